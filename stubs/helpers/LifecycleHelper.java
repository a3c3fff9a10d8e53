// Stand-in for the premium SDK's lifecycle helper: observes the screen's lifecycle.
package helpers;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHelper {
    public static void subscribeToLifecycle(LifecycleOwner owner, LifecycleEventObserver observer) {
        owner.getLifecycle().addObserver(observer);
    }
}
