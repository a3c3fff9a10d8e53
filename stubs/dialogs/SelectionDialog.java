// Stand-in for the premium SDK's selection row: a view whose tap (the app's
// ImagePickClickListener, kind 1) opens its list dialog.
package dialogs;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import app.listeners.ImagePickClickListener;

public final class SelectionDialog extends FrameLayout {
    public static final int POSITION = 0;

    public final AlertDialog dialog;

    public SelectionDialog(Context context, CharSequence[] items) {
        super(context);
        dialog = new AlertDialog.Builder(context).setItems(items, null).create();
        setOnClickListener(new ImagePickClickListener(this, 1));
    }
}
