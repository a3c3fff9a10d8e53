// Stands for the ads SDK's signal collector set-up; there is nothing to set up here.
package ads.internal;

import android.content.Context;

public final class SignalCollectorSetup {
   public static void initialize(Context context, boolean isGmsCore) {
   }
}
