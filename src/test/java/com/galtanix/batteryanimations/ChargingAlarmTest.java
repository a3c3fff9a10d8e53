/*
 * Covers the two charging alarms: the full-battery alarm loops a bundled sound when a broadcast
 * reports full while plugged in, and the unplug alarm loops another sound when power disconnects
 * and is cleared by replugging. Switches on ChargingAlarmActivity store toggles in the
 * "BatteryAnimSharedPreference" file and start or stop a foreground service, and each receiver
 * keeps its MediaPlayer in a static player field that the tests read and reset. ShadowMediaPlayer
 * must know each data source before a player uses it, which setUp and the last test arrange.
 * Further tests check that the two switches exclude each other and that resuming re-reads the
 * stored toggles.
 */
package com.galtanix.batteryanimations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Switch;

import com.galtanix.batteryanimations.activities.ChargingAlarmActivity;
import com.galtanix.batteryanimations.services.BatteryFullService;
import com.galtanix.batteryanimations.services.RemoveFromChargeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.receiver.ChargeAlarmReceiver;
import receivers.BatteryFullReceiver;

@RunWith(RobolectricTestRunner.class)
public class ChargingAlarmTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Same file name and private mode the app's switches write to, so tests can read and seed the
     * toggles directly.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("BatteryAnimSharedPreference", 0);
    private ChargingAlarmActivity activity;

    @Before
    public void setUp() {
        // The players are static and outlive a single test, so clearing them keeps one test's
        // player from spoiling another's null checks.
        BatteryFullReceiver.player = null;
        ChargeAlarmReceiver.player = null;
        // Gives each bundled sound a 1000 ms duration and no preparation delay; ShadowMediaPlayer
        // needs info for every source a player is set to.
        for (int sound : new int[] {R.raw.battery_full, R.raw.chargerplugout}) {
            ShadowMediaPlayer.addMediaInfo(sound(sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        activity = Robolectric.buildActivity(ChargingAlarmActivity.class).setup().get();
    }

    private DataSource sound(int raw) {
        // Builds the android.resource URI for a raw id, so the registered info and the asserted
        // data source compare equal to what the receivers set.
        return DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + raw));
    }

    private String next(Intent started) {
        // Returns null instead of throwing when nothing is queued, so callers can assert that no
        // further service was started or stopped.
        return started == null ? null : started.getComponent().getClassName();
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent battery(int status, int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
    }

    /** Runs the service the switch asked for, as the system would, and checks its notification. */
    private <T extends Service> ServiceController<T> startedService(Class<T> type) {
        // Pops the oldest queued start, so calls must follow the order in which services were
        // started.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(type.getName(), next(started));
        // Robolectric records startService without running the service, so it is created and
        // started here by hand; the notification exists only after startCommand has run.
        ServiceController<T> service = Robolectric.buildService(type, started).create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Battery alarm is running", notification.extras.getString(Notification.EXTRA_TITLE));
        return service;
    }

    private void assertLooping(MediaPlayer player, int raw) {
        // Both must hold, so a player that plays once without looping fails.
        assertTrue(player.isPlaying() && player.isLooping());
        assertEquals(sound(raw), shadowOf(player).getDataSource());
    }

    @Test
    public void fullBatteryAlarmLoopsWhenFullAndPluggedUntilUnplugged() {
        // The click turns the switch on, which must store the toggle and queue BatteryFullService.
        activity.findViewById(R.id.switch_full_battery).performClick();
        assertTrue(prefs.getBoolean("toggle_full_battery", false));
        ServiceController<BatteryFullService> service = startedService(BatteryFullService.class);

        send(battery(BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_AC));
        MediaPlayer player = BatteryFullReceiver.player;
        assertLooping(player, R.raw.battery_full);
        // A repeated full-and-plugged broadcast must keep the same player rather than start a
        // second one.
        send(battery(BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_AC));
        assertSame(player, BatteryFullReceiver.player);

        // Unplugging ends the full alarm: the static field is cleared, and the local reference
        // lets the test check that the old player stopped.
        send(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertNull(BatteryFullReceiver.player);
        assertFalse(player.isPlaying());

        activity.findViewById(R.id.switch_full_battery).performClick();
        assertFalse(prefs.getBoolean("toggle_full_battery", true));
        // Turning the switch off stores false and queues a stop for the same service.
        assertEquals(BatteryFullService.class.getName(), next(shadowOf(app).getNextStoppedService()));
        service.destroy();
    }

    @Test
    public void resumingKeepsTheFullBatteryAlarmAndClearsAnUnplugAlarmThatReplugEnded() {
        // This test needs its own controller because pause and resume are driven through it.
        org.robolectric.android.controller.ActivityController<ChargingAlarmActivity> screen =
                Robolectric.buildActivity(ChargingAlarmActivity.class).setup();
        Switch full = screen.get().findViewById(R.id.switch_full_battery);
        Switch unplug = screen.get().findViewById(R.id.switch_remove_battery);
        full.performClick();
        // After a pause and resume the full switch stays checked, since its stored toggle is still
        // true.
        screen.pause().resume();
        assertTrue(full.isChecked());
        assertTrue(prefs.getBoolean("toggle_full_battery", false));

        // The full alarm is turned off first because the unplug switch refuses while it is on.
        full.performClick();
        unplug.performClick();
        // Writes false behind the screen's back, as a replug does, and the resume must then
        // uncheck the unplug switch.
        prefs.edit().putBoolean("toggle_remove_battery", false).commit();
        screen.pause().resume();
        assertFalse(unplug.isChecked());
    }

    @Test
    public void unplugAlarmLoopsOnUnplugAndReplugClearsIt() {
        activity.findViewById(R.id.switch_remove_battery).performClick();
        assertTrue(prefs.getBoolean("toggle_remove_battery", false));
        startedService(RemoveFromChargeService.class);

        send(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        MediaPlayer player = ChargeAlarmReceiver.player;
        assertLooping(player, R.raw.chargerplugout);

        // Reconnecting stops and clears the player, stores the toggle as false and stops
        // RemoveFromChargeService, so one replug ends the alarm and disarms it.
        send(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertNull(ChargeAlarmReceiver.player);
        assertFalse(player.isPlaying());
        assertFalse(prefs.getBoolean("toggle_remove_battery", true));
        assertEquals(RemoveFromChargeService.class.getName(), next(shadowOf(app).getNextStoppedService()));
    }

    @Test
    public void eachAlarmRefusesWhileTheOtherIsOn() {
        Switch full = activity.findViewById(R.id.switch_full_battery);
        Switch unplug = activity.findViewById(R.id.switch_remove_battery);
        full.performClick();
        // With the full alarm on, this click must be refused: the switch stays unchecked, nothing
        // is stored and a toast explains.
        unplug.performClick();
        assertFalse(unplug.isChecked() || prefs.getBoolean("toggle_remove_battery", false));
        assertEquals("Turn off the full battery alarm first", ShadowToast.getTextOfLatestToast());

        full.performClick();
        unplug.performClick();
        // Full off, unplug on, then full on again, which must be refused in the same way, this
        // time with a message taken from a string resource.
        full.performClick();
        assertFalse(full.isChecked() || prefs.getBoolean("toggle_full_battery", false));
        assertEquals(activity.getString(2131886737), ShadowToast.getTextOfLatestToast());
        // Exactly two starts are queued, from the first full click and the unplug click, so
        // refused clicks start nothing.
        assertEquals(BatteryFullService.class.getName(), next(shadowOf(app).getNextStartedService()));
        assertEquals(RemoveFromChargeService.class.getName(), next(shadowOf(app).getNextStartedService()));
        assertNull(next(shadowOf(app).getNextStartedService()));
    }

    @Test
    public void alarmsSoundOnlyOnTheirConditionsAndPlayThePickedSound() {
        // Creating the service registers its receiver without a switch click, so the stored
        // toggles and the broadcast contents are the only gates below.
        Robolectric.buildService(BatteryFullService.class).create();
        // Full and plugged, but the toggle is not stored yet, so no sound may start.
        send(battery(BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_USB));   // toggle off
        prefs.edit().putBoolean("toggle_full_battery", true).commit();
        send(battery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB)); // not full
        send(battery(BatteryManager.BATTERY_STATUS_FULL, 0));                                       // not plugged
        // The toggle is now on, yet neither a charging nor an unplugged broadcast starts the full
        // alarm.
        assertNull(BatteryFullReceiver.player);

        Robolectric.buildService(RemoveFromChargeService.class).create();
        send(new Intent(Intent.ACTION_POWER_DISCONNECTED));                                         // toggle off
        assertNull(ChargeAlarmReceiver.player);
        send(new Intent(Intent.ACTION_POWER_CONNECTED));                                            // nothing playing
        // A replug with nothing playing must not stop RemoveFromChargeService.
        assertNull(shadowOf(app).getNextStoppedService());

        // A sound picked under "notificationkey" in the default shared preferences replaces the
        // bundled unplug sound, and it too must be registered with ShadowMediaPlayer first.
        Uri picked = Uri.parse("content://media/internal/audio/media/7");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, picked), new ShadowMediaPlayer.MediaInfo(1000, 0));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("notificationkey", picked.toString()).commit();
        prefs.edit().putBoolean("toggle_remove_battery", true).commit();
        send(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertEquals(DataSource.toDataSource(app, picked), shadowOf(ChargeAlarmReceiver.player).getDataSource());

        Uri deleted = Uri.parse("file:///sdcard/Ringtones/deleted.mp3");
        // Preparing this source throws IOException, and both "notificationkey" and "alarm" name
        // it.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, deleted), new java.io.IOException("deleted"));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("notificationkey", deleted.toString())
                .putString("alarm", deleted.toString()).commit();
        send(new Intent(Intent.ACTION_POWER_DISCONNECTED));                                         // unreadable pick
        // With an unreadable pick the receiver must end with no player rather than fail the
        // broadcast.
        assertNull(ChargeAlarmReceiver.player);
        prefs.edit().putBoolean("toggle_remove_battery", false).commit();
        // The full toggle is still stored as true from earlier, so this broadcast meets the full
        // alarm's conditions under the same unreadable picks and must leave no player either.
        send(battery(BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_USB));
        assertNull(BatteryFullReceiver.player);
    }
}
