// Stand-in for the premium SDK's rate task: opens the configured store page.
package ratetask;

import androidx.fragment.app.FragmentActivity;

import config.ConfigKeys;
import helpers.ProductLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import premium.App;

public final class RateAppCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FragmentActivity activity;
    public final boolean fromRelaunch;

    public RateAppCoroutine(FragmentActivity activity, Continuation<?> completion, boolean fromRelaunch) {
        this.activity = activity;
        this.fromRelaunch = fromRelaunch;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ProductLauncher.openUrl(activity, App.getInstance().configuration.get(ConfigKeys.RATE_APP_URL));
        return Unit.INSTANCE;
    }
}
