// Stand-in for the premium SDK's two-action view: its primary and secondary actions, run by the
// app's BackClickListener and RemoveAdsClickListener (kind 1).
package widgets;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackHolder extends FrameLayout {
    public final Function0<Unit> primaryAction;
    public final Function0<Unit> secondaryAction;

    public CallbackHolder(Context context, Function0<Unit> primaryAction, Function0<Unit> secondaryAction) {
        super(context);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
