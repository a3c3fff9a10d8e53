package battery.anim;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.galtanix.batteryanimations.activities.ViewFullScreenActivity;

/**
 * Two clicks less than 300 ms apart count as a double tap.
 */
public abstract class DoubleTapListener implements View.OnClickListener {
    public long lastClickTime;

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long clickTime = System.currentTimeMillis();
        long elapsedTime = clickTime - lastClickTime;
        if (elapsedTime < 300) {
            // Every subclass must be a CloseDoubleTapListener, since any other subclass fails this
            // cast on a quick second click.
            ViewFullScreenActivity.CloseDoubleTapListener listener = (ViewFullScreenActivity.CloseDoubleTapListener) this;
            PreferenceStore preferenceStore = listener.this$0.preferenceStore;
            if (preferenceStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
                throw null;
            }
            // A double tap closes the full screen view when "rg_animation" is 1 (also its default)
            if (preferenceStore.prefs.getInt("rg_animation", 1) == 1) {
                listener.this$0.finish();
            }
            listener.onDoubleTap(v);
            // A third quick click then starts a new pair instead of counting as another double tap.
            lastClickTime = 0;
            return;
        }
        lastClickTime = clickTime;
    }
}
