// Stands for the ads SDK's signal collector: built for a context and ad unit, keeps the last touch it is given.
package v3;

import android.content.Context;
import android.view.MotionEvent;

public final class ka_2 {
   public static int F = 0;
   public final Context context;
   public final String adUnitId;
   public MotionEvent lastTouch;

   public ka_2(Context context, String adUnitId, boolean isGmsCore) {
      this.context = context;
      this.adUnitId = adUnitId;
   }

   public void zzk(MotionEvent event) {
      this.lastTouch = event;
   }
}
