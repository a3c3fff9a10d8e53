// Stand-in for the premium SDK's configuration keys.
package config;

public final class ConfigKeys {
    public static final String RATE_ON_BACK = "rate_us_on_back";
    public static final String RATE_MODE = "rate_us_mode";
    public static final String PRIVACY_POLICY_URL = "privacy_policy_url";
    public static final String RATE_APP_URL = "rate_app_url";
}
