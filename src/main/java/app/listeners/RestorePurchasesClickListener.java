package app.listeners;

import android.view.View;

import com.galtanix.batteryanimations.activities.AppSettingActivity;

import kotlin.jvm.internal.Intrinsics;
import premium.App;
import premium.RestorePurchasesTask;
import util.MiscHelpers;

/**
 * Starts RestorePurchasesTask with the app and this activity. The click returns at once while the
 * launched coroutine does the work.
 */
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
                d4.t_2.e(MiscHelpers.createScope(qd.l_2.a), null, new RestorePurchasesTask(app, this_2, null, null), 3);
    }
}
