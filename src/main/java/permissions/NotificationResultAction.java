package permissions;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * However the notification permission request ends, the main screen goes on with what it set in
 * PermissionManager.
 */
public abstract class NotificationResultAction implements Function1<MultiplePermissionsRequester, Unit> {
    @Override
    public final Unit invoke(MultiplePermissionsRequester requester) {
        PermissionManager.INSTANCE.getOnPermissionResult().invoke();
        return Unit.INSTANCE;
    }
}
