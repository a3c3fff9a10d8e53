/*
 * The click behaviour depends on kind. A kind of 0 opens the premium dialog from the main screen
 * through its support fragment manager; any other value calls h on a StartLikeProActivity. The
 * stored activity is cast only when tapped, so it must be the type that kind expects.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.galtanix.batteryanimations.activities.MainActivity;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

import dialogs.PremiumDialogHelper;
import kotlin.jvm.internal.Intrinsics;
import premium.App;

public final class PremiumClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public PremiumClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) activity;
                MainActivity this_ = mainActivity;
                Intrinsics.checkNotNullParameter(this_, "this$0");

                // The dialog is shown through this activity's fragment manager, so it belongs to
                // this activity's fragments.
                FragmentManager fragmentManager = this_.getSupportFragmentManager();
                Intrinsics.checkNotNullParameter(fragmentManager, "fm");

                App.AppComponent.getInstance();

                PremiumDialogHelper.show(fragmentManager, -1, false, null);
                return;
            default:
                StartLikeProActivity startLikeProActivity = (StartLikeProActivity) activity;
                StartLikeProActivity startLikeProActivity2 = startLikeProActivity;
                Intrinsics.checkNotNullParameter(startLikeProActivity2, "this$0");
                startLikeProActivity2.h();
                return;
        }
    }
}
