// Stands for OMID's debug switch; off unless a caller turns it on.
package support;

public final class DebugFlags {
  public static boolean enabled;

  private DebugFlags() {
  }
}
