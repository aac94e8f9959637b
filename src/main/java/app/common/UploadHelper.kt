/*
 * Lets an activity pick or take an image through a headless UploadImgFragment, which the helper
 * finds or attaches by tag when it is built. Album, camera, release and result-callback calls are
 * forwarded to that fragment, and the camera permission is requested first when it is missing.
 */
package app.common

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.common.permission.PermissionResult
import app.common.permission.PermissionUtils
import com.alratia.softmask.ui.fragment.UploadImgFragment

class UploadHelper(val activity: FragmentActivity) {

    companion object {
        const val FRAGMENT_TAG = "UPLOAD_UTIL"
    }

    var resultCallback:((imgUrl:String)->Unit)? = null
    set(value){
        field = value
        fragment?.setResultCallback(value)
    }

    private var fragment: UploadImgFragment? = findOrAddFragment(activity)

    /**
     * 查找或者新增 Fragment
     */
    private fun findOrAddFragment(activity: FragmentActivity): UploadImgFragment {
        val manager = activity.supportFragmentManager
        // Because a fragment found by its tag is reused, helpers built on the same activity share
        // one fragment instance.
        var fragment = manager.findFragmentByTag(FRAGMENT_TAG)
        if(fragment == null){
            fragment = UploadImgFragment()
            manager.beginTransaction()
                 .add(fragment,FRAGMENT_TAG)
                 .commit()

            //立即执行事务，使 Fragment 马上可用
            manager.executePendingTransactions()
        }
        // The tag must only ever hold an UploadImgFragment, or this cast throws.
        return fragment as UploadImgFragment
    }

    fun release(){
        fragment?.release()
    }

    fun openAlbum(){
        fragment?.openAlbum()
    }

    fun openCamera(){
        if(PermissionUtils.isGranted(Manifest.permission.CAMERA)){
            fragment?.openCamera()
        } else {
            // Without the permission, the camera opens only once a Granted result arrives; any
            // other result leaves it closed.
            PermissionUtils.request(activity,Manifest.permission.CAMERA)
                .observe(activity,object :Observer<PermissionResult>{
                    override fun onChanged(result: PermissionResult) {
                        if (result is PermissionResult.Granted) {
                            fragment?.openCamera()
                        }
                    }

                })
        }
    }
}
