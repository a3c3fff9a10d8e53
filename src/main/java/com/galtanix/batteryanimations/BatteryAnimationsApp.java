package com.galtanix.batteryanimations;

import android.app.Application;

import com.galtanix.batteryanimations.activities.MainActivity;

import config.ConfigReader;
import premium.App;

/**
 * Hands the premium SDK what it gets at start-up: the main activity its splash opens and the
 * privacy policy and rate URLs.
 */
public final class BatteryAnimationsApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        App.init(this, new ConfigReader(MainActivity.class,
                getString(R.string.privacy_policy_url), getString(R.string.rate_app_url)));
    }
}
