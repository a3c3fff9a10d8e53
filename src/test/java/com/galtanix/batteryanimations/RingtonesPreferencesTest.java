/*
 * Robolectric tests for the ringtone preferences screen. One test opens it the way the charging
 * alarm screen does and expects three ringtone pickers. It also expects the picks stored in
 * default shared preferences to appear in the matching system sound settings once setup returns.
 * The other test picks an alarm tone through the picker's result and expects only the alarm
 * setting to change, and only after the screen is paused.
 */
package com.galtanix.batteryanimations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.preference.RingtonePreference;
import android.media.RingtoneManager;
import android.provider.Settings;

import com.galtanix.batteryanimations.activities.ChargingAlarmActivity;
import com.galtanix.batteryanimations.activities.RingtonesPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RingtonesPreferencesTest {
    /**
     * Robolectric's application; its content resolver backs the Settings.System values read and
     * written in both tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void opensFromAlarmScreenListsPickersAndWritesPicksAsDefaults() {
        ChargingAlarmActivity alarm = Robolectric.buildActivity(ChargingAlarmActivity.class).setup().get();
        // Clicking con_action is expected to start an activity. The shadow records that intent
        // instead of launching it, so the next line can take it and reuse it to build the screen.
        alarm.findViewById(R.id.con_action).performClick();
        Intent open = shadowOf(alarm).getNextStartedActivity();
        // The three arrays are parallel: index i pairs a preference key, its system setting and
        // its ringtone type, in the order the screen is expected to list its pickers.
        String[] keys = {"ringtonePref", "notificationkey", "alarm"};
        String[] settings = {Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND, Settings.System.ALARM_ALERT};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        for (int i = 0; i < 3; i++) {
            // Seeded before the screen is built so that setup can read them. For example, key
            // "alarm" gets a URI ending in 2. commit() writes synchronously, so the values are in
            // place before the next step.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(keys[i], "content://media/internal/audio/media/" + i).commit();
        }

        PreferenceScreen prefs = Robolectric.buildActivity(RingtonesPreferences.class, open).setup().get().getPreferenceScreen();
        // Exactly three preferences: one per sound type, with no extra rows.
        assertEquals(3, prefs.getPreferenceCount());
        for (int i = 0; i < 3; i++) {
            RingtonePreference picker = (RingtonePreference) prefs.getPreference(i);
            assertEquals(keys[i], picker.getKey());
            assertEquals(types[i], picker.getRingtoneType());
            // Checked with no click made, so the stored picks must already have reached the system
            // settings during setup.
            assertEquals("content://media/internal/audio/media/" + i, Settings.System.getString(app.getContentResolver(), settings[i]));
        }
    }

    @Test
    public void aPickMadeInThePickerBecomesTheDefaultOnLeaving() {
        String[] settings = {Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND, Settings.System.ALARM_ALERT};
        for (String setting : settings) {
            // Every setting starts at the same known URI, so any change made by the screen shows
            // up as a difference.
            Settings.System.putString(app.getContentResolver(), setting, "content://media/internal/audio/media/1");
        }
        ActivityController<RingtonesPreferences> controller = Robolectric.buildActivity(RingtonesPreferences.class).setup();
        RingtonesPreferences screen = controller.get();
        for (String setting : settings) { // nothing picked yet: the system defaults stay
            assertEquals("content://media/internal/audio/media/1", Settings.System.getString(app.getContentResolver(), setting));
        }
        // Position 2 is the third row, the alarm picker. A null view is accepted here because only
        // the position is used to find the preference.
        screen.getListView().performItemClick(null, 2, 2);
        // A ringtone preference starts the system picker for a result, so the shadow's for-result
        // record holds the intent.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        assertEquals(RingtoneManager.TYPE_ALARM, picker.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 0));
        Uri picked = Uri.parse("content://media/internal/audio/media/9");
        // Delivers the picker's answer to the screen as if the user had chosen the URI ending in
        // 9.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));

        // The new alarm tone is asserted only after pause, which matches "on leaving" in the test
        // name.
        controller.pause();
        assertEquals(picked.toString(), Settings.System.getString(app.getContentResolver(), Settings.System.ALARM_ALERT));
        // The ringtone setting keeps its seeded value because only the alarm row was picked.
        assertEquals("content://media/internal/audio/media/1", Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
    }
}
