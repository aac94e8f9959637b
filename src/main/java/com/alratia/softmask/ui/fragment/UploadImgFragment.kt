package com.alratia.softmask.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.common.showToast
import com.alratia.softmask.ui.viewmodel.UploadImgViewModel
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.getViewModel
import java.io.File

/**
 * Headless: takes a picture with the camera or picks one from the album, uploads it and hands the
 * URL the server gives it to the result callback.
 */
class UploadImgFragment : Fragment() {
    private var resultCallback: ((imgUrl: String) -> Unit)? = null
    private var cameraFile: File? = null

    private val viewModel: UploadImgViewModel by lazy(LazyThreadSafetyMode.NONE) {
        lifecycleScope.getViewModel<UploadImgViewModel>(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.imgUrl.observe(this, Observer { resultCallback?.invoke(it) })
        viewModel.uiLiveEvent.toast.observe(this, Observer { showToast(it) })
    }

    fun setResultCallback(callback: ((imgUrl: String) -> Unit)?) {
        resultCallback = callback
    }

    fun release() {
        resultCallback = null
    }

    fun openCamera() {
        val context = requireContext()
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "header_${System.currentTimeMillis()}.jpg")
        cameraFile = file
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    fun openAlbum() {
        startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The camera wrote the picture into the file it was given.
            REQUEST_CAMERA -> cameraFile?.takeIf { it.exists() }?.let { viewModel.uploadImg(it) }
            // The album gives a content URI, copied to a file for the upload.
            REQUEST_ALBUM -> data?.data?.let { uri ->
                val file = File(requireContext().cacheDir, "header_album.jpg")
                requireContext().contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                viewModel.uploadImg(file)
            }
        }
    }

    companion object {
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_ALBUM = 2
    }
}
