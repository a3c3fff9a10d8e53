// Stand-in for the premium SDK's restore task: asks the billing stand-in, which has nothing
// bought, and tells the user so.
package premium;

import android.app.Activity;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import purchase.PurchaseManager;

public final class RestorePurchasesTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final App app;
    public final Activity activity;

    public RestorePurchasesTask(App app, Activity activity, Object unused, Continuation<?> completion) {
        this.app = app;
        this.activity = activity;
    }

    /**
     * Runs to the end inside invoke without suspending: the continuation is ignored and
     * Unit.INSTANCE is returned at once.
     */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        boolean restored = PurchaseManager.isPremium();
        app.analytics.logEvent(restored ? "purchases_restored" : "nothing_to_restore");
        Toast.makeText(activity, restored ? "Purchases restored" : "No purchases to restore", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
