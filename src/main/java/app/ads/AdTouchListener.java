package app.ads;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.zzs;

import v3.la_2;

public final class AdTouchListener implements View.OnTouchListener {

    public final zzs owner;

    public AdTouchListener(zzs owner) {
        this.owner = owner;
    }

    /**
     * Passes every touch to the owner's j handler when present. Returning false lets the view
     * handle the event as usual.
     */
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        la_2 handler = this.owner.j;
        if (handler != null) {
            handler.b.zzk(motionEvent);
        }
        return false;
    }
}
