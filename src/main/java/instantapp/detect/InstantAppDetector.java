/*
 * Answers whether the app runs as an instant app, caching the answer together with the application
 * context it was computed for. The method is synchronized, so the cache and its context are read
 * and replaced together.
 */
package instantapp.detect;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.util.PlatformVersion;

public final class InstantAppDetector {
    @Nullable
    public static Boolean instantAppCache;
    public static Context appContext;

    public synchronized static boolean isInstantAppContext(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        // The answer is recomputed on the first call and whenever a different application context
        // is passed; otherwise the cached value is returned.
        if (appContext == null || instantAppCache == null || appContext != applicationContext) {
            instantAppCache = null;
            if (PlatformVersion.isAtLeastO()) {
                instantAppCache = applicationContext.getPackageManager().isInstantApp();
            }
            else {
                // Without the platform API, the instant apps runtime class tells whether this is an instant app
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    instantAppCache = Boolean.TRUE;
                } catch (ClassNotFoundException e) {
                    instantAppCache = Boolean.FALSE;
                }
            }
            appContext = applicationContext;
        }
        return instantAppCache;
    }
}
