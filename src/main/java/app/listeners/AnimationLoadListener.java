/*
 * Hides the animation picker's progress bar once Glide finishes a drawable request, whether the
 * image arrived or the load failed. Both callbacks read the activity's binding, which must already
 * be set. If it is still null, the Kotlin runtime throws an uninitialized-property exception
 * rather than a plain NullPointerException.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.galtanix.batteryanimations.activities.SelectAnimationActivity;

import app.databinding.GifButtonBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationLoadListener implements RequestListener<Drawable> {
    public final SelectAnimationActivity activity;

    public AnimationLoadListener(SelectAnimationActivity activity) {
        this.activity = activity;
    }


    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        GifButtonBindingBase gifButtonBindingBase = activity.binding;

        if (gifButtonBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        ProgressBar progressBar = gifButtonBindingBase.progressBar;

        // With View.GONE the bar also stops taking layout space.
        progressBar.setVisibility(View.GONE);
        // Returning false tells Glide the event is not consumed, so it still hands the drawable to
        // the target after the bar is hidden.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        GifButtonBindingBase gifButtonBindingBase2 = activity.binding;
            if (gifButtonBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        final ProgressBar progressBar = gifButtonBindingBase2.progressBar;
            // The bar is hidden on failure too, so the spinner never stays on screen for a request
            // that has already ended.
            progressBar.setVisibility(View.GONE);
            return false;
    }
}
