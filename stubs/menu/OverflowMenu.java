// Stand-in for the premium SDK's overflow menu: the view it is attached to opens the popup
// through the app's OverlayPermissionClickListener (kind 1); its listener fills and follows it.
package menu;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.listeners.OverlayPermissionClickListener;

public final class OverflowMenu {
    public OverflowListener listener;

    public void attach(View anchor) {
        anchor.setOnClickListener(new OverlayPermissionClickListener(this, 1));
    }

    public interface OverflowListener {
        void onPrepareMenu(PopupMenu popupMenu);

        void onMenuShown();
    }
}
