// Stands for the ads SDK's log helper: zze logs at debug level, zzh warns with the cause.
package v3;

import android.util.Log;

public final class ca0 {
   public static void zze(String message) {
      Log.d("Ads", message);
   }

   public static void zzh(String message, Throwable cause) {
      Log.w("Ads", message, cause);
   }
}
