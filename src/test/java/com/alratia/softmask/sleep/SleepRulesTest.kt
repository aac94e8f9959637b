/*
 * Tests sleep rules on top of SleepTests: when the sleep button may start a session, the alarm
 * timing on the main looper's clock, going round tracks with previous and next, the zip
 * SleepRecorder writes at the end of a session, and the retry of a failed upload. `sleepTab`
 * builds MainActivity, waits for the sleep button and drains the starts made on the way.
 * `tipAfterTapping` taps the button, closes the dialog and returns its message. The alarm test
 * moves time with idleFor, so alarms fire as soon as the clock passes them instead of in real
 * time.
 */
package com.alratia.softmask.sleep

import android.os.Looper
import android.os.Message
import android.widget.TextView
import app.common.BleManager
import app.common.MusicPlayerController
import app.common.SleepRecorder
import app.data.local.UserLocalStore
import com.alratia.softmask.R
import com.alratia.softmask.data.response.MusicData
import com.alratia.softmask.main.serverUser
import com.alratia.softmask.ui.activity.BleDeviceActivity
import com.alratia.softmask.ui.activity.MainActivity
import com.alratia.softmask.ui.activity.SleepSettingActivity
import com.alratia.softmask.ui.fragment.SleepFragment
import com.alratia.softmask.ui.service.ConnectDeviceService
import com.alratia.softmask.ui.service.UploadService
import com.alratia.softmask.ui.viewmodel.SleepViewModel
import com.alratia.softmask.utils.LiveDataBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.media.StandInMediaStore
import java.io.File
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile

