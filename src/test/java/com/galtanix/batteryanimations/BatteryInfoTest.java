/*
 * Checks that the battery info screen turns each ACTION_BATTERY_CHANGED broadcast into seven text
 * fields, that values a broadcast lacks or gives out of range keep their earlier text or fall back
 * to a default, and that the back button finishes the screen so later broadcasts no longer reach
 * it. Each test builds the activity with Robolectric, delivers broadcasts through send, and
 * compares the joined output of texts against one expected string.
 */
package com.galtanix.batteryanimations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.galtanix.batteryanimations.activities.BatteryInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoTest {
    /**
     * The receiver runs on the main looper, so idling it here delivers the broadcast before the
     * caller reads the views; without it the assertions would see the previous text.
     */
    private static void send(Intent battery) {
        RuntimeEnvironment.getApplication().sendBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a broadcast with every extra set and present true; temp is in tenths of a degree, so
     * 312 must show as 31.2°C, and mv is shown as millivolts.
     */
    private static Intent battery(int health, int level, int scale, int plugged, int status, String tech, int temp, int mv) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_HEALTH, health).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, scale).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_TECHNOLOGY, tech)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temp).putExtra(BatteryManager.EXTRA_VOLTAGE, mv);
    }

    private static String texts(Activity a) {
        StringBuilder shown = new StringBuilder();
        // Reads the seven fields in a fixed order so the expected strings below line up slot by
        // slot.
        for (int id : new int[] {R.id.tv_health, R.id.tv_level, R.id.tv_plugged, R.id.tv_status,
                R.id.tv_technology, R.id.tv_temperature, R.id.tv_voltage}) {
            // A separator goes before every field but the first, so one assertEquals covers all
            // fields and a mismatch shows which slot differs.
            shown.append(shown.length() == 0 ? "" : "|").append(((TextView) a.findViewById(id)).getText());
        }
        return shown.toString();
    }

    @Test
    public void showsEachBatteryBroadcastAndBackCloses() {
        ActivityController<BatteryInfoActivity> screen = Robolectric.buildActivity(BatteryInfoActivity.class).setup();
        BatteryInfoActivity activity = screen.get();
        send(battery(BatteryManager.BATTERY_HEALTH_GOOD, 50, 100, BatteryManager.BATTERY_PLUGGED_AC,
                BatteryManager.BATTERY_STATUS_CHARGING, "Li-ion", 312, 4200));
        assertEquals("Good|50%|AC|Charging|Li-ion|31.2°C|4200 mV", texts(activity));

        // Level 199 of scale 200 is 99.5 percent, and the expected 99% shows the percentage is cut
        // down to a whole number rather than rounded.
        send(battery(BatteryManager.BATTERY_HEALTH_OVERHEAT, 199, 200, BatteryManager.BATTERY_PLUGGED_USB,
                BatteryManager.BATTERY_STATUS_FULL, "Li-poly", 405, 4350));
        assertEquals("Overheat|99%|USB|Full|Li-poly|40.5°C|4350 mV", texts(activity));

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        // The screen is destroyed after finishing, and the identical third broadcast must leave
        // the second one's text in place, so the receiver no longer updates the views once
        // destroyed.
        screen.destroy(); // a closed screen stops listening
        send(battery(BatteryManager.BATTERY_HEALTH_GOOD, 50, 100, BatteryManager.BATTERY_PLUGGED_AC,
                BatteryManager.BATTERY_STATUS_CHARGING, "Li-ion", 312, 4200));
        assertEquals("Overheat|99%|USB|Full|Li-poly|40.5°C|4350 mV", texts(activity));
    }

    @Test
    public void keepsOrDefaultsWhatTheBroadcastLacks() {
        BatteryInfoActivity activity = Robolectric.buildActivity(BatteryInfoActivity.class).setup().get();
        send(battery(BatteryManager.BATTERY_HEALTH_UNKNOWN, 7, 10, BatteryManager.BATTERY_PLUGGED_WIRELESS,
                BatteryManager.BATTERY_STATUS_DISCHARGING, "Li-ion", 250, 3900));
        // 7 of 10 gives 70%, and 250 tenths gives 25.0°C, so one decimal is kept even when it is
        // zero.
        assertEquals("Unknown|70%|Wireless|Discharging|Li-ion|25.0°C|3900 mV", texts(activity));

        // no battery present, no level, unknown status, empty technology, zero readings; odd plug value
        send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_DEAD)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, 9)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, ""));
        // Only the plug slot changes: the unknown plug value 9 reads as Unplugged, while dead
        // health, unknown status, empty technology and the missing present, level, temperature and
        // voltage extras all leave the earlier text.
        assertEquals("Unknown|70%|Unplugged|Discharging|Li-ion|25.0°C|3900 mV", texts(activity));

        // a missing status reads as discharging
        send(battery(BatteryManager.BATTERY_HEALTH_COLD, 1, 1, 0, BatteryManager.BATTERY_STATUS_FULL, "x", 1, 1));
        // This broadcast carries only a level and a technology: the missing status falls back to
        // Discharging over the earlier Full, the level stays at 100% from 1 of 1 because no scale
        // came with the 3, and health, temperature and voltage keep Cold, 0.1°C and 1 mV.
        send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 3)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "x"));
        assertEquals("Cold|100%|Unplugged|Discharging|x|0.1°C|1 mV", texts(activity));
    }
}
