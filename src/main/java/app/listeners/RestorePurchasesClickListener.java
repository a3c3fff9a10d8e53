/*
 * Starts a restore-purchases task when the settings button is tapped. The task receives the App
 * singleton and this activity, and its last two constructor arguments are null. With
 * CoroutineStart.DEFAULT on the main dispatcher, the coroutine is queued to the main thread and
 * begins only after this click handler returns.
 */
package app.listeners;

import android.view.View;

import com.galtanix.batteryanimations.activities.AppSettingActivity;

import kotlin.jvm.internal.Intrinsics;
import premium.App;
import premium.RestorePurchasesTask;
import util.MiscHelpers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RestorePurchasesClickListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public RestorePurchasesClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final AppSettingActivity this_ = activity;
        final AppSettingActivity this_2 = this_;
                Intrinsics.checkNotNullParameter(this_2, "this$0");

                App.Companion.getClass();
                App app = App.AppComponent.getInstance();

                // Launches the task in a scope bound to the main dispatcher
                BuildersKt.launch(MiscHelpers.createScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestorePurchasesTask(app, this_2, null, null));
    }
}
