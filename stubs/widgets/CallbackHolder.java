// Stand-in for the premium SDK's two-action view: a primary and a secondary button whose clicks
// are the app's BackClickListener and RemoveAdsClickListener (kind 1), running its two actions.
package widgets;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.listeners.BackClickListener;
import app.listeners.RemoveAdsClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackHolder extends FrameLayout {
    public final Function0<Unit> primaryAction;
    public final Function0<Unit> secondaryAction;
    public final Button primaryButton;
    public final Button secondaryButton;

    public CallbackHolder(Context context, Function0<Unit> primaryAction, Function0<Unit> secondaryAction) {
        super(context);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        primaryButton = new Button(context);
        primaryButton.setOnClickListener(new BackClickListener(this, 1));
        secondaryButton = new Button(context);
        secondaryButton.setOnClickListener(new RemoveAdsClickListener(this, 1));
        LinearLayout row = new LinearLayout(context);
        row.addView(primaryButton);
        row.addView(secondaryButton);
        addView(row);
    }
}
