/*
 * Shared instance for the rationale case, which runs PermissionManager's stored callback.
 */
package permissions;

public final class NotificationRationaleAction extends NotificationResultAction {
    public static final NotificationRationaleAction INSTANCE = new NotificationRationaleAction();
}
