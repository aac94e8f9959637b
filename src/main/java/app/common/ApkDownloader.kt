/*
 * Starts system DownloadManager downloads for an app package and for a dfu zip, keeping one
 * download id and destination path per kind in shared fields. Each new request cancels the
 * previous one of its kind first, and hasDfuFile checks the same path scheme that downloadDfu
 * writes to.
 */
package app.common

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.alratia.softmask.R
import java.io.File

object ApkDownloader {

    /**
     * The value -1 means no package download has been enqueued yet; otherwise this holds the id
     * returned by enqueue.
     */
    var downloadId: Long = -1L
    var dfuDownloadId: Long = -1L
    var apkPath: String = ""
    var dfuPath: String = ""
    const val APK_FILE_DIR = "apkDir"
    const val DFU_DIR = "dfu"


    private fun cancelDownload(context: Context, downloadId: Long) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        try {
            downloadManager.remove(downloadId)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun deleteFile(apkPath: String): Boolean {
        return File(apkPath).delete()
    }

    fun downloadApk(context: Context, url: String?, version: String?) {
        if (TextUtils.isEmpty(url)) return
        try {
            if (downloadId != -1L) cancelDownload(context, downloadId)
            val uri = Uri.parse(url)
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(uri)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setMimeType("application/vnd.android.package-archive")
            request.setTitle(context.resources.getString(R.string.app_name) + version)
            // If the external directory is unavailable, the !! throws and the catch falls back to
            // internal files storage.
            val apkFileDir = try {
                context.getExternalFilesDir(APK_FILE_DIR)!!.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                context.filesDir.absolutePath
            }
            // For example, version 1.2 gives the path <dir>/softmask1.2.
            apkPath =  apkFileDir + File.separator + "softmask" + version
            // Clears any file already at this path before the download is directed there.
            deleteFile(apkPath)
            request.setDestinationUri(Uri.fromFile(File(apkPath)))
            downloadId = downloadManager.enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun downloadDfu(context: Context, url: String?, version: String?) {
        if (url.isNullOrEmpty()) return
        if (dfuDownloadId != -1L) cancelDownload(context, dfuDownloadId)
        val uri = Uri.parse(url)
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(uri)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
        // Unlike downloadApk, no exception here is caught, so failures reach the caller.
        dfuPath = "${context.getExternalFilesDir(DFU_DIR)?.absolutePath}" + File.separator + "dfu" + version+".zip"
        request.setDestinationUri(Uri.fromFile(File(dfuPath)))
        dfuDownloadId = downloadManager.enqueue(request)
    }

    fun hasDfuFile(context: Context, versionCode: String):Boolean {
        // This also overwrites dfuPath, so a later read sees the path for this versionCode.
        dfuPath = "${context.getExternalFilesDir(DFU_DIR)?.absolutePath}" + File.separator + "dfu" + versionCode+".zip"
        return File(dfuPath).exists()
    }


}
