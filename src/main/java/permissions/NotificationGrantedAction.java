/*
 * Shared instance for the granted result, which runs PermissionManager's stored callback.
 */
package permissions;

public final class NotificationGrantedAction extends NotificationResultAction {
    public static final NotificationGrantedAction INSTANCE = new NotificationGrantedAction();
}
