/*
 * Tests what the splash screen does on launch: the guide on first start, closing at once when it
 * is not the task root, the notice behind Skip with its permission request, and the choice of next
 * screen on later starts. Each launch runs the main looper for two seconds, so the splash decision
 * has been made before anything is checked. The "app_service_agree" flag in MMKV links the guide
 * to later launches: showing the guide stores it, and setting it by hand skips the guide.
 */
package com.alratia.softmask.splash

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.data.local.UserLocalStore
import com.alratia.softmask.R
import com.alratia.softmask.testing.AppTest
import com.alratia.softmask.ui.activity.LoginActivity
import com.alratia.softmask.ui.activity.MainActivity
import com.alratia.softmask.ui.activity.SplashActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class SplashTest : AppTest() {
    /**
     * Both location permissions, which Skip must request and the later-launch test grants.
     */
    private val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun launch(): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The logo fades in for 1.5 s before the splash decides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity
    }

    /**
     * Null when the splash has not started any activity.
     */
    private fun nextScreen(activity: SplashActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun firstLaunchShowsTheGuideAndStoresTheFlag() {
        val mmkv = KoinContextHandler.get().get<MMKV>()
        assertFalse(mmkv.decodeBool("app_service_agree", false))
        val activity = launch()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clFrame)!!.visibility)
        val pager = activity.findViewById<ViewPager2>(R.id.vpFrame)!!
        assertEquals(5, pager.adapter!!.itemCount)
        // The flag is set as soon as the guide is shown, and no other screen is started.
        assertTrue(mmkv.decodeBool("app_service_agree", false))
        assertEquals(null, nextScreen(activity))

        // The last page: its title above its description, both clear of the page dots.
        pager.setCurrentItem(4, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // ViewPager2's first child is its internal RecyclerView, which holds the page views by
        // adapter position.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals(activity.resources.getStringArray(R.array.guide_title)[4], page.findViewById<TextView>(R.id.tvGuideTitle)!!.text)
        val desc = page.findViewById<TextView>(R.id.tvGuideDesc)!!
        assertEquals(activity.resources.getStringArray(R.array.guide_desc)[4], desc.text)
        val dots = activity.findViewById<View>(R.id.llPointContainer)!!
        // Screen coordinates: the bottom of the description must not pass the top of the dots.
        assertTrue(desc.screenTop() + desc.height <= dots.screenTop())
    }

    @Test
    fun aCopyLaunchedOverTheRunningAppClosesAtOnce() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java)
        // The task-root flag is set before setup, so the splash already sees it when it is
        // created.
        shadowOf(controller.get()).setIsTaskRoot(false)
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.isFinishing)
        // The copy closes without storing the agreement flag.
        assertFalse(KoinContextHandler.get().get<MMKV>().decodeBool("app_service_agree", false))
    }

    @Test
    fun skipShowsTheNoticeWhoseOkAsksForThePermissions() {
        val activity = launch()
        activity.findViewById<View>(R.id.tvSkip)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The notice has only an OK button, and OK requests the phone-state permission together
        // with both location permissions.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tvCancel)!!.visibility)
        dialog.findViewById<View>(R.id.tvOk)!!.performClick()
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.containsAll(listOf(Manifest.permission.READ_PHONE_STATE, *location)))
    }

    @Test
    fun laterLaunchWithPermissionsGoesToLoginOrMainFromTheStoredSession() {
        // Location is granted and the guide counts as already seen, so the splash goes straight to
        // a screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
        val koin = KoinContextHandler.get()
        koin.get<MMKV>().encode("app_service_agree", true)
        // With no stored cookie the next screen is login; once a session cookie is stored, a new
        // launch goes to the main screen.
        assertEquals(LoginActivity::class.java.name, nextScreen(launch()))

        koin.get<UserLocalStore>().cookie = "SMPMOBILE=session"
        assertEquals(MainActivity::class.java.name, nextScreen(launch()))
    }
}
