/*
 * Covers the smaller screens: About Us, the web page screen H5Activity and the Sleep Magnet page.
 * The About Us test signs up on the server held by the rule. It checks that each legal entry opens
 * H5Activity with a page under the server's base URL, and that exit logs out. The firmware check
 * runs with no sign-up and no mask. The web test drives the WebView's clients through its
 * Robolectric shadow to check the progress bar and back navigation.
 */
package com.alratia.softmask.main

import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.data.local.UserLocalStore
import com.alratia.softmask.R
import com.alratia.softmask.testing.AppTest
import com.alratia.softmask.testing.StandInServerRule
import com.alratia.softmask.ui.activity.AboutUsActivity
import com.alratia.softmask.ui.activity.H5Activity
import com.alratia.softmask.ui.activity.LoginActivity
import com.alratia.softmask.ui.activity.SleepMagnetActivity
import com.alratia.softmask.ui.service.UploadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class OtherScreensTest : AppTest() {
    @get:Rule
    val server = StandInServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aboutUsOpensTheServersPagesAndLogsOut() {
        signUp(server.server)
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.about_us), activity.binding.titleBar.titleText.text.toString())
        // Each entry maps to a page name appended to the base URL, passed to H5Activity as the
        // webViewUrl extra.
        for ((entry, page) in listOf(R.id.tvUserService to "indexServer", R.id.tvUsePrivacy to "indexYinsi")) {
            activity.findViewById<View>(entry)!!.performClick()
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(H5Activity::class.java.name, opened.component!!.className)
            assertEquals(server.server.baseUrl() + page, opened.getStringExtra("webViewUrl"))
        }
        // Exit stops UploadService, opens login, clears the cookie and finishes, the same steps as
        // the logout event in MainScreenTest.
        activity.findViewById<View>(R.id.btnExit)!!.performClick()
        assertTrue(stoppedServices().contains(UploadService::class.java.name))
        assertEquals(listOf(LoginActivity::class.java.name), startedActivities())
        assertEquals("", KoinContextHandler.get().get<UserLocalStore>().cookie)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun firmwareUpdateIsRefusedWhileNoMaskIsConnected() {
        // No mask is connected here, so tapping the firmware entry only shows the disconnected
        // toast and starts nothing.
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tvFirmwareUpdate)!!.performClick()
        assertEquals(activity.getString(R.string.device_disconnected), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), startedActivities())
    }

    @Test
    fun theWebPageLoadsTheGivenAddressShowsProgressAndGoesBackThroughHistory() {
        val url = server.server.baseUrl() + "indexYinsi"
        val intent = Intent(app, H5Activity::class.java).putExtra("webViewUrl", url).putExtra("webViewTitle", "Privacy")
        val activity = Robolectric.buildActivity(H5Activity::class.java, intent).setup().get()
        assertEquals("Privacy", activity.binding.titleBar.titleText.text.toString())
        // The WebView is added at runtime as the first child of flWebContainer rather than
        // declared by id.
        val web = activity.findViewById<FrameLayout>(R.id.flWebContainer)!!.getChildAt(0) as WebView
        val shadow = shadowOf(web)
        assertEquals(url, shadow.lastLoadedUrl)
        // A secure page loads no plain-HTTP parts.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)

        val progress = activity.findViewById<ProgressBar>(R.id.pbProgress)!!
        // The bar shows when the page starts and follows onProgressChanged, here to 60. It hides
        // again when the page finishes.
        shadow.webViewClient.onPageStarted(web, url, null)
        shadow.webChromeClient.onProgressChanged(web, 60)
        assertEquals(listOf(View.VISIBLE, 60), listOf(progress.visibility, progress.progress))
        shadow.webViewClient.onPageFinished(web, url)
        assertEquals(View.GONE, progress.visibility)

        // The page, then a link followed from it.
        shadow.pushEntryToHistory(url)
        shadow.pushEntryToHistory(server.server.baseUrl() + "indexServer")
        // With two history entries, the first back becomes a goBack on the WebView. The second
        // back, with no history left, finishes the activity.
        activity.onBackPressed()
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSleepMagnetPageShowsItsTitleAndBackClosesIt() {
        val activity = Robolectric.buildActivity(SleepMagnetActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.sleep_magnet), activity.binding.titleBar.titleText.text.toString())
        (activity.binding.titleBar as com.alratia.softmask.databinding.LayoutTitleBarBindingImpl).mBackIcon.performClick()
        assertTrue(activity.isFinishing)
    }
}
