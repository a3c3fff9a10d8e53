// Stand-in for the premium / ads SDK's application component: it holds what the SDK gets at
// start-up (configuration, its own preferences, the consent state) and answers as a free user; no
// ad, no server.
package premium;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import config.ConfigReader;
import consent.ConsentComponent;
import dialogs.PremiumDialogHelper;

public final class App {
    public static final Companion Companion = new Companion();
    private static App instance;

    public final ConfigReader configuration;
    public final Preferences preferences;
    public final PremiumDialogHelper premiumDialogHelper;
    public final ConsentComponent consent;
    public final Analytics analytics = new Analytics();
    public final AdsController adsController = new AdsController();

    private App(Application application, ConfigReader configuration) {
        this.configuration = configuration;
        this.preferences = new Preferences(application);
        this.premiumDialogHelper = new PremiumDialogHelper(configuration, preferences);
        this.consent = new ConsentComponent(application);
    }

    /** Called once by the application's onCreate, as the real SDK is. */
    public static App init(Application application, ConfigReader configuration) {
        instance = new App(application, configuration);
        return instance;
    }

    public static App getInstance() {
        if (instance == null) {
            throw new IllegalStateException("App.init was not called by the Application");
        }
        return instance;
    }

    /** An external screen (settings, picker, chooser) is about to open: no ad follows it. */
    public void prepareExternalLaunch() {
        analytics.logEvent("external_launch");
    }

    public void onExternalActivityStarted() {
        analytics.logEvent("external_activity_started");
    }

    public void onChargerConnected() {
        analytics.logEvent("charger_connected");
    }

    /**
     * Personalized ads can be changed only where a consent form applies: the stored consent status
     * is required (2) or obtained (3).
     */
    public boolean canChangePersonalizedAds() {
        int status = consent.consentInformation().getConsentStatus();
        return status == 2 || status == 3;
    }

    public static final class Companion {
        public App getInstance() {
            return App.getInstance();
        }
    }

    public static final class AppComponent {
        public static App getInstance() {
            return App.getInstance();
        }
    }

    /** The SDK's own preferences file. */
    public static final class Preferences {
        public final SharedPreferences prefs;

        Preferences(Context context) {
            prefs = context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE);
        }
    }

    /** Events are kept in memory; nothing is sent. */
    public static final class Analytics {
        public final java.util.List<String> events = new java.util.ArrayList<>();

        public void logEvent(String name) {
            events.add(name);
        }
    }

    /** Decides a back press: no interstitial is shown, so the screen may close. */
    public static final class AdsController {
        public boolean handleBackPressed(android.app.Activity activity) {
            return true;
        }
    }
}
