/*
 * The click behaviour depends on kind. A kind of 0 shows an ad through AdManager and opens the
 * charging alarm screen from the main activity. Any other value casts the activity to
 * StartLikeProActivity and calls its h method. The activity field must hold the subclass that kind
 * expects, since the cast is checked only when a click arrives.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galtanix.batteryanimations.activities.ChargingAlarmActivity;
import com.galtanix.batteryanimations.activities.MainActivity;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class ChargingAlarmClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ChargingAlarmClickListener(AppCompatActivity activity, int kind) {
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

                AdManager.show(this_);
                // The intent is built with the application context, but startActivity is called on
                // the activity, so the new screen joins the current task.
                Intent intent = new Intent(this_.getApplicationContext(), ChargingAlarmActivity.class);
                this_.startActivity(intent);
                return;

            default:
                StartLikeProActivity startLikeProActivity = (StartLikeProActivity) activity;
                StartLikeProActivity this_1 = startLikeProActivity;
                Intrinsics.checkNotNullParameter(this_1, "this$0");


                this_1.h();
            return;
        }
    }
}
