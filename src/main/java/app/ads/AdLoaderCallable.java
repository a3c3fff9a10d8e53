/*
 * Callable that, when run, reads the ad unit id and context from its owner, initializes signal
 * collection with the flag false, and returns a SignalHandler wrapping a new SignalCollector built
 * for that ad unit.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.InternalAdManager;

import java.util.concurrent.Callable;

import ads.internal.SignalCollector;
import ads.internal.SignalCollectorSetup;
import ads.internal.SignalHandler;

public final class AdLoaderCallable implements Callable {

    public final InternalAdManager owner;

    public AdLoaderCallable(InternalAdManager owner) {
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        String adUnitId = this.owner.request.adUnitId;
        Context context = this.owner.context;
        SignalCollectorSetup.initialize(context, false);
        return new SignalHandler(new SignalCollector(context, adUnitId, false));
    }
}
