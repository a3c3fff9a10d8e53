// Stand-in for the ads SDK's network type holder: keeps the last network type code reported to it.
package ads.internal;

public final class NetworkStatus {
    public int networkType;

    public static void setState(NetworkStatus status, int networkType) {
        status.networkType = networkType;
    }
}
