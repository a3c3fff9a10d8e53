/*
 * Relays each banner event that a custom event reports to a mediation banner listener, naming the
 * stored adapter as the source of every call. Each callback first writes a debug log line and then
 * calls the matching listener method. onAdLoaded also stores the loaded view on the adapter before
 * it notifies. The class keeps no state beyond the two references set in its constructor.
 */
package ads.bannerforward;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import ads.internal.AdsLog;

public final class MediationBannerForwarder implements CustomEventBannerListener {
    /**
     * Passed as the first argument of every listener call, and the object that holds the loaded
     * banner view.
     */
    public final CustomEventAdapter adapter;
    public final MediationBannerListener listener;

    public MediationBannerForwarder(CustomEventAdapter adapter, MediationBannerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override // com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
    public final void onAdClicked() {
        AdsLog.debug("Custom event adapter called onAdClicked.");
        this.listener.onAdClicked(this.adapter);
    }

    @Override // com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
    public final void onAdClosed() {
        AdsLog.debug("Custom event adapter called onAdClosed.");
        this.listener.onAdClosed(this.adapter);
    }

    @Override // com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
    public final void onAdFailedToLoad(int errorCode) {
        AdsLog.debug("Custom event adapter called onAdFailedToLoad.");
        this.listener.onAdFailedToLoad(this.adapter, errorCode);
    }

    @Override // com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
    public final void onAdFailedToLoad(AdError adError) {
        AdsLog.debug("Custom event adapter called onAdFailedToLoad.");
        this.listener.onAdFailedToLoad(this.adapter, adError);
    }

    @Override // com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
    public final void onAdLeftApplication() {
        AdsLog.debug("Custom event adapter called onAdLeftApplication.");
        this.listener.onAdLeftApplication(this.adapter);
    }

    @Override // com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
    public final void onAdLoaded(View view) {
        AdsLog.debug("Custom event adapter called onAdLoaded.");
        // Set before the listener is told, so the view is already on the adapter when onAdLoaded
        // reaches the listener.
        this.adapter.bannerView = view;
        this.listener.onAdLoaded(this.adapter);
    }

    @Override // com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
    public final void onAdOpened() {
        AdsLog.debug("Custom event adapter called onAdOpened.");
        this.listener.onAdOpened(this.adapter);
    }
}
