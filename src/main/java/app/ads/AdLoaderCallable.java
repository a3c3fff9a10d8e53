package app.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.zzs;

import java.util.concurrent.Callable;

import v3.ja_2;
import v3.ka_2;
import v3.la_2;

public final class AdLoaderCallable implements Callable {

    public final zzs owner;

    public AdLoaderCallable(zzs owner) {
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        zzs ad = this.owner;
        String adUnitId = ad.c.c;
        Context context = ad.f;
        int ignored = ka_2.F;
        ja_2.i(context, false);
        return new la_2(new ka_2(context, adUnitId, false));
    }
}
