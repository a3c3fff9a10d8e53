// Stand-in for the ads SDK's screen hooks: no ad is loaded or shown; the premium answer comes
// from the billing stand-in.
package ads;

import android.app.Activity;

import purchase.PurchaseManager;

public final class AdManager {
    public static boolean isPremium() {
        return PurchaseManager.isPremium();
    }

    /** Ads are on for everyone who has not bought premium. */
    public static boolean isEnabled() {
        return !isPremium();
    }

    public static void show(Activity activity) {
    }

    public static void showInterstitialAd(Activity activity) {
    }

    public static void loadAds(Activity activity) {
    }

    public static void showAdOnBack(Activity activity) {
    }

    public static void onBackPressed(Activity activity) {
    }

    public static void onActivityBackPressed(Activity activity) {
    }

    public static void handleBackPressed(Activity activity) {
    }

    public static void handleScreenOpened(Activity activity) {
    }
}
