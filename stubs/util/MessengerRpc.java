// Stands for the Play services messenger RPC: its count of requests sent (none are sent here).
package util;

public final class MessengerRpc {
  public static int requestCount;

  private MessengerRpc() {
  }
}
