package com.alratia.softmask.sleep

import android.app.Activity
import android.view.View
import app.common.BleManager
import app.common.MusicPlayerController
import app.common.SleepRecorder
import app.data.local.DeviceLocalStore
import com.alratia.softmask.main.MOBILE
import com.alratia.softmask.main.signUp
import com.alratia.softmask.testing.AppTest
import com.alratia.softmask.testing.StandInServerRule
import com.alratia.softmask.utils.MediaPlayerUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.mask.StandInMask
import java.util.Calendar

/**
 * What the sleep tests share: a signed-in user on the stand-in server, the mask, the alarm, and
 * the app's singletons pointed at this test's app (Robolectric keeps objects between tests).
 */
abstract class SleepTests : AppTest() {
    /**
     * The annotation goes on the getter because JUnit finds rules only on public fields or
     * methods.
     */
    @get:Rule
    val server = StandInServerRule()

    /**
     * Getters rather than stored values, so each read reaches the Koin context and application of
     * the running test.
     */
    val koin get() = KoinContextHandler.get()
    val store get() = koin.get<DeviceLocalStore>()
    val app get() = RuntimeEnvironment.getApplication()
    private var mask: StandInMask? = null

    val mobile = MOBILE

    @Before
    fun freshSingletons() {
        // Kotlin keeps a lazy property's Lazy in a static field named after the property with
        // "$delegate". Writing its _value makes the lazy count as initialised with this test's
        // object.
        setLazy(SleepRecorder::class.java, "settings\$delegate", store)
        setLazy(SleepRecorder::class.java, "app\$delegate", app)
        setLazy(MusicPlayerController::class.java, "playerLazy", MediaPlayerUtils(app))
        // Every media file reports a 2,000,000,000 ms duration and no preparation delay, so
        // players become ready at once and never reach their end in a test.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2_000_000_000, 0) }
        signUp(server.server)
    }

    @After
    fun removeMask() {
        mask?.uninstall()
    }

    private fun setLazy(owner: Class<*>, name: String, value: Any) {
        // The field is read with a null receiver, so it must be static; the Lazy's own _value
        // field is then overwritten.
        val lazy = owner.getDeclaredField(name).apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, value)
    }

    /** The mask paired as the current device and connected. */
    fun connectMask(): StandInMask {
        StandInMask.preparePhone()
        val mask = StandInMask.install().also { mask = it }
        store.deviceAddress = mask.address
        BleManager.connect(mask.address)
        // Returns only once the connection is ready and the mask has notifications enabled, so
        // frames sent by the test reach it.
        waitFor { BleManager.isReady && mask.notificationsOn }
        return mask
    }

    /** The alarm set at that time of day. */
    fun setAlarm(time: Calendar) {
        // Hour and minute are zero-padded strings: 7:05 becomes awakeHour "07" and awakeMinute
        // "05".
        val clock = JSONObject()
            .put("awakeHour", "%02d".format(time[Calendar.HOUR_OF_DAY]))
            .put("awakeMinute", "%02d".format(time[Calendar.MINUTE]))
        // Only clockInfo changes; every other sleep setting is copied from what the store holds.
        store.saveSleepSetting(store.sleepSettingData.copy(clockInfo = clock.toString()))
    }

    /**
     * Calendar.add carries into the hour and the day, so 23:50 plus 30 minutes becomes 00:20 the
     * next day.
     */
    fun inMinutes(minutes: Int): Calendar = Calendar.getInstance().apply { add(Calendar.MINUTE, minutes) }

    fun Activity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        // The condition is already true, so this runs the main looper once and lets whatever the
        // click posted take effect.
        waitFor { true }
    }
}
