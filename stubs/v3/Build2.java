// Stand-in for the ads SDK's copy of the platform version.
package v3;

import android.os.Build;

public final class Build2 {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
