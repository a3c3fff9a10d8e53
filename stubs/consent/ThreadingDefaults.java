// Stands for the consent SDK's shared threading defaults: the main-thread handler and the background executor.
package consent;

import android.os.Handler;
import android.os.Looper;

public final class ThreadingDefaults {
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static final BackgroundThreadExecutor backgroundExecutor = new BackgroundThreadExecutor();
}
