/*
 * Exercises the main screen: tab switching from the bottom bar, the redirect of a new user to
 * profile editing, the back key, the logout event posted on LiveDataBus, and the update dialog
 * driven by the app version the server returns. `launch` builds MainActivity fully, and
 * `versionChecked` waits until the view model holds the checked version. The dialog tests need
 * that wait before reading ShadowDialog. The suggested-update test plays DownloadManager's part by
 * hand and sends the completion broadcast twice: once without the install permission and once with
 * it.
 */
package com.alratia.softmask.main

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.common.ApkDownloader
import app.data.local.UserLocalStore
import com.alratia.softmask.R
import com.alratia.softmask.testing.AppTest
import com.alratia.softmask.testing.StandInServerRule
import com.alratia.softmask.ui.activity.LoginActivity
import com.alratia.softmask.ui.activity.MainActivity
import com.alratia.softmask.ui.activity.UserInfoEditActivity
import com.alratia.softmask.ui.fragment.MineFragment
import com.alratia.softmask.ui.service.UploadService
import com.alratia.softmask.utils.LiveDataBus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

class MainScreenTest : AppTest() {
    @get:Rule
    val server = StandInServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * appVersion gets a value once the version check answers. Any dialog the check opens is only
     * looked at after this.
     */
    private fun versionChecked(activity: MainActivity) = waitUntil { activity.viewModel.appVersion.value != null }

    @Test
    fun tabsSwitchFromTheBottomBarANewUserGoesToTheProfileAndBackKeepsTheApp() {
        signUp(server.server)
        val activity = launch()
        val pager = activity.findViewById<ViewPager2>(R.id.vpMain)!!
        // The pager has three pages and starts on index 1. Tapping position 2 of the bottom bar
        // moves it to page 2.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        activity.binding.rvNavigation.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(2, pager.currentItem)
        // The profile start is only looked for once MineFragment is attached, that is, once the
        // tab has opened.
        waitUntil { activity.supportFragmentManager.fragments.any { it is MineFragment } }

        val profile = shadowOf(app).nextStartedActivity
        assertEquals(UserInfoEditActivity::class.java.name, profile.component!!.className)
        assertTrue(profile.getBooleanExtra("isNewUser", false))

        // Back is consumed: it returns true and moves the task to the back instead of finishing
        // the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theLogoutEventStopsTheUploadServiceClearsTheSessionAndOpensLogin() {
        signUp(server.server)
        val activity = launch()
        // Posting true under evLoginOut is what sets off the logout path checked below.
        LiveDataBus.with("evLoginOut", Boolean::class.java).postValue(true)
        waitUntil { activity.isFinishing }
        assertTrue(stoppedServices().contains(UploadService::class.java.name))
        // An empty cookie in UserLocalStore is the cleared session.
        assertEquals("", KoinContextHandler.get().get<UserLocalStore>().cookie)
        // last() picks the newest start, since startedActivities lists starts oldest first.
        assertEquals(LoginActivity::class.java.name, startedActivities().last())
    }

    @Test
    fun aSuggestedUpdateDownloadsTheApkFromTheServerAndInstallsItOnceDone() {
        // Clears FileProvider's cached roots before the install step builds a content URI for the
        // downloaded file.
        forgetFileProviderRoots()
        signUp(server.server)
        val apk = byteArrayOf(80, 75, 3, 4)
        // The false flag leaves the update optional, so the close icon shows. The bytes are what
        // the download URL serves.
        server.server.setAppVersion(2, "2.0", "Quieter alarm", false, apk)
        val activity = launch()
        versionChecked(activity)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Quieter alarm", dialog.findViewById<TextView>(R.id.tvUpdateDesc)!!.text.toString())
        assertReadable(dialog)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ivClose)!!.visibility)
        dialog.findViewById<View>(R.id.tvUpdate)!!.performClick()
        // Tapping update closes the optional dialog and queues a download whose id ApkDownloader
        // keeps.
        assertFalse(dialog.isShowing)

        val request = shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(ApkDownloader.downloadId))
        // The download URL is the server's base URL, then adminManager/downloadFile/, then the id
        // of the checked version.
        assertEquals(server.server.baseUrl() + "adminManager/downloadFile/" + activity.viewModel.appVersion.value!!.id, request.uri.toString())
        // DownloadManager's part: the file comes from the server to the destination asked for.
        File(request.destination.path!!).writeBytes(URL(request.uri.toString()).readBytes())
        // The destination the request asked for is ApkDownloader.apkPath, so the served bytes land
        // there unchanged.
        assertArrayEquals(apk, File(ApkDownloader.apkPath).readBytes())
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // Without the user's leave to install, the settings page that gives it opens first.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).nextStartedActivity.action)
        // With install permission granted, the second completion broadcast starts the installer's
        // view intent for the APK type.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        shadowOf(Looper.getMainLooper()).idle()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun aForcedUpdateCannotBeClosedAndNoUpdateShowsNoDialog() {
        signUp(server.server)
        // With no version set on the server, the check opens no dialog, so the latest dialog stays
        // null.
        versionChecked(launch())
        assertNull(ShadowDialog.getLatestDialog())

        server.server.setAppVersion(2, "2.0", "Required", true, byteArrayOf(1))
        versionChecked(launch())
        val dialog = ShadowDialog.getLatestDialog()
        // A forced update hides the close icon, cannot be cancelled, and stays open after tapping
        // update.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ivClose)!!.visibility)
        assertReadable(dialog)
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.findViewById<View>(R.id.tvUpdate)!!.performClick()
        assertTrue(dialog.isShowing)
    }
}
