/*
 * Exercises the app's entry paths: the splash screen seeding an animation selection, the main
 * screen's battery level, animation switch, permission dialogs, navigation buttons and back
 * handling, the animation service's notification and plug receiver, and the boot receiver. Tests
 * read state through fields MainActivity exposes, binding and preferenceStore, and through the
 * "BatteryAnimSharedPreference" file. The rate-dialog test writes into the App singleton's
 * configuration map before each startMain so the new screen reads the changed values. Overlay
 * permission is set with ShadowSettings so the chain of overlay, notification and battery
 * optimization dialogs can be walked one step at a time.
 */
package com.galtanix.batteryanimations;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galtanix.batteryanimations.activities.AppSettingActivity;
import com.galtanix.batteryanimations.activities.AppSplashScreenActivity;
import com.galtanix.batteryanimations.activities.BatteryInfoActivity;
import com.galtanix.batteryanimations.activities.ChargingAlarmActivity;
import com.galtanix.batteryanimations.activities.ChargingAnimationActivity;
import com.galtanix.batteryanimations.activities.MainActivity;
import com.galtanix.batteryanimations.activities.WallpaperActivity;
import com.galtanix.batteryanimations.services.AnimationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import battery.anim.AnimationConfig;
import config.ConfigKeys;
import premium.App;
import ratedialog.RateDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity startMain() {
        // setup runs create, start and resume, so start-up work such as starting the service and
        // showing dialogs is done before any assertion.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void splashSeedsTheThirdBundledAnimationAndOpensMain() {
        AppSplashScreenActivity splash = Robolectric.buildActivity(AppSplashScreenActivity.class).setup().get();

        // With nothing stored, the splash screen stores the anim_3.gif asset URL and sets
        // AnimationConfig.defaultIndex to 3, and both must agree.
        assertEquals("file:///android_asset/themes/anims/anim_3.gif",
                app.getSharedPreferences("BatteryAnimSharedPreference", 0).getString("select_animation", null));
        assertEquals(3, AnimationConfig.defaultIndex);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashKeepsAStoredSelection() {
        // A stored selection must survive the splash screen unchanged.
        app.getSharedPreferences("BatteryAnimSharedPreference", 0).edit().putString("select_animation", "content://picked").commit();
        Robolectric.buildActivity(AppSplashScreenActivity.class).setup();
        assertEquals("content://picked", app.getSharedPreferences("BatteryAnimSharedPreference", 0).getString("select_animation", null));
    }

    @Test
    public void mainShowsTheBatteryLevelAndStartsTheAnimationService() {
        // A sticky broadcast stays available after it is sent, so the screen finds level 57 at
        // start and must show 57%.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57));
        MainActivity main = startMain();

        assertEquals("57%", main.binding.batteryLevelText.getText().toString());
        // No toggle is stored, so the animation switch defaults to on and the service is started.
        assertTrue(main.binding.animationSwitch.isChecked());
        assertEquals(main.getString(R.string.settings_on), main.binding.statusText.getText().toString());
        assertEquals(AnimationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Seeded with the bundled default when nothing was selected.
        assertEquals("file:///android_asset/chargingc.gif", main.preferenceStore.prefs.getString("select_animation", null));
    }

    @Test
    public void storedToggleOffKeepsTheServiceStopped() {
        // A stored false must win over the default on, and no service start may be queued.
        app.getSharedPreferences("BatteryAnimSharedPreference", 0).edit().putBoolean("toggle_animation", false).commit();
        MainActivity main = startMain();
        assertFalse(main.binding.animationSwitch.isChecked());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void switchStoresTheToggleAndStartsOrStopsTheService() {
        MainActivity main = startMain();
        // Drops the start queued during setup so the assertions below see only the switch's
        // effects.
        shadowOf(app).clearStartedServices();

        // setChecked fires the change listener just as a tap would.
        main.binding.animationSwitch.setChecked(false);
        assertFalse(main.preferenceStore.prefs.getBoolean("toggle_animation", true));
        assertEquals(AnimationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        main.binding.animationSwitch.setChecked(true);
        assertTrue(main.preferenceStore.prefs.getBoolean("toggle_animation", false));
        assertEquals(AnimationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void overlayDialogOpensTheOverlaySettingsAndClosesOnceGranted() {
        // Without overlay permission the main screen shows its dialog during setup.
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.panel_grant).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        assertEquals("package:" + app.getPackageName(), request.intent.getDataString());
        // The grant panel opens the overlay settings for this package with request code 1221,
        // which the result handling must match.
        assertEquals(1221, request.requestCode);

        ShadowSettings.setCanDrawOverlays(true);
        // The dialog closes on resume once permission is granted, not when the panel is tapped.
        controller.pause().resume();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backFromOverlaySettingsAsksForNotificationsThenShowsTheBatteryOptimizationDialog() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity main = startMain();
        ShadowDialog.getLatestDialog().findViewById(R.id.panel_grant).performClick();
        Intent overlaySettings = shadowOf(main).getNextStartedActivityForResult().intent;
        ShadowSettings.setCanDrawOverlays(true);
        // Returns from the settings screen with result code 0, as a back press there would, now
        // that overlay permission is granted.
        shadowOf(main).receiveResult(overlaySettings, 0, null);

        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The grant is set on the shadow and the result callback is then called by hand with the
        // requested code and permissions.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        Dialog optimization = ShadowDialog.getLatestDialog();
        assertTrue(optimization.isShowing());
        TextView title = optimization.findViewById(R.id.tv_dialog_title);
        TextView message = optimization.findViewById(R.id.tv_dialog_message);
        // Fails if either generated view id differs from these fixed constants.
        assertEquals(0x7f0a01d3, R.id.tv_dialog_title);
        assertEquals(0x7f0a0593, R.id.tv_dialog_message);
        assertEquals(app.getString(R.string.battery_optimization_title), title.getText().toString());
        assertTrue(message.getText().toString().contains("battery optimization"));
        assertTrue(title.isShown() && message.isShown());
        // The left panel must store battery_optimization as true and close the dialog.
        optimization.findViewById(R.id.panel_left).performClick();
        assertTrue(main.preferenceStore.prefs.getBoolean("battery_optimization", false));
        assertFalse(optimization.isShowing());

        main.showOverlayPermissionDialog();
        // The latest dialog's right panel must store battery_optimization as false, the opposite
        // of the left panel.
        ShadowDialog.getLatestDialog().findViewById(R.id.panel_right).performClick();
        assertFalse(main.preferenceStore.prefs.getBoolean("battery_optimization", true));
    }

    @Test
    public void navigationButtonsOpenTheirScreens() {
        MainActivity main = startMain();
        // Pairs each button with the screen it must open; each click is checked against the next
        // started activity, so a button that opens nothing or the wrong screen fails.
        Object[][] buttons = {
                {main.binding.batteryInfoButton, BatteryInfoActivity.class},
                {main.binding.wallpaperButton, WallpaperActivity.class},
                {main.binding.chargingAnimationButton, ChargingAnimationActivity.class},
                {main.binding.chargingAlarmButton, ChargingAlarmActivity.class},
                {main.binding.settingsButton, AppSettingActivity.class}};
        for (Object[] button : buttons) {
            ((android.view.View) button[0]).performClick();
            assertEquals(((Class<?>) button[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backPressShowsTheRateDialogOnlyWhereTheConfigurationAsks() {
        MainActivity plain = startMain();
        // With the default configuration a back press just finishes the screen.
        plain.onBackPressed();
        assertTrue(plain.isFinishing());

        // RATE_ON_BACK is on, but in VALIDATE_INTENT mode the back press must still finish without
        // a dialog.
        App.getInstance().configuration.values.put(ConfigKeys.RATE_ON_BACK, "true");
        App.getInstance().configuration.values.put(ConfigKeys.RATE_MODE, "VALIDATE_INTENT");
        MainActivity notRated = startMain();
        notRated.onBackPressed();
        assertTrue(notRated.isFinishing());

        App.getInstance().configuration.values.put(ConfigKeys.RATE_MODE, "ALL");
        MainActivity main = startMain();
        main.onBackPressed();
        // The fragment transaction commits on the main looper, so it is idled before the lookup;
        // in ALL mode the rate dialog is shown and the screen stays open.
        ShadowLooper.idleMainLooper();
        Fragment rate = main.getSupportFragmentManager().findFragmentByTag("rate_dialog");
        assertNotNull(rate);
        assertTrue(rate instanceof RateDialogFragment);
        assertFalse(main.isFinishing());
    }

    @Test
    public void animationServicePostsItsNotificationAndListensForThePlug() {
        // startCommand is needed because the foreground notification is posted there, not in
        // create.
        AnimationService service = Robolectric.buildService(AnimationService.class).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // The plug receiver is matched by identity with getBatteryReceiver, and one registration
        // must hold both the connect and disconnect actions.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver == service.getBatteryReceiver()
                        && w.intentFilter.hasAction(Intent.ACTION_POWER_CONNECTED)
                        && w.intentFilter.hasAction(Intent.ACTION_POWER_DISCONNECTED)));
    }

    @Test
    public void bootAndUpdateStartTheAnimationServiceAgain() {
        Context context = app;
        // Both boot completion and an app update must queue AnimationService again, while an
        // unrelated action like screen-on queues nothing.
        for (String action : new String[]{Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED}) {
            new com.galtanix.batteryanimations.broadcasts.BootCompleteReceiver().onReceive(context, new Intent(action));
            assertEquals(AnimationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        }
        new com.galtanix.batteryanimations.broadcasts.BootCompleteReceiver().onReceive(context, new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
