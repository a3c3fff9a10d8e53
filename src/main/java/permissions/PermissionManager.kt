package permissions

import com.zipoapps.permissions.MultiplePermissionsRequester

/**
 * Holds the notification permission requester of the main screen and what runs once the request
 * has an answer.
 */
object PermissionManager {
    lateinit var permissionRequester: MultiplePermissionsRequester
    var onPermissionResult: () -> Unit = {}
}
