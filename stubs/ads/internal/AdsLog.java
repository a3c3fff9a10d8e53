// Stands for the ads SDK's log helper: debug logs at debug level, warn warns with the cause.
package ads.internal;

import android.util.Log;

public final class AdsLog {
   public static void debug(String message) {
      Log.d("Ads", message);
   }

   public static void warn(String message, Throwable cause) {
      Log.w("Ads", message, cause);
   }
}
