/*
 * Closes the full-screen viewer when run, so finishing can be scheduled by whatever posts this
 * runnable instead of happening inline.
 */
package app.listeners;

import android.view.View;

import com.galtanix.batteryanimations.activities.ViewFullScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityRunnable implements Runnable {
    public final ViewFullScreenActivity activity;

    public FinishActivityRunnable(ViewFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final ViewFullScreenActivity this_ = activity;
        final ViewFullScreenActivity this_2 = this_;
                Intrinsics.checkNotNullParameter(this_2, "this$0");

                this_2.finish();
    }
}
