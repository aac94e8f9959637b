package app.common.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alratia.softmask.base.App

/**
 * Checks and requests runtime permissions. A request answers through LiveData: at once when all
 * are held, else once the user has answered the system dialog.
 */
object PermissionUtils {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(App.instance, permission) == PackageManager.PERMISSION_GRANTED

    fun hasPermissions(vararg permissions: String): Boolean = permissions.all { isGranted(it) }

    fun checkPermissions(vararg permissions: String): Boolean = hasPermissions(*permissions)

    fun request(activity: FragmentActivity, permission: String): LiveData<PermissionResult> =
        requestPermissions(activity, permission)

    fun requestPermissions(activity: FragmentActivity, vararg permissions: String): LiveData<PermissionResult> =
        request(activity.supportFragmentManager, permissions)

    fun requestPermissions(fragment: Fragment, vararg permissions: String): LiveData<PermissionResult> =
        request(fragment.childFragmentManager, permissions)

    private fun request(manager: FragmentManager, permissions: Array<out String>): LiveData<PermissionResult> {
        if (hasPermissions(*permissions)) {
            return MutableLiveData<PermissionResult>(PermissionResult.Granted)
        }
        val fragment = PermissionFragment()
        manager.beginTransaction().add(fragment, PermissionFragment::class.java.name).commitNow()
        fragment.requestPermissions(permissions, PermissionFragment.REQUEST_CODE)
        return fragment.result
    }

    /**
     * A fragment with no view that receives the answer to the request it makes.
     */
    class PermissionFragment : Fragment() {
        val result = MutableLiveData<PermissionResult>()

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val denied = permissions.filterIndexed { index, _ -> grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED }
            // An interrupted request (another one still open) answers with empty arrays: no grant.
            result.value = if (grantResults.isNotEmpty() && denied.isEmpty()) PermissionResult.Granted else PermissionResult.Denied(denied)
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        }

        companion object {
            const val REQUEST_CODE = 0x50
        }
    }
}
