package app.permission

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks the system for permissions through a headless fragment and reports the answer to the
 * callback: the granted ones, then (if any) the denied ones, with "never" when the system will no
 * longer ask.
 */
class PermissionRequester : Fragment() {

    private var permissions: ArrayList<String> = ArrayList()
    private var callback: PermissionCallback? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val granted = ArrayList(permissions.filter { result[it] == true || PermissionChecker.isGranted(requireContext(), it) })
        val denied = ArrayList(permissions.filter { it !in granted })
        callback?.let { cb ->
            if (granted.isNotEmpty()) cb.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) cb.onDenied(denied, denied.any { !shouldShowRequestPermissionRationale(it) })
        }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callback == null) {
            // Re-created after a process death without its request: nothing to ask.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        launcher.launch(permissions.toTypedArray())
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity, permissions: ArrayList<String>, interceptor: Any?, callback: PermissionCallback) {
            val host = activity as FragmentActivity
            val fragment = PermissionRequester()
            fragment.permissions = permissions
            fragment.callback = callback
            host.supportFragmentManager.beginTransaction().add(fragment, "PermissionRequester").commitAllowingStateLoss()
        }
    }
}
