/*
 * Click handler with two uses, chosen by kind. Kind 0, on the main screen, sends the user to the
 * system page that grants this app permission to draw over other apps. Any other kind opens an
 * overflow popup menu anchored on the clicked view. The target's listener fills that menu before
 * it is shown and is notified once it is shown.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.galtanix.batteryanimations.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import premium.App;
import menu.OverflowMenu;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final int kind ;
    public final Object target ;

    @Override
     final  public void onClick( View view) {
        switch (this.kind) {
            case 0 : {
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // If the permission is already granted, the click does nothing.
                if (!Settings.canDrawOverlays(mainActivity.getApplicationContext())) {
                    // The URI is "package:" followed by this app's package name, which opens the
                    // settings page for this app directly. The result returns to MainActivity
                    // tagged with its overlayRequestCode.
                    mainActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(new StringBuilder("package:").append(mainActivity.getApplicationContext().getPackageName()).toString())), mainActivity.overlayRequestCode);
                    // Here it runs after the settings page has been requested, not before.
                    App.AppComponent.getInstance().prepareExternalLaunch();
                    break;
                }
                break;
            }
            default : {
                OverflowMenu overflowMenu = (OverflowMenu) this.target;
                // The clicked view is the anchor, and 83 is passed as the popup's gravity
                // argument.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view, 83);
                OverflowMenu.OverflowListener overflowListener = overflowMenu.listener;
                if (overflowListener != null) {
                    // The listener adds or changes items before show, because the menu is
                    // displayed with whatever it holds at that moment.
                    overflowListener.onPrepareMenu(popupMenu);
                }
                popupMenu.show();
                // The listener is read again after show, so a listener replaced or cleared while
                // the menu was prepared is the one that gets notified.
                overflowListener = overflowMenu.listener;
                if (overflowListener != null) {
                    overflowListener.onMenuShown();
                    break;
                }
                break;
            }
        }
    }

    public OverlayPermissionClickListener( Object target, int kind) {
        this.kind = kind ;
        this.target = target ;
    }
}
