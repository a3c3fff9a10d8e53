// Stand-in for the ads SDK's display-info callback: a 5G non-standalone or advanced display
// reports type 10, any other display type 5 (4G).
package ads.internal;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class TelephonyCallbackAdapter extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkStatus status;

    public TelephonyCallbackAdapter(NetworkStatus status) {
        this.status = status;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        boolean fiveG = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        NetworkStatus.setState(status, fiveG ? 10 : 5);
    }
}
