/*
 * One click handler serves two owners, chosen by kind. A kind of 0 treats callback as an
 * AppSettingActivity and runs its back handling; any other value treats it as a CallbackHolder and
 * runs primaryAction. The cast happens only at click time, so a mismatched kind and callback fails
 * with ClassCastException when the view is tapped.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.galtanix.batteryanimations.activities.AppSettingActivity;

import kotlin.jvm.internal.Intrinsics;
import widgets.CallbackHolder;

public final class BackClickListener implements View.OnClickListener {
    public final KeyEvent.Callback callback;
    public final int kind;

    public BackClickListener(KeyEvent.Callback callback, int kind) {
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
                    this_.onBackPressed();
                return;
            default:
                    final CallbackHolder callbackHolder = (CallbackHolder) callback;
                    Intrinsics.checkNotNullParameter(callbackHolder, "this$0");
                    // primaryAction is invoked with no arguments; what it does is decided by
                    // whoever built the holder.
                    callbackHolder.primaryAction.invoke();
                return;

        }
    }
}
