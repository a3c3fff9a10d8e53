/*
 * Click handler for a dialog on the main screen; it stores the battery optimization flag as false
 * and then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import battery.anim.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import com.galtanix.batteryanimations.activities.MainActivity;

public final class DialogDisableClickListener implements View.OnClickListener {
    public final MainActivity activity ;
    public final Dialog dialog ;

    @Override
     final  public void onClick( View view) {
        final  MainActivity mainActivity = this.activity ;
         final Dialog dialog = this.dialog ;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
         final PreferenceStore preferenceStore = mainActivity.preferenceStore;
        // The dialog is dismissed only after the write is queued. When the activity's store is
        // missing, the dialog stays open and UninitializedPropertyAccessException is thrown
        // instead.
        if (preferenceStore != null) {
            final SharedPreferences.Editor edit = preferenceStore.prefs.edit();
            // apply changes the in-memory preferences at once and writes to disk in the
            // background, so readers in the same process see false immediately.
            edit.putBoolean(preferenceStore.batteryOptimizationKey, false);
            edit.apply();
            dialog.dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferenceStore");
        throw null;
    }

    public DialogDisableClickListener( MainActivity activity, Dialog dialog) {
        this.activity = activity ;
        this.dialog = dialog ;
    }
}
