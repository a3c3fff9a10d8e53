/*
 * Drives the app's charging-animation screens through Robolectric. It covers the service that
 * reacts to power connect and disconnect broadcasts, the full-screen player, the animation and
 * wallpaper pickers, and the preview screen that applies a choice. The tests share state through
 * the BatteryAnimSharedPreference file and through static fields of AnimationConfig, which the
 * @Before method resets so each test starts with a fresh loader and an online network. Several
 * tests lay out a decor view by hand so RecyclerView children exist, and they wait on Glide's
 * background decoding before checking images.
 */
package com.galtanix.batteryanimations;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtanix.batteryanimations.activities.ChargingAnimationActivity;
import com.galtanix.batteryanimations.activities.SelectAnimationActivity;
import com.galtanix.batteryanimations.activities.ViewFullScreenActivity;
import com.galtanix.batteryanimations.activities.WallpaperActivity;
import com.galtanix.batteryanimations.services.AnimationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import battery.anim.AnimationConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnimationScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetLoaderState() {
        // These statics outlive a single test in the same JVM, so they are reset to the same
        // starting values before each one.
        AnimationConfig.versionBatteryIndex = -1;
        AnimationConfig.defaultIndex = -2;
        AnimationConfig.animationsLoaded = false;
        // Most tests expect an online picker; the offline test overrides this.
        setOnline(true);
    }

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Passing null clears the active network, which the picker treats as offline.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Lets Glide's background decode finish and post its result. */
    private static Drawable awaitDrawable(ImageView view) throws InterruptedException {
        // Up to 1000 rounds of 20 ms bound the wait at about 20 seconds; each round idles the main
        // looper so that a result posted from the decoder thread is delivered.
        for (int i = 0; i < 1000 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return view.getDrawable();
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The decor view is not laid out automatically here, so a fixed 1080 by 1920 pass gives
        // the RecyclerView room to bind the holders that tests look up by position.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void plugInOpensTheStoredAnimationAndUnplugClosesIt() {
        // commit() writes synchronously, so the service already sees the stored path when it is
        // created.
        app.getSharedPreferences("BatteryAnimSharedPreference", 0).edit().putString("select_animation", "file:///android_asset/chargingd.gif").commit();
        // Creating the service registers its power receivers; the broadcasts below reach them only
        // once the main looper is idled.
        Robolectric.buildService(AnimationService.class).create();

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ViewFullScreenActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("file:///android_asset/chargingd.gif", opened.getStringExtra("constant_file"));

        // setup() runs create, start and resume, which registers the screen's finish receiver.
        ActivityController<ViewFullScreenActivity> controller = Robolectric.buildActivity(ViewFullScreenActivity.class, opened).setup();
        ViewFullScreenActivity screen = controller.get();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        controller.destroy();
        // After destroy the receiver must be unregistered, so a later finish broadcast cannot
        // reach a destroyed activity.
        assertFalse(shadowOf(app).getReceiversForIntent(new Intent("finish_activity")).contains(screen.finishReceiver));
    }

    @Test
    public void plugInWithTheToggleOffOpensNothing() {
        // With the toggle stored as false, the service still receives the broadcast but starts no
        // activity.
        app.getSharedPreferences("BatteryAnimSharedPreference", 0).edit().putBoolean("toggle_animation", false).commit();
        Robolectric.buildService(AnimationService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void fullScreenShowsLevelDateTimeAndTheBundledGif() throws Exception {
        // The screen reads this sticky broadcast at startup, so the level text shows 42% without a
        // live battery.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42));
        ViewFullScreenActivity screen = Robolectric.buildActivity(ViewFullScreenActivity.class).setup().get();
        layout(screen);
        assertEquals("42%", screen.binding.levelText.getText().toString());
        assertFalse(screen.binding.dateText.getText().toString().isEmpty());
        // The pattern requires two-digit hours and minutes followed by AM or PM.
        assertTrue(screen.binding.timeText.getText().toString().matches("\\d\\d:\\d\\d [AP]M"));
        assertNotNull(awaitDrawable(screen.binding.gifView));
    }

    @Test
    public void doubleTapClosesInModeOneAndTogglesImmersiveMode() {
        ViewFullScreenActivity screen = Robolectric.buildActivity(ViewFullScreenActivity.class).setup().get();
        // Captured before the taps so the test can show that the taps changed the system UI flags.
        int before = screen.getWindow().getDecorView().getSystemUiVisibility();
        screen.binding.button.performClick();
        // One tap alone does not close the screen in the default mode; the second tap does.
        assertFalse(screen.isFinishing());
        screen.binding.button.performClick();
        assertTrue(screen.isFinishing());
        assertTrue(before != screen.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void modeTwoClosesAfterTheStoredSecondsAndIgnoresDoubleTaps() {
        // Mode 2 with 5 seconds puts the close at 5000 ms, so idling 4900 ms leaves the screen
        // open and 200 ms more passes that point.
        app.getSharedPreferences("BatteryAnimSharedPreference", 0).edit().putInt("rg_animation", 2).putInt("seekbar_animation", 5).commit();
        ViewFullScreenActivity screen = Robolectric.buildActivity(ViewFullScreenActivity.class).setup().get();
        screen.binding.button.performClick();
        screen.binding.button.performClick();
        // Delayed tasks on the main looper run only as this call advances the clock, which keeps
        // the timing exact.
        ShadowLooper.idleMainLooper(4900, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(screen.isFinishing());
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onlineGridListsServerAndBundledAnimationsAndOpensThePreview() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "serverAnim.txt"))) {
            // The file holds comma-separated entries, and the version_battery entry in the middle
            // is not an animation.
            out.write("https://example.com/a.gif,version_battery$2,https://example.com/b.gif".getBytes());
        }
        ChargingAnimationActivity picker = Robolectric.buildActivity(ChargingAnimationActivity.class).setup().get();
        layout(picker);
        // The version marker is dropped; the server entries come before the three bundled ones.
        assertEquals(5, picker.animList.size());
        // Index 1 holds the second URL, which shows the middle entry was skipped without leaving a
        // gap.
        assertEquals("https://example.com/b.gif", picker.animList.get(1).anim);
        // Bundled entries in the online list are stored as paths relative to the assets.
        assertEquals("themes/anims/anim_1.gif", picker.animList.get(2).anim);
        RecyclerView grid = picker.binding.recyclerView;
        // The loading view is hidden once the list has been filled.
        assertEquals(View.GONE, picker.binding.loadingView.getVisibility());
        assertEquals(5, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent preview = shadowOf(picker).getNextStartedActivity();
        assertEquals(SelectAnimationActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the asset path with the android_asset file prefix, along with the
        // item's grid position.
        assertEquals("file:///android_asset/themes/anims/anim_1.gif", preview.getStringExtra("constant_file"));
        assertEquals(2, preview.getIntExtra("constant_position", -1));
    }

    @Test
    public void offlineGridShowsTheTwoBundledGifsAndAsksForTheNetwork() {
        setOnline(false);
        ChargingAnimationActivity picker = Robolectric.buildActivity(ChargingAnimationActivity.class).setup().get();
        // With no network, a toast asks for a connection and only the bundled fallback list is
        // shown.
        assertEquals(picker.getString(R.string.connect_to_the_network), ShadowToast.getTextOfLatestToast());
        assertEquals(2, picker.animList.size());
        // Offline entries are already full asset URIs, unlike the relative paths in the online
        // list.
        assertEquals("file:///android_asset/chargingd.gif", picker.animList.get(1).anim);
    }

    @Test
    public void pickedImageIsCopiedIntoTheAppsFilesAndOpened() throws Exception {
        ChargingAnimationActivity picker = Robolectric.buildActivity(ChargingAnimationActivity.class).setup().get();
        picker.binding.pickImageButton.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The result comes back through this request code, which receiveResult below matches.
        assertEquals(1071, pick.requestCode);

        File source = new File(app.getCacheDir(), "picked.jpg");
        // 2500 bytes in a repeating pattern make both the length and the last byte checkable after
        // the copy.
        byte[] image = new byte[2500];
        for (int i = 0; i < image.length; i++) image[i] = (byte) i;
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write(image);
        }
        // Delivering the result makes the activity copy the file and open the preview straight
        // away.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));

        Intent preview = shadowOf(picker).getNextStartedActivity();
        Uri copy = Uri.parse(preview.getStringExtra("constant_file"));
        // The preview receives a content URI from the app's file provider rather than the original
        // file path.
        assertEquals("com.galtanix.batteryanimations.provider", copy.getAuthority());
        // The buffer is larger than the image, so a single read can return the whole copy and n
        // equals the source length.
        byte[] copied = new byte[3000];
        int n = app.getContentResolver().openInputStream(copy).read(copied);
        assertEquals(2500, n);
        assertEquals(image[2499], copied[2499]);
    }

    @Test
    public void wallpaperGridComesFromTheBundledList() {
        WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        layout(wallpapers);
        // Wallpapers come from a bundled list of two entries.
        assertEquals(2, wallpapers.getWallpapers().size());
        wallpapers.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = shadowOf(wallpapers).getNextStartedActivity();
        assertEquals("file:///android_asset/themes/WallPapers/wallpaper_2.webp", preview.getStringExtra("constant_file"));
    }

    @Test
    public void applyStoresTheSelectionAndThePickerMarksItAfterResume() throws Exception {
        ActivityController<ChargingAnimationActivity> controller = Robolectric.buildActivity(ChargingAnimationActivity.class).setup();
        // Recorded so the test can show that the later resume does not add entries a second time.
        int listed = controller.get().animList.size();
        Intent open = new Intent(app, SelectAnimationActivity.class)
                .putExtra("constant_file", "file:///android_asset/themes/anims/anim_1.gif").putExtra("constant_position", 0);
        SelectAnimationActivity preview = Robolectric.buildActivity(SelectAnimationActivity.class, open).setup().get();
        layout(preview);
        // Waits until the image is decoded, after which the progress bar must be hidden.
        assertNotNull(awaitDrawable(preview.binding.gifView));
        assertEquals(View.GONE, preview.binding.progressBar.getVisibility());

        preview.binding.button.performClick();
        assertEquals(preview.getString(R.string.animation_applied), ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
        // Applying an animation stores its path and position and sets the wallpaper position to
        // -1, so only one kind of selection is marked at a time.
        assertEquals("file:///android_asset/themes/anims/anim_1.gif", preview.preferenceStore.prefs.getString("select_animation", null));
        assertEquals(0, preview.preferenceStore.prefs.getInt("select_positions", 2));
        assertEquals(-1, preview.preferenceStore.prefs.getInt("wallpaper_positions", 5));

        // Pausing and resuming the picker makes it read the stored position again and mark the
        // applied item.
        controller.pause().resume();
        ChargingAnimationActivity picker = controller.get();
        assertEquals(listed, picker.animList.size());
        layout(picker);
        RecyclerView grid = picker.binding.recyclerView;
        // Position 0 matches the stored select_positions value, so only that cell shows the
        // selected mark.
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_selected).getVisibility());
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_selected).getVisibility());
    }

    @Test
    public void applyingAWallpaperStoresItsPosition() {
        ActivityController<WallpaperActivity> wallpapers = Robolectric.buildActivity(WallpaperActivity.class).setup();
        Intent open = new Intent(app, SelectAnimationActivity.class)
                .putExtra("constant_file", "file:///android_asset/themes/WallPapers/wallpaper_2.webp").putExtra("constant_position", 1);
        SelectAnimationActivity preview = Robolectric.buildActivity(SelectAnimationActivity.class, open).setup().get();
        preview.binding.button.performClick();
        // A wallpaper path stores its position under wallpaper_positions and sets the animation
        // position to -1, the reverse of the animation case.
        assertEquals(1, preview.preferenceStore.prefs.getInt("wallpaper_positions", -1));
        assertEquals(-1, preview.preferenceStore.prefs.getInt("select_positions", 2));
        wallpapers.pause().resume();
        // Resuming rebuilds the grid from the bundled list without duplicating entries.
        assertEquals(2, wallpapers.get().getWallpapers().size());
    }
}
