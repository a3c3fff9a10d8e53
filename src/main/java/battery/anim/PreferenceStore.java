/*
 * Opens the app's private preferences file BatteryAnimSharedPreference and keeps the key names
 * used in it, together with setters for two of those keys.
 */
package battery.anim;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {

    /**
     * Fixed at construction; each setter goes through edit() and apply(), which updates the
     * in-memory values at once and writes to disk in the background.
     */
    public final SharedPreferences prefs;

    public final String pickLanguagesKey;

    public final String selectAnimationKey;

    public final String selectPositionsKey;

    public final String batteryOptimizationKey;

    public final String wallpaperPositionsKey;

    public final String seekbarAnimationKey;

    public final String selectLanguagesKey;

    public final String toggleAnimationKey;
    public final String toggleFullBatteryKey;
    public final String toggleRemoveBatteryKey;

    /**
     * Stores the string under the select_animation key.
     */
    public final void setSelectAnimation(String animation) {
        prefs.edit().putString(selectAnimationKey, animation).apply();
    }

    /**
     * Stores the index under select_languages, replacing any earlier value.
     */
    public final void setSelectLanguages(int index) {
        prefs.edit().putInt(selectLanguagesKey, index).apply();
    }

    public PreferenceStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("BatteryAnimSharedPreference", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026Y , Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
        // These names are the stored keys; changing one makes values saved under the old name
        // unreachable through these fields.
        this.toggleAnimationKey = "toggle_animation";
        this.selectAnimationKey = "select_animation";
        this.toggleFullBatteryKey = "toggle_full_battery";
        this.toggleRemoveBatteryKey = "toggle_remove_battery";
        this.seekbarAnimationKey = "seekbar_animation";
        this.batteryOptimizationKey = "battery_optimization";
        this.selectLanguagesKey = "select_languages";
        this.pickLanguagesKey = "pick_languages";
        this.selectPositionsKey = "select_positions";
        this.wallpaperPositionsKey = "wallpaper_positions";
    }
}
