/*
 * When the splash screen is created, this seeds the "select_animation" preference with the asset
 * URI of the third listed animation if no value is stored. It then records the animation count in
 * AnimationConfig.defaultIndex.
 */
package com.galtanix.batteryanimations.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import battery.anim.AnimationConfig.AnimationLoader;

import kotlin.jvm.internal.Intrinsics;

import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

import java.util.List;

import battery.anim.AnimationConfig;

import util.AssetUri;

public final class AppSplashScreenActivity extends PHSplashActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences sharedPreferences = getSharedPreferences("BatteryAnimSharedPreference", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…Y , Context.MODE_PRIVATE)");
        List<String> animations = AnimationLoader.listAnimations(this);
        // With fewer than three animations, get(2) throws. The catch only prints the exception,
        // and defaultIndex is then left unchanged because its assignment comes after.
        try {
            if (Intrinsics.areEqual(sharedPreferences.getString("select_animation", ""), "")) {
                String replacement = AssetUri.of(animations.get(2));
                sharedPreferences.edit().putString("select_animation", replacement).apply();
            }
            AnimationConfig.defaultIndex = animations.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
