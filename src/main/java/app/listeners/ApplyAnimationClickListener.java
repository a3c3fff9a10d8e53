/*
 * Saves the chosen animation or wallpaper when the apply button is tapped, then shows a
 * confirmation toast and closes the screen. The chosen path comes from the activity's constantFile
 * when it is set, and otherwise from animFileUri. For asset paths, the list position is saved
 * under one of two position keys while the other key is reset to -1. The method also raises the
 * global animationsLoaded flag and binds a premium callback to the activity lifecycle, and it
 * finishes the activity last.
 */
package app.listeners;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.galtanix.batteryanimations.R;
import com.galtanix.batteryanimations.activities.SelectAnimationActivity;

import battery.anim.AnimationConfig;
import battery.anim.PreferenceStore;
import helpers.LifecycleHelper;
import kotlin.jvm.internal.Intrinsics;
import premium.App;
import premium.PremiumCallback;

public final class ApplyAnimationClickListener implements View.OnClickListener {
    public final SelectAnimationActivity activity;

    public ApplyAnimationClickListener(SelectAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final SelectAnimationActivity this_ = activity;
        final SelectAnimationActivity this_2 = this_;
                Intrinsics.checkNotNullParameter(this_2, "this$0");

                // The static flag is raised before any preference is written, so it stays set even
                // if a later uninitialised-property check throws.
                AnimationConfig.animationsLoaded = true;

                // A non-null constantFile marks a built-in entry. A null one means the choice is
                // in animFileUri, which must then be initialised or the else branch throws.
                if (this_2.constantFile != null) {
                    PreferenceStore preferenceStore = this_2.preferenceStore;
                    if (preferenceStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                        throw null;
                    }
                    preferenceStore.setSelectAnimation(this_2.constantFile);

                    String constantFile = this_2.constantFile;
                    Intrinsics.checkNotNull(constantFile);

                    // The substring match is case-sensitive because ignoreCase is false. Example:
                    // a path containing "themes/anims" at position 4 stores 4 under
                    // selectPositionsKey and -1 under wallpaperPositionsKey.
                    if (StringsKt.contains(constantFile, "themes/anims", false)) {
                        PreferenceStore preferenceStore2 = this_2.preferenceStore;
                        if (preferenceStore2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                            throw null;
                        }
                        // Resetting the wallpaper key to -1 means that after this branch only the
                        // select key holds a real position.
                        preferenceStore2.prefs.edit().putInt(preferenceStore2.wallpaperPositionsKey, -1).apply();
                        PreferenceStore preferenceStore3 = this_2.preferenceStore;
                        if (preferenceStore3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                            throw null;
                        }
                        int prefer = this_2.position;
                        preferenceStore3.prefs.edit().putInt(preferenceStore3.selectPositionsKey, prefer).apply();
                    } else {
                        String constantFile2 = this_2.constantFile;
                        Intrinsics.checkNotNull(constantFile2);

                        // A path that matches neither substring is still saved by
                        // setSelectAnimation above, but neither position key is changed.
                        if (StringsKt.contains(constantFile2, "themes/WallPapers", false)) {
                            PreferenceStore preferenceStore4 = this_2.preferenceStore;
                            if (preferenceStore4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                                throw null;
                            }
                            // This mirrors the animation branch: the select key becomes -1 and the
                            // wallpaper key takes the position.
                            preferenceStore4.prefs.edit().putInt(preferenceStore4.selectPositionsKey, -1).apply();
                            PreferenceStore preferenceStore5 = this_2.preferenceStore;
                            if (preferenceStore5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                                throw null;
                            }
                            int prefer2 = this_2.position;
                            preferenceStore5.prefs.edit().putInt(preferenceStore5.wallpaperPositionsKey, prefer2).apply();
                        }
                    }
                } else {
                    PreferenceStore preferenceStore6 = this_2.preferenceStore;
                    if (preferenceStore6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                        throw null;
                    }
                    // This branch only sets the selected animation; neither position key is
                    // written when the choice comes from animFileUri.
                    String str = this_2.animFileUri;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("getSelectAnimFile");
                        throw null;
                    }
                    preferenceStore6.setSelectAnimation(str);
                }

                App app = App.AppComponent.getInstance();

                // The callback is built from the App singleton and attached to this activity's
                // lifecycle before finish() is called.
                LifecycleHelper.subscribeToLifecycle(this_2, new PremiumCallback(app));

                Context applicationContext = this_2.getApplicationContext();
                String string = this_2.getString(R.string.animation_applied);

                // The application context lets the toast stay on screen after this activity finishes.
                Toast toast = Toast.makeText(applicationContext, string, Toast.LENGTH_SHORT);
                toast.show();
                // Finishing comes last, so every preference write and the toast are already issued
                // before the screen closes.
                this_2.finish();
    }
}
