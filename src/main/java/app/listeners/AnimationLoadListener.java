package app.listeners;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.galtanix.batteryanimations.activities.SelectAnimationActivity;

import app.databinding.GifButtonBindingBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both callbacks hide the progress bar, so it disappears however the load ends.
 */
public final class AnimationLoadListener implements h1.f<Drawable> {
    public final SelectAnimationActivity activity;

    public AnimationLoadListener(SelectAnimationActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void a(Object obj) {
        Drawable drawable = (Drawable) obj;
        // Throws if binding was never set. A load must not report back before the activity has
        // bound its views.
        GifButtonBindingBase gifButtonBindingBase = activity.binding;

        if (gifButtonBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        ProgressBar progressBar = gifButtonBindingBase.progressBar;

        // 8 is View.GONE, so the bar also stops taking layout space.
        progressBar.setVisibility(8);
    }

    @Override
    public final void b() {
        GifButtonBindingBase gifButtonBindingBase2 = activity.binding;
            if (gifButtonBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        final ProgressBar progressBar = gifButtonBindingBase2.progressBar;
            progressBar.setVisibility(8);
    }
}
