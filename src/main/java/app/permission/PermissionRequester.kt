package app.permission

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks the system for permissions through a headless fragment and reports the answer to the
 * callback: the granted ones, then (if any) the denied ones, with "never" when the system will no
 * longer ask. While it asks, the screen keeps its orientation: turning the device would re-create
 * the page, and the re-created fragment has no callback to answer.
 */
class PermissionRequester : Fragment() {

    private var permissions: ArrayList<String> = ArrayList()
    private var callback: PermissionCallback? = null
    private var orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val granted = ArrayList(permissions.filter { result[it] == true || PermissionChecker.isGranted(requireContext(), it) })
        val denied = ArrayList(permissions.filter { it !in granted })
        callback?.let { cb ->
            if (granted.isNotEmpty()) cb.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) cb.onDenied(denied, denied.any { !shouldShowRequestPermissionRationale(it) })
        }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        orientation = activity.requestedOrientation
        activity.requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onDetach() {
        requireActivity().requestedOrientation = orientation
        super.onDetach()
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
