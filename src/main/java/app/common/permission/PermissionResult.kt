package app.common.permission

/**
 * The outcome of a permission request.
 */
sealed class PermissionResult {
    object Granted : PermissionResult()

    class Denied(val permissions: List<String>) : PermissionResult()
}
