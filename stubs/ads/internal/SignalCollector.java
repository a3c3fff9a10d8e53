// Stands for the ads SDK's signal collector: built for a context and ad unit, keeps the last touch it is given.
package ads.internal;

import android.content.Context;
import android.view.MotionEvent;

public final class SignalCollector {
   public final Context context;
   public final String adUnitId;
   public MotionEvent lastTouch;

   public SignalCollector(Context context, String adUnitId, boolean isGmsCore) {
      this.context = context;
      this.adUnitId = adUnitId;
   }

   public void addTouchEvent(MotionEvent event) {
      this.lastTouch = event;
   }
}
