// Stand-in for the premium SDK's overflow menu: its listener fills and follows the popup that
// the app's OverlayPermissionClickListener (kind 1) opens.
package menu;

import androidx.appcompat.widget.PopupMenu;

public final class OverflowMenu {
    public OverflowListener listener;

    public interface OverflowListener {
        void onPrepareMenu(PopupMenu popupMenu);

        void onMenuShown();
    }
}
