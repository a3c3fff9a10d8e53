/*
 * Tests the settings screen through its bound views: the auto-close seek bar and mode radio
 * buttons, the language dialog, and the share, rate, privacy and feedback rows. Settings go to the
 * shared preference file, where the full-screen player and the main screen read them. Several
 * tests therefore build a second activity afterward to show that a stored value takes effect. The
 * language test changes the JVM default locale, and restoreLocale puts it back after each test.
 */
package com.galtanix.batteryanimations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.galtanix.batteryanimations.activities.AppSettingActivity;
import com.galtanix.batteryanimations.activities.MainActivity;
import com.galtanix.batteryanimations.activities.ViewFullScreenActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.MainScreenBindingBase;
import databinding.ActivityAppSettingBindingBase;
import premium.App;

/** The settings screen, from AppSettingActivity's start, through its real views. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("BatteryAnimSharedPreference", 0);
    /**
     * Captured when the test instance is built, before any test changes the default.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Locale.setDefault is process-wide, so without this a French default could leak into
        // later tests.
        Locale.setDefault(defaultLocale);
    }

    private static ActivityAppSettingBindingBase binding(ActivityController<AppSettingActivity> controller) {
        return controller.get().binding;
    }

    @Test
    public void seekBarAndRadioButtonsAreStoredAndReadByTheFullScreen() {
        ActivityController<AppSettingActivity> settings = Robolectric.buildActivity(AppSettingActivity.class).setup();
        ActivityAppSettingBindingBase b = binding(settings);
        // restored from the defaults without storing them
        assertEquals(3, b.seekBar.getProgress());
        assertTrue(b.rbFirstAnimation.isChecked());
        assertFalse(prefs.contains("seekbar_animation") || prefs.contains("rg_animation"));

        // setProgress and performClick fire the listeners that write the values, so no separate
        // save step is needed.
        b.seekBar.setProgress(5);
        b.rbSecondAnimation.performClick();
        assertEquals(5, prefs.getInt("seekbar_animation", 0));
        assertEquals(2, prefs.getInt("rg_animation", 0));

        ViewFullScreenActivity full = Robolectric.buildActivity(ViewFullScreenActivity.class).setup().get();
        // With 5 seconds stored, the full screen closes at 5000 ms: it is still open at 4900 and
        // finishing after 200 more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(full.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(full.isFinishing());

        // back to mode 1: the full screen no longer closes by itself
        b.rbFirstAnimation.performClick();
        assertEquals(1, prefs.getInt("rg_animation", 0));
        ViewFullScreenActivity stays = Robolectric.buildActivity(ViewFullScreenActivity.class).setup().get();
        // Twenty seconds is four times the stored 5-second delay, so any leftover close timer
        // would have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertFalse(stays.isFinishing());
    }

    @Test
    public void storedSecondModeChecksTheSecondButtonOnOpen() {
        // Both keys are stored before the screen opens, so its startup must read them rather than
        // show the defaults.
        prefs.edit().putInt("rg_animation", 2).putInt("seekbar_animation", 7).commit();
        ActivityAppSettingBindingBase b = binding(Robolectric.buildActivity(AppSettingActivity.class).setup());
        assertEquals(7, b.seekBar.getProgress());
        assertFalse(b.rbFirstAnimation.isChecked());
        assertTrue(b.rbSecondAnimation.isChecked());
    }

    @Test
    public void languagePickAndSelectStoreTheCodeAndRestartMainInThatLocale() throws Exception {
        // Index 3 is stored so the test can check that the dialog opens with that row already
        // checked.
        prefs.edit().putInt("select_languages", 3).commit();
        AppSettingActivity activity = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        activity.binding.conLanguage.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = dialog.getListView();
        assertEquals(3, list.getCheckedItemPosition());
        assertEquals(17, list.getCount());

        // Picking row 1 stores its index at once, but the language code is written only when the
        // choice is confirmed.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        assertEquals(1, prefs.getInt("select_languages", 0));
        assertNull(prefs.getString("pick_languages", null));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the positive button's work and the restart that it posts.
        shadowOf(Looper.getMainLooper()).idle();

        // Row 1 maps to the code fr.
        assertEquals("fr", prefs.getString("pick_languages", null));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The default is set to US first, so a French date can come only from the stored code and
        // not from the JVM default.
        Locale.setDefault(Locale.US);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        MainScreenBindingBase mb = main.binding;
        // The pattern ends with a space, which the main screen's text must match exactly.
        String expected = new SimpleDateFormat("EEEEEEEEEE MMM dd, yyyy ", Locale.FRENCH).format(System.currentTimeMillis());
        assertEquals(expected, mb.dateText.getText().toString());
        // Starting the main screen with the stored code also changes the process default locale.
        assertEquals("fr", Locale.getDefault().getLanguage());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        AppSettingActivity activity = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        activity.binding.conShareApp.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the app's store listing link with a share referrer parameter.
        assertEquals("https://play.google.com/store/apps/details?id=com.galtanix.batteryanimations&referrer=utm_source%3Dshare_my_app",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // Launching the chooser also records an analytics event on the app instance.
        assertTrue(App.getInstance().analytics.events.contains("external_activity_started"));
    }

    @Test
    public void rateAppPrivacyPolicyAndFeedbackStartTheirIntents() {
        AppSettingActivity activity = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        activity.binding.conRateApp.performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(context.getString(R.string.rate_app_url), rate.getDataString());

        activity.binding.conPrivacyPolicy.performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(context.getString(R.string.privacy_policy_url), privacy.getDataString());

        activity.binding.conFeedback.performClick();
        // The feedback row also opens a chooser, so the mail intent is unwrapped from it.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mailto data carries only the support address, and the body goes in EXTRA_TEXT.
        assertEquals("mailto:" + context.getString(R.string.support_email), mail.getDataString());
        assertEquals(context.getString(R.string.feedback_body), mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
