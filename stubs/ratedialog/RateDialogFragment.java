// Stand-in for the premium SDK's rate dialog: a text and a Rate button, whose click is the
// app's ActionClickListener (kind 1).
package ratedialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.listeners.ActionClickListener;
import core.RateDialogListener;

public final class RateDialogFragment extends DialogFragment {
    public static final int FLAGS = 0;

    public boolean rated;
    public RateDialogListener listener;
    public Button rateButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(requireContext());
        text.setText("Do you like the app?");
        rateButton = new Button(requireContext());
        rateButton.setText("Rate");
        rateButton.setOnClickListener(new ActionClickListener(this, 1));
        content.addView(text);
        content.addView(rateButton);
        return new AlertDialog.Builder(requireContext()).setView(content).create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onRateDialogDismissed(rated);
        }
    }
}
