/*
 * The click behaviour depends on kind. A kind of 0 starts the remove-ads purchase flow from the
 * settings screen, tagged with the source string "settings-remove-ads". Any other value runs a
 * CallbackHolder's secondaryAction, while BackClickListener runs the same holder's primaryAction
 * for its non-zero kind. The callback is cast at click time, so it must match kind.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.galtanix.batteryanimations.activities.AppSettingActivity;

import kotlin.jvm.internal.Intrinsics;
import purchase.PurchaseManager;
import widgets.CallbackHolder;
import premium.App;

public final class RemoveAdsClickListener implements View.OnClickListener {
    public final KeyEvent.Callback callback;
    public final int kind;

    public RemoveAdsClickListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AppSettingActivity activity = (AppSettingActivity) callback;
                AppSettingActivity this_ = activity;
                Intrinsics.checkNotNullParameter(this_, "this$0");

                                    App.Companion.getClass();
                                    App.AppComponent.getInstance();
                                    PurchaseManager.Companion.getClass();
                                    PurchaseManager.PurchaseLauncher.launch(this_, "settings-remove-ads", -1);
                return;


            default:
                final CallbackHolder callbackHolder = (CallbackHolder) callback;
                        Intrinsics.checkNotNullParameter(callbackHolder, "this$0");
                        // secondaryAction is invoked with no arguments, and its effect is set by
                        // whoever built the holder.
                        callbackHolder.secondaryAction.invoke();
                return;
        }
    }
}
