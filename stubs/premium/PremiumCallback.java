// Stand-in for the premium SDK's after-apply callback: where the real SDK would show an
// interstitial when the screen closes, this one only records the event.
package premium;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class PremiumCallback implements LifecycleEventObserver {
    public final App app;

    public PremiumCallback(App app) {
        this.app = app;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            app.analytics.logEvent("apply_screen_closed");
            source.getLifecycle().removeObserver(this);
        }
    }
}
