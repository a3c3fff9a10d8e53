// Stand-in for the premium SDK's configuration: the values the application hands over at
// start-up; no remote configuration is fetched.
package config;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import dialogs.PremiumDialogHelper;
import premium.App;

public final class ConfigReader {
    public final Class<? extends Activity> mainActivity;
    public final Map<String, String> values = new HashMap<>();

    public ConfigReader(Class<? extends Activity> mainActivity, String privacyPolicyUrl, String rateAppUrl) {
        this.mainActivity = mainActivity;
        values.put(ConfigKeys.PRIVACY_POLICY_URL, privacyPolicyUrl);
        values.put(ConfigKeys.RATE_APP_URL, rateAppUrl);
    }

    public String get(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * A key that was never put in values reads as false, because Boolean.parseBoolean(null)
     * returns false.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(values.get(key));
    }

    /**
     * A missing key gives VALIDATE_INTENT, but a stored name that is not a RateMode constant makes
     * valueOf throw IllegalArgumentException.
     */
    public PremiumDialogHelper.RateMode getRateMode(String key) {
        return PremiumDialogHelper.RateMode.valueOf(getString(key, PremiumDialogHelper.RateMode.VALIDATE_INTENT.name()));
    }

    public static final class Companion {
        public static String getString(App.Preferences preferences, String key, String defaultValue) {
            return preferences.prefs.getString(key, defaultValue);
        }
    }
}
