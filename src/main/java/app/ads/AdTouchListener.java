package app.ads;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.InternalAdManager;

import ads.internal.SignalHandler;

public final class AdTouchListener implements View.OnTouchListener {

    public final InternalAdManager owner;

    public AdTouchListener(InternalAdManager owner) {
        this.owner = owner;
    }

    /**
     * Passes every touch to the owner's signal handler when present. Returning false lets the view
     * handle the event as usual.
     */
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SignalHandler handler = this.owner.signalHandler;
        if (handler != null) {
            handler.collector.addTouchEvent(motionEvent);
        }
        return false;
    }
}
