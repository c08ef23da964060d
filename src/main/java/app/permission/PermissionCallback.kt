package app.permission

/** Result of a permission request: the granted ones (all = every requested one) or the denied ones (never = "don't ask again"). */
interface PermissionCallback {
    fun onGranted(permissions: ArrayList<String>, all: Boolean)

    fun onDenied(permissions: ArrayList<String>, never: Boolean)
}
