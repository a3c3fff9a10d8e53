/*
 * Shared instance for the denied result, which runs PermissionManager's stored callback.
 */
package permissions;

public final class NotificationDeniedAction extends NotificationResultAction {
    public static final NotificationDeniedAction INSTANCE = new NotificationDeniedAction();
}
