/*
 * Handles clicks for two screens, chosen by kind. Kind 0 opens the ringtone preferences screen
 * from the charging alarm activity. Any other kind runs the rate dialog's positive action: it
 * reads a relaunch flag from the fragment arguments, starts the rating coroutine on the host
 * activity, and saves a positive rate intent to shared preferences. It then logs an analytics
 * event, marks the fragment as rated and dismisses it.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import com.galtanix.batteryanimations.activities.ChargingAlarmActivity;
import com.galtanix.batteryanimations.activities.RingtonesPreferences;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import premium.App;
import ratetask.RateAppCoroutine;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is matched explicitly, so every other value takes the
     * rating path.
     */
    public final int kind ;
    /**
     * Held as Object and cast according to kind, so a kind that does not match the target's type
     * fails with ClassCastException on click.
     */
    public final Object target ;

    @Override
     final  public void onClick( View view) {
        switch (this.kind) {
            case 0 : {
                Intent intent;
                ChargingAlarmActivity chargingAlarmActivity = (ChargingAlarmActivity) this.target;
                Intrinsics.checkNotNullParameter(chargingAlarmActivity, "this$0");
                Context applicationContext = chargingAlarmActivity.getApplicationContext();
                intent = new Intent(applicationContext, RingtonesPreferences.class);
                chargingAlarmActivity.startActivity(intent);
                break;
            }
            default : {
                ratedialog.RateDialogFragment rateDialogFragment = (ratedialog.RateDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(rateDialogFragment, "this$0");

                final FragmentActivity requireActivity = rateDialogFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                Bundle arguments = rateDialogFragment.getArguments();
                // A fragment with no arguments is treated the same as a missing "from_relaunch"
                // entry, giving false.
                final boolean fromRelaunch = arguments != null ? arguments.getBoolean("from_relaunch", false) : false;

                // The coroutine runs in the activity's lifecycle scope rather than the fragment's,
                // so dismissing the dialog below does not cancel it; it is cancelled only when the
                // activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(requireActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RateAppCoroutine(requireActivity, null, fromRelaunch));
                final App app = App.AppComponent.getInstance();
                final SharedPreferences.Editor edit = app.preferences.prefs.edit();
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                edit.putString("rate_intent", "positive");
                edit.apply();
                App.AppComponent.getInstance().analytics.logEvent("Rate_us_positive");
                rateDialogFragment.rated = true;
                rateDialogFragment.dismissAllowingStateLoss();
                break;
            }
        }
    }

    public ActionClickListener( Object target, int kind) {
        this.kind = kind ;
        this.target = target ;
    }
}
