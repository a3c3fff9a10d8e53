/*
 * Wraps a context's PackageManager to look up application and package info, and to tell whether
 * the app making the current binder call is an instant app.
 */
package instantapp.detect;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.PlatformVersion;

public final class PackageQuery {
    @NonNull
    public final Context context;

    public PackageQuery(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public final ApplicationInfo getAppInfo(int flags, @NonNull String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package with that name is installed; flags are
        // passed through unchanged.
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @NonNull
    public final PackageInfo getPkgInfo(int flags, @NonNull String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        // A call from this process is answered for this app itself
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppDetector.isInstantAppContext(context);
        }
        else if (PlatformVersion.isAtLeastO()) {
            // The calling uid is mapped to a package name; a null name, such as for an unknown
            // uid, gives false.
            String callerPackage = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (callerPackage != null) {
                return context.getPackageManager().isInstantApp(callerPackage);
            }
            else {
                return false;
            }
        }
        else {
            // When PlatformVersion.isAtLeastO() is false, calls from another uid always return false.
            return false;
        }
    }
}
