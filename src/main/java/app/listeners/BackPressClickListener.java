/*
 * Sends a click on the wallpaper screen to its back-press handling, so the on-screen button acts
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import com.galtanix.batteryanimations.activities.WallpaperActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressClickListener implements View.OnClickListener {
    public final WallpaperActivity activity;

    public BackPressClickListener(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final WallpaperActivity this_ = activity;
        final WallpaperActivity this_2 = this_;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                this_2.onBackPressed();
    }
}
