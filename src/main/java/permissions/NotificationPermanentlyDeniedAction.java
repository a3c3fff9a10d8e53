/*
 * Shared instance for a permanent denial, which runs PermissionManager's stored callback.
 */
package permissions;

public final class NotificationPermanentlyDeniedAction extends NotificationResultAction {
    public static final NotificationPermanentlyDeniedAction INSTANCE = new NotificationPermanentlyDeniedAction();
}
