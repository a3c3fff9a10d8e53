/*
 * Click handler with two uses, chosen by kind. Kind 0 lets the user pick an image for the charging
 * animation screen. Any other kind reopens a selection dialog with its list scrolled back to the
 * top.
 */
package app.listeners;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import kotlin.jvm.internal.Intrinsics;
import com.galtanix.batteryanimations.activities.ChargingAnimationActivity;
import dialogs.SelectionDialog;
import premium.App;

public final class ImagePickClickListener implements View.OnClickListener {
    public final int kind ;
    /**
     * Typed as KeyEvent.Callback so one field can hold either target; onClick casts it according
     * to kind.
     */
    public final KeyEvent.Callback callback ;

    @Override
     final  public void onClick( View view) {
        switch (this.kind) {
            case 0 : {
                ChargingAnimationActivity chargingAnimationActivity = (ChargingAnimationActivity) this.callback;
                Intrinsics.checkNotNullParameter(chargingAnimationActivity, "this$0");
                // Any exception, such as no installed app able to handle the pick intent, is
                // swallowed, and the click then has no visible effect.
                try {
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    // Runs before the picker is launched, so it has already taken effect when the
                    // app leaves the foreground.
                    App.AppComponent.getInstance().prepareExternalLaunch();
                    // The chosen image comes back to the activity's onActivityResult tagged with
                    // request code 1071.
                    chargingAnimationActivity.startActivityForResult(intent, 1071);
                } catch (Exception ignored) {
                }
                break;
            }
            default : {
                SelectionDialog selectionDialog = (SelectionDialog) this.callback;
                Intrinsics.checkNotNullParameter(selectionDialog, "this$0");
                // The list view can be null, so the scroll reset is skipped in that case while the
                // dialog is still shown.
                final ListView listView = selectionDialog.dialog.getListView();
                if (listView != null) {
                    // Moves the selection back to the first item, so the list reopens at its top
                    // rather than at the last scroll position.
                    listView.setSelectionAfterHeaderView();
                }
                selectionDialog.dialog.show();
                break;
            }
        }
    }

    public ImagePickClickListener( KeyEvent.Callback callback, int kind) {
        this.kind = kind ;
        this.callback = callback ;
    }
}
