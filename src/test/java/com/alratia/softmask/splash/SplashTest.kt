package com.alratia.softmask.splash

import android.Manifest
import android.os.Looper
import android.view.View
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class SplashTest : AppTest() {
    private val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun launch(): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The logo fades in for 1.5 s before the splash decides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity
    }

    private fun nextScreen(activity: SplashActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstLaunchShowsTheGuideAndStoresTheFlag() {
        val mmkv = KoinContextHandler.get().get<MMKV>()
        assertFalse(mmkv.decodeBool("app_service_agree", false))
        val activity = launch()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clFrame)!!.visibility)
        assertEquals(5, activity.findViewById<ViewPager2>(R.id.vpFrame)!!.adapter!!.itemCount)
        assertTrue(mmkv.decodeBool("app_service_agree", false))
        assertEquals(null, nextScreen(activity))
    }

    @Test
    fun skipShowsTheNoticeWhoseOkAsksForThePermissions() {
        val activity = launch()
        activity.findViewById<View>(R.id.tvSkip)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tvCancel)!!.visibility)
        dialog.findViewById<View>(R.id.tvOk)!!.performClick()
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.containsAll(listOf(Manifest.permission.READ_PHONE_STATE, *location)))
    }

    @Test
    fun laterLaunchWithPermissionsGoesToLoginOrMainFromTheStoredSession() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
        val koin = KoinContextHandler.get()
        koin.get<MMKV>().encode("app_service_agree", true)
        assertEquals(LoginActivity::class.java.name, nextScreen(launch()))

        koin.get<UserLocalStore>().cookie = "SMPMOBILE=session"
        assertEquals(MainActivity::class.java.name, nextScreen(launch()))
    }
}
