/*
 * Handles DownloadManager broadcasts for two downloads whose ids and APK path are kept in
 * ApkDownloader, so they must be set there before the broadcast arrives. When a download
 * completes, the receiver decides whether it is the app download or the DFU download, then reads
 * that download's status from DownloadManager. A failed download is removed. A successful app
 * download starts the package installer, or opens the unknown-sources settings if installs aren't
 * allowed yet. A successful DFU download posts true on the LiveDataBus event, and a click on a
 * download notification opens the system downloads list.
 */
package com.alratia.softmask.ui.broadcast

import app.common.EventNames
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.FileProvider
import app.common.ApkDownloader
import com.alratia.softmask.utils.LiveDataBus
import java.io.File

class AppUpdateReceiver : BroadcastReceiver() {
    /**
     * Does nothing when ApkDownloader.apkPath is empty, so it relies on the path having been
     * stored when the download began.
     */
    private fun installNewVersionApp(context: Context) {
        if (!TextUtils.isEmpty(ApkDownloader.apkPath)) {
            val install =
                Intent(Intent.ACTION_VIEW)
            val apkFile = File(
                ApkDownloader.apkPath
            )
            // From Android N (API 24), a raw file URI can't be handed to another app, so the file
            // is shared through a content URI. The provider authority is the package name plus
            // ".fileProvider", and getUriForFile throws IllegalArgumentException if no such
            // provider covers the file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Assigning flags replaces any earlier flags. The read grant lets the installer
                // open the content URI, and NEW_TASK is added on top of it later.
                install.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                install.setDataAndType(
                    FileProvider.getUriForFile(
                        context,
                        context.packageName + ".fileProvider", apkFile
                    ), "application/vnd.android.package-archive"
                )
            } else {
                install.setDataAndType(
                    Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive"
                )
            }
            // The receiver's context is not an Activity, so starting an activity from it needs
            // NEW_TASK.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(install)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            // The app download is the one the broadcast names (or, naming none, the tracked one);
            // any other goes to the DFU branch. A negative id means nothing is tracked.
            if (ApkDownloader.downloadId >= 0 && intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, ApkDownloader.downloadId) == ApkDownloader.downloadId) {
                // 下载失败时删除下载任务
                val id = ApkDownloader.downloadId
                // The row is filtered by the tracked id, so at most one row is expected.
                val query =
                    DownloadManager.Query().setFilterById(id)
                val downloadManager =
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val cursor = downloadManager.query(query)
                // Closes the cursor on every path, including when no row matches.
                cursor.use {
                    // If the download record no longer exists, moveToFirst returns false and the
                    // broadcast is ignored.
                    if (cursor.moveToFirst()) {
                        val columnStatus =
                            cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        val status = cursor.getInt(columnStatus)
                        // Statuses other than FAILED and SUCCESSFUL are left untouched.
                        if (status == DownloadManager.STATUS_FAILED) {
                            downloadManager.remove(id)
                        } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            // 下载成功后进行安装操作
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // From Android O (API 26), the app needs the user's permission to
                                // install packages. Without it, the user is sent to this app's
                                // settings page instead, and nothing here retries the install
                                // afterwards.
                                if (context.packageManager.canRequestPackageInstalls()) {
                                    installNewVersionApp(context)
                                } else {
                                    val uri =
                                        Uri.parse("package:" + context.packageName)
                                    val settingsIntent =
                                        Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,uri)
                                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    context.startActivity(settingsIntent)
                                }
                            } else {
                                installNewVersionApp(context)
                            }
                        }
                    }
                }
            } else if (ApkDownloader.dfuDownloadId >= 0) {
                // 下载失败时删除下载任务
                val id = ApkDownloader.dfuDownloadId
                // The DFU download goes through the same status query, but its result is delivered
                // through the bus rather than acted on here.
                val query =
                    DownloadManager.Query().setFilterById(id)
                val downloadManager =
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val cursor = downloadManager.query(query)
                cursor.use {
                    if (cursor.moveToFirst()) {
                        val columnStatus =
                            cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        val status = cursor.getInt(columnStatus)
                        if (status == DownloadManager.STATUS_FAILED) {
                            downloadManager.remove(id)
                        } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            // 升级文件下载成功后更新升级界面状态
                            LiveDataBus
                                .with(
                                    EventNames.dfuDownloadCompleteEvent,
                                    Boolean::class.java
                                ).postValue(true)
                        }
                    }
                }
            }
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED == intent.action) {
            // NEW_TASK is required here for the same reason as in installNewVersionApp.
            val downloadsIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
            downloadsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(downloadsIntent)
        }
    }
}
