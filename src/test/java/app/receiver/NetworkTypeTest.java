/*
 * Tests how ConnectionReceiver maps the active network to the integer code it writes into
 * NetworkStatus.networkType. Each case sets the shadow connectivity service's active network,
 * sends a CONNECTIVITY_ACTION broadcast and reads the code back. A second test drives the LTE case
 * through the telephony display info, and a third uses a connectivity shadow that throws.
 */
package app.receiver;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

import ads.internal.NetworkStatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkTypeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private int report(NetworkInfo active) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(active);
        NetworkStatus status = new NetworkStatus();
        // Starting from -1 shows that the receiver wrote a code, since every expected code is 0 or
        // more.
        status.networkType = -1;
        new ConnectionReceiver(status).onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return status.networkType;
    }

    private static NetworkInfo network(int type, int subtype) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED);
    }

    @Test
    public void connectivityIsMappedToANetworkTypeCode() {
        // Expected codes: Wi-Fi gives 2, GPRS 3, UMTS 4, NR 9, an unknown mobile subtype 6,
        // Ethernet 7 and Bluetooth 8.
        assertEquals(2, report(network(ConnectivityManager.TYPE_WIFI, 0)));
        assertEquals(3, report(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_GPRS)));
        assertEquals(4, report(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS)));
        assertEquals(9, report(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR)));
        assertEquals(6, report(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UNKNOWN)));
        assertEquals(7, report(network(ConnectivityManager.TYPE_ETHERNET, 0)));
        assertEquals(8, report(network(ConnectivityManager.TYPE_BLUETOOTH, 0)));
        // No active network gives 1, which is kept apart from the 0 reported when the query itself
        // fails.
        assertEquals(1, report(null));
    }

    @Test
    public void lteAsksTheDisplayInfoWhether5GIsShown() {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        ShadowTelephonyManager shadow = shadowOf(tm);
        shadow.setTelephonyDisplayInfo(new TelephonyDisplayInfo(TelephonyManager.NETWORK_TYPE_LTE,
                TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA));
        // LTE gives 10 when the display info overrides it as NR non-standalone and 5 with no
        // override. So the receiver looks at TelephonyDisplayInfo, not only at the subtype.
        assertEquals(10, report(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE)));
        shadow.setTelephonyDisplayInfo(new TelephonyDisplayInfo(TelephonyManager.NETWORK_TYPE_LTE,
                TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NONE));
        assertEquals(5, report(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE)));
    }

    /** A connectivity service that refuses the query, as without ACCESS_NETWORK_STATE. */
    @Implements(ConnectivityManager.class)
    public static class RefusingConnectivityManager extends ShadowConnectivityManager {
        /**
         * Under this shadow, every active-network query throws, so the receiver never gets a
         * network to look at.
         */
        @Implementation
        @Override
        protected NetworkInfo getActiveNetworkInfo() {
            throw new SecurityException("ACCESS_NETWORK_STATE");
        }
    }

    @Test
    @Config(shadows = RefusingConnectivityManager.class)
    public void aRefusedConnectivityQueryReportsUnknown() {
        // The receiver must catch the refused query and report 0. The null passed to report is
        // stored on the shadow but never read, because the query throws first.
        assertEquals(0, report(null));
    }
}