class SleepRulesTest : SleepTests() {
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun sleepTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.btnSleep) != null }
        // Drains every start made while opening, so the next nextStartedActivity is one caused by
        // a tap.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        return activity
    }

    /**
     * single() fails unless exactly one SleepFragment is attached.
     */
    private fun MainActivity.sleepModel() = supportFragmentManager.fragments.filterIsInstance<SleepFragment>().single().viewModel

    private fun tipAfterTapping(activity: MainActivity): String {
        activity.click(R.id.btnSleep)
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<TextView>(R.id.tvMessage)!!.text.toString()
        dialog.findViewById<TextView>(R.id.tvOk)!!.performClick()
        return text
    }

    @Test
    fun sleepStartsOnlyWithTheMaskConnectedAndTheAlarmSet() {
        var activity = sleepTab()
        // The rules are checked in turn. With no mask known yet, the device tip shows and the
        // device screen opens.
        assertEquals(app.getString(R.string.device_tips), tipAfterTapping(activity))
        assertEquals(BleDeviceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val mask = connectMask()
        mask.disconnect()
        waitFor { !BleManager.isReady }
        // With the mask known but dropped, the tip changes and the tap starts ConnectDeviceService
        // for the mask's address.
        assertEquals(app.getString(R.string.permission_tips), tipAfterTapping(activity))
        // last() takes the newest of the started services.
        val reconnect = generateSequence { shadowOf(activity).nextStartedService }.last()
        assertEquals(ConnectDeviceService::class.java.name to mask.address, reconnect.component!!.className to reconnect.getStringExtra("deviceAddress"))

        // A new start of the app reconnects the saved mask.
        activity = sleepTab()
        // The service started by the new activity is built and run by hand, since Robolectric does
        // not run started services by itself.
        val connect = Robolectric.buildService(ConnectDeviceService::class.java, shadowOf(activity).nextStartedService).create().startCommand(0, 1)
        waitFor { BleManager.isReady && mask.notificationsOn }
        // Connected with notifications on but no alarm set, the tip asks for the clock and opens
        // the settings screen. Sleep does not start.
        assertEquals(app.getString(R.string.clock_tips), tipAfterTapping(activity))
        assertEquals(SleepSettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(activity.sleepModel().isSleeping.value!!)
        connect.destroy()
    }

    @Test
    fun theAlarmRingsAtTheWakeTimeWithTheWakeMusic() {
        val model = SleepViewModel(koin.get())
        model.initData()
        setAlarm(inMinutes(-2))
        assertTrue(model.startSleep())
        // A time already past today rings tomorrow.
        looper.idleFor(Duration.ofHours(23))
        // Twenty-three hours on, about 58 minutes before tomorrow's ring, endSleep already reads
        // true.
        assertTrue(model.endSleep.value!!)
        model.stopSleep()

        setAlarm(inMinutes(2))
        // Time left to the ring, with seconds and milliseconds cleared. For example, if
        // inMinutes(2) gives 10:02:30, the ring is 10:02:00.
        val alarm = (inMinutes(2).apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis - System.currentTimeMillis())
        assertTrue(model.startSleep())
        // One second before the ring, endSleep is true and the sleep music is set. Two seconds
        // later it has rung: endSleep is false and the wake music plays.
        looper.idleFor(Duration.ofMillis(alarm - 1_000))
        assertTrue(model.endSleep.value!!)
        assertEquals(store.sleepSettingData.sleepMusic!!.filePath, model.music.value!!.filePath)
        looper.idleFor(Duration.ofMillis(2_000))
        assertFalse(model.endSleep.value!!)
        assertEquals(store.sleepSettingData.wakeMusic!!.filePath, model.music.value!!.filePath)
        assertTrue(MusicPlayerController.isPlaying())
        model.stopSleep()
    }

    @Test
    fun previousAndNextGoRoundTheListOfTheCurrentTrack() {
        val activity = sleepTab()
        val model = activity.sleepModel()
        fun tap(id: Int): String {
            activity.click(id)
            return model.music.value!!.name
        }
        // Previous from forest gives waves and next gives rain, so around forest the list reads
        // waves, forest, rain.
        assertEquals("forest", model.music.value!!.name)
        assertEquals("waves", tap(R.id.ibMusicPre))
        assertEquals("forest", tap(R.id.ibMusicNext))
        // Tapping play first shows that next keeps playing on the new track.
        activity.click(R.id.ibPlay)
        assertEquals("rain", tap(R.id.ibMusicNext))
        assertTrue(MusicPlayerController.isPlaying())

        // A track of the phone's own goes round the phone's music.
        val media = StandInMediaStore.install()
        media.add("Alpha", 200_000, "/sdcard/a.mp3")
        media.add("Beta", 200_000, "/sdcard/b.mp3")
        model.music.value = MusicData("Beta", "/sdcard/b.mp3", false, true)
        // With two phone tracks, next from Beta wraps to Alpha, and previous from Alpha wraps back
        // to Beta.
        assertEquals("Alpha", tap(R.id.ibMusicNext))
        assertEquals("Beta", tap(R.id.ibMusicPre))
    }

    @Test
    fun theZipHoldsTheDetailsAndTheMasksDataOfTheSession() {
        val mask = connectMask()
        setAlarm(Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 30) })
        // MSG_START with obj 42L starts session 42. That id names the session folder, the zip and
        // every entry checked below.
        SleepRecorder.postMessage(Message.obtain().apply { what = SleepRecorder.MSG_START; obj = 42L })
        // Two packets come in while the recorder is still busy.
        val busy = CountDownLatch(1)
        // Blocking the recorder's thread makes both packets wait. Once released, the raw lines
        // keep arrival order with indices 0 and 1.
        SleepRecorder.postRunnable { busy.await() }
        mask.sendData(byteArrayOf(1, 2, 3))
        mask.sendData(byteArrayOf(4, 5, 6))
        busy.countDown()
        // The battery is set before the stop, so 55 appears in the last line of the other file.
        mask.battery = 55
        SleepRecorder.postMessage(Message.obtain().apply { what = SleepRecorder.MSG_STOP })
        // The recorder's thread takes its work in turn: this runs once the zip is written.
        val zipped = CountDownLatch(1)
        SleepRecorder.postRunnable { zipped.countDown() }
        assertTrue(zipped.await(10, TimeUnit.SECONDS))
        // The zip sits in a folder named for the session, under the external files folder named by
        // mobile, as <mobile>_42.zip.
        val zip = File(app.getExternalFilesDir(mobile), "42/${mobile}_42.zip")

        ZipFile(zip).use { file ->
            val entries = file.entries().toList().associate { it.name to file.getInputStream(it).reader().readLines() }
            // The zip holds exactly three entries, raw, other and details, each named
            // <mobile>_42_<kind>.dat.
            assertEquals(setOf("raw", "other", "details").map { "${mobile}_42_$it.dat" }.toSet(), entries.keys)
            val details = entries.getValue("${mobile}_42_details.dat")
            val settings = store.sleepSettingData
            assertEquals(
                listOf("ST,42", "SS,${settings.sleepMusic!!.name}", "WS,${settings.wakeMusic!!.name}", "SL,true", "WL,true", "SW,true"),
                details.filterNot { it.startsWith("AL,") || it.startsWith("ED,") }
            )
            // details[1] is the AL line, so the alarm line comes right after ST. Its value is
            // milliseconds that must fall at 7:30.
            val alarm = Calendar.getInstance().apply { timeInMillis = details[1].removePrefix("AL,").toLong() }
            assertEquals(7 to 30, alarm[Calendar.HOUR_OF_DAY] to alarm[Calendar.MINUTE])
            assertTrue(details.last().startsWith("ED,"))
            // Each raw line has a prefix before its first comma. After it come the packet index
            // and its bytes, for example 0,1,2,3 for the first packet.
            assertEquals(listOf("0,1,2,3", "1,4,5,6"), entries.getValue("${mobile}_42_raw.dat").map { it.substringAfter(",") })
            // The last line of the other file ends with the battery 55, then 0.
            assertEquals("55,0", entries.getValue("${mobile}_42_other.dat").last().substringAfter(","))
        }
    }

    @Test
    fun aFailedUploadStaysAndGoesUpWhenTheServiceNextRuns() {
        // evResolveResult is set to false first, so the final wait can only pass once the service
        // posts true.
        LiveDataBus.with("evResolveResult", Boolean::class.java).value = false
        val session = File(app.getExternalFilesDir(mobile), "7").apply { mkdirs() }
        File(session, "${mobile}_7.zip").writeBytes(byteArrayOf(0x50, 0x4B, 5, 6))
        // The expired cookie makes the upload fail. The service stops itself, and both the server
        // list and the session folder stay as they were.
        koin.get<UserLocalStore>().cookie = "SMPMOBILE=expired"
        val service = Robolectric.buildService(UploadService::class.java).create().startCommand(0, 1)
        waitFor { shadowOf(service.get()).isStoppedBySelf }
        assertTrue(server.server.sleepFiles(mobile).isEmpty() && session.exists())

        // Started again with the app, once signed in again.
        koin.get<UserLocalStore>().saveUserData(serverUser())
        val activity = sleepTab()
        // Opening the app starts UploadService. It is then built and run by hand.
        assertTrue(generateSequence { shadowOf(activity).nextStartedService }.any { it.component!!.className == UploadService::class.java.name })
        Robolectric.buildService(UploadService::class.java).create().startCommand(0, 1)
        waitFor { server.server.sleepFiles(mobile).size == 1 }
        // A good upload removes the session folder and posts true on evResolveResult.
        waitFor { !session.exists() && LiveDataBus.with("evResolveResult", Boolean::class.java).value == true }
    }
}
