/*
 * A shared click handler chosen by kind. A kind of 0 opens the premium dialog from the settings
 * screen through its support fragment manager; any other value pushes a new state into a
 * StateController's holder. The target is cast at click time, so it must match the kind given at
 * construction.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.galtanix.batteryanimations.activities.AppSettingActivity;

import dialogs.PremiumDialogHelper;
import kotlin.jvm.internal.Intrinsics;
import premium.App;
import widgets.StateController;
import widgets.StateHolder;
import widgets.ViewState;

public final class OptionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OptionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                final AppSettingActivity appSettingActivity = (AppSettingActivity) target;
                        Intrinsics.checkNotNullParameter(appSettingActivity, "this$0");

                        FragmentManager fragmentManager = appSettingActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullParameter(fragmentManager, "fm");

                        App.AppComponent.getInstance();

                        // The arguments are the same as in PremiumClickListener's main-screen
                        // path, so both screens open the dialog the same way.
                        PremiumDialogHelper.show(fragmentManager, -1, false, null);
                return;
            default:
                final StateController stateController = (StateController) target;
                        Intrinsics.checkNotNullParameter(stateController, "this$0");
                        final StateHolder callback = stateController.stateHolder;
                        // The result of ViewState.copy on the current state, with true as its
                        // first override, is handed to the holder's update.
                        callback.update(ViewState.copy(callback.state, true, 0, 0, null, null, 30));
                return;

        }
    }
}
