// Stands for the ads SDK's signal collector set-up; there is nothing to set up here.
package v3;

import android.content.Context;

public final class ja_2 {
   public static void i(Context context, boolean isGmsCore) {
   }
}
