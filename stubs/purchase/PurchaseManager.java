// Stand-in for the billing service: every purchase flow ends unpaid and nothing is bought. Only
// a test's own call to setPremiumForTest may make the user premium.
package purchase;

import android.app.Activity;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseManager {
    public static final Companion Companion = new Companion();
    public static final List<String> startedFlows = new ArrayList<>();
    private static boolean premium;

    public static boolean isPremium() {
        return premium;
    }

    public static void setPremiumForTest(boolean value) {
        premium = value;
    }

    public static final class Companion {
    }

    public static final class PurchaseLauncher {
        public static void startPurchase(Activity activity, String source, int theme) {
            launch(activity, source, theme);
        }

        public static void launch(Activity activity, String source, int theme) {
            startedFlows.add(source);
            Toast.makeText(activity, "Billing is not available", Toast.LENGTH_SHORT).show();
        }
    }
}
