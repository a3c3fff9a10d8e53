// Stand-in for the premium SDK's dialog helper: the premium offer and the rate dialog as plain
// dialogs; the offer's button enters the billing stand-in, which stays unpaid.
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import config.ConfigReader;
import core.RateDialogListener;
import kotlin.reflect.KProperty;
import premium.App;
import purchase.PurchaseManager;
import ratedialog.RateDialogFragment;

public final class PremiumDialogHelper {
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] delegatedProperties = new KProperty[0];

    public final ConfigReader configuration;
    public final App.Preferences preferences;

    public PremiumDialogHelper(ConfigReader configuration, App.Preferences preferences) {
        this.configuration = configuration;
        this.preferences = preferences;
    }

    public enum RateMode { VALIDATE_INTENT, ALL, NONE }

    /**
     * The theme, fromRelaunch and onClose arguments are ignored: every call shows the same
     * PremiumDialog, and nothing is called back when it closes.
     */
    public static void show(FragmentManager fragmentManager, int theme, boolean fromRelaunch, Object onClose) {
        new PremiumDialog().show(fragmentManager, "premium_dialog");
    }

    public static void showRateDialog(FragmentActivity activity, RateDialogListener listener) {
        RateDialogFragment fragment = new RateDialogFragment();
        fragment.listener = listener;
        fragment.show(activity.getSupportFragmentManager(), "rate_dialog");
    }

    public static final class PremiumDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireActivity())
                    .setTitle("Premium")
                    .setMessage("Remove ads and unlock every animation.")
                    .setPositiveButton("Buy", (dialog, which) ->
                            PurchaseManager.PurchaseLauncher.launch(requireActivity(), "premium-dialog", -1))
                    .setNegativeButton("Close", null)
                    .create();
        }
    }
}
