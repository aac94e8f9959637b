package com.alratia.softmask.sleep

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.MusicPlayerController
import com.alratia.softmask.R
import com.alratia.softmask.data.response.MusicData
import com.alratia.softmask.databinding.LayoutTitleBarBindingImpl
import com.alratia.softmask.main.stoppedServices
import com.alratia.softmask.ui.activity.MainActivity
import com.alratia.softmask.ui.activity.MusicListActivity
import com.alratia.softmask.ui.activity.SleepSettingActivity
import com.alratia.softmask.ui.fragment.MusicListFragment
import com.alratia.softmask.ui.fragment.SleepFragment
import com.alratia.softmask.ui.service.KeepAliveService
import com.alratia.softmask.ui.service.UploadService
import com.alratia.softmask.utils.LiveDataBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.media.StandInMediaStore
import java.io.File
import java.time.Duration

class SleepScreensTest : SleepTests() {

    /**
     * Builds MainActivity and waits until its SleepFragment has a view, then returns that single
     * fragment with the activity.
     */
    private fun sleepTab(): Pair<MainActivity, SleepFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.supportFragmentManager.fragments.any { it is SleepFragment && it.view != null } }
        // Drains every activity start recorded during setup, so a later nextStartedActivity sees
        // only starts caused by the test.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<SleepFragment>().single()
    }

    /**
     * Reading a started service consumes it, so each call returns only the services started since
     * the previous call, by class name.
     */
    private fun startedServices(activity: MainActivity) =
        generateSequence { shadowOf(activity).nextStartedService }.map { it.component?.className }.toList()

    @Test
    fun theSleepTabShowsTheBatterySendsTheModesAndPlaysMusic() {
        val mask = connectMask()
        val (activity, fragment) = sleepTab()
        // The icon follows each report, also after the binding has drawn the full/not-full state.
        for ((battery, icon) in listOf(80 to R.drawable.ic_battery_middle, 100 to R.drawable.ic_battery_full, 55 to R.drawable.ic_battery_little, 30 to R.drawable.ic_battery_low)) {
            mask.battery = battery
            // The expected level rounds up to fifths: 80 gives 99/20 = 4, 100 gives 5, 55 gives 3
            // and 30 gives 2.
            waitFor { fragment.viewModel.batteryLevel.value == (battery + 19) / 20 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(icon, shadowOf(activity.findViewById<ImageView>(R.id.ivBattery)!!.drawable).createdFromResId)
        }

        // Light and wave start on (the default settings); each tap sends both to the mask.
        activity.click(R.id.ivLight)
        // Each tap sends two commands, so the last two received frames are compared in their order
        // of sending.
        assertEquals(listOf("FF620611111100B400FE", "FF4F7A1669AB06FD8C6F"), mask.receivedHex.takeLast(2))
        activity.click(R.id.ivWave)
        assertEquals(listOf("FF620611111100B400FE", "FF26E878CE9A293F573B"), mask.receivedHex.takeLast(2))
        // After one tap on each, both the light and the wave flags are off in the stored settings.
        assertFalse(store.sleepSettingData.isSleepLightOpen || store.sleepSettingData.isWaveOpen)

        activity.click(R.id.ibPlay)
        assertTrue(MusicPlayerController.isPlaying())
        assertTrue(activity.findViewById<CheckBox>(R.id.ibPlay)!!.isChecked)
        // The music played is the one named in the stored sleep settings, and its name must appear
        // in the title text.
        val name: String = store.sleepSettingData.sleepMusic!!.name
        assertTrue(activity.findViewById<TextView>(R.id.tvMusicName)!!.text.contains(name))
        activity.click(R.id.ibPlay)
        assertFalse(MusicPlayerController.isPlaying())
    }

    @Test
    fun aSessionRecordsTheMasksDataAndUploadsTheZip() {
        val mask = connectMask()
        // The alarm lies 30 minutes ahead, so the session started below has a wake time in the
        // future.
        setAlarm(inMinutes(30))
        val (activity, fragment) = sleepTab()
        // Discards the services started while the tab came up, so the later check sees only what
        // the sleep button started.
        startedServices(activity)
        activity.click(R.id.btnSleep)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && fragment.viewModel.isSleeping.value == true)
        // The mask must have received this frame somewhere during the session start.
        assertTrue("FF630101FE" in mask.receivedHex)
        // The night is kept alive in the foreground until it ends.
        assertTrue(KeepAliveService::class.java.name in startedServices(activity))
        // A separately built KeepAliveService is started directly, because Robolectric does not
        // run started services, and it must post a foreground notification.
        assertNotNull(shadowOf(Robolectric.buildService(KeepAliveService::class.java).create().startCommand(0, 1).get()).lastForegroundNotification)
        // The mask sends a data packet a second once started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))

        // Ending the night from the dialog closes it and stops the keep-alive service.
        dialog.findViewById<View>(R.id.tvEndSleep)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(KeepAliveService::class.java.name, stoppedServices().last())
        waitFor { fragment.viewModel.uploadEnabled.value == true }
        // This call sees only services started after the previous drain, so UploadService must
        // have been started by ending the session.
        assertTrue(UploadService::class.java.name in startedServices(activity))
        // Session files sit in the app's external files directory named after the signed-in phone
        // number, and exactly one session was written.
        val sessions = app.getExternalFilesDir(mobile)!!
        assertEquals(1, sessions.listFiles()!!.size)

        // UploadService is run by hand here; the upload has succeeded once the server holds one
        // file and the local directory is empty.
        Robolectric.buildService(UploadService::class.java).create().startCommand(0, 1)
        waitFor { server.server.sleepFiles(mobile).size == 1 }
        waitFor { sessions.listFiles()!!.isEmpty() }
    }

    @Test
    fun theSettingsAreSavedPostedAndReadBack() {
        val (main, _) = sleepTab()
        main.click(R.id.tvClockSet)
        // The tap only records the start of SleepSettingActivity, so the test builds that activity
        // itself next.
        assertEquals(SleepSettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val settings = Robolectric.buildActivity(SleepSettingActivity::class.java).setup().get()
        val b = settings.binding
        // The hour and minute wheels hold 24 and 60 entries.
        assertEquals(24, b.loopViewFirst.size)
        assertEquals(60, b.loopViewSecond.size)

        // The wake music comes back from the music list.
        b.tvWakeTime.performClick()
        val pick = shadowOf(settings).nextStartedActivity
        // The recorded intent is handed to MusicListActivity unchanged, as the list would receive
        // it on a phone.
        val list = Robolectric.buildActivity(MusicListActivity::class.java, pick).setup().get()
        waitFor { musicList(list, 0).adapter!!.itemCount == 2 }
        val rows = musicList(list, 0)
        waitFor { rows.childCount == 2 }
        // The second row of the first page is the one named "chime", which the settings screen
        // then shows as the wake voice.
        rows.getChildAt(1).performClick()
        list.finish()
        waitFor { b.tvWakeVoice.text == "chime" }

        // Wheel positions 7 and 30 become the zero-padded "07" and "30" of the saved clockInfo.
        b.loopViewFirst.setInitPosition(7)
        b.loopViewSecond.setInitPosition(30)
        // The wave switch starts on, so one tap turns it off; the slow button gives rotateSpeed 3.
        b.sbWaveSwitch.performClick()
        b.radioSlow.performClick()
        (b.titleBar as LayoutTitleBarBindingImpl).mTitleText.performClick()
        // Tapping the title bar's title saves and closes the settings screen.
        waitFor { settings.isFinishing }

        val saved = store.sleepSettingData
        assertEquals("{\"awakeHour\":\"07\",\"awakeMinute\":\"30\"}", saved.clockInfo)
        assertEquals("chime", saved.wakeMusic!!.name)
        assertFalse(saved.isWaveOpen)
        assertEquals(3, saved.rotateSpeed)
        // "evSave" reaches the sleep tab, which shows the new alarm.
        waitFor { main.findViewById<TextView>(R.id.textView3)!!.text.contains("07:30") }

        // A fresh settings screen must read every saved choice back from the store, including the
        // light switch, which was left on.
        val again = Robolectric.buildActivity(SleepSettingActivity::class.java).setup().get().binding
        waitFor { again.tvWakeVoice.text == "chime" }
        assertFalse(again.sbWaveSwitch.isChecked)
        assertTrue(again.sbSleepLight.isChecked && again.radioSlow.isChecked)
    }

    /**
     * ViewPager2's fragment adapter tags each page fragment "f" plus its item id, here the page
     * index, and each page's root view is its RecyclerView.
     */
    private fun musicList(activity: MusicListActivity, page: Int): RecyclerView =
        activity.supportFragmentManager.findFragmentByTag("f$page")!!.view as RecyclerView

    @Test
    fun theMusicListShowsTheAssetsAndTheMediaStoreAndHandsTheChoiceBack() {
        // Four media entries are added, including a five-second track and one not flagged as
        // music; the local page is expected to show two rows.
        val media = StandInMediaStore.install()
        media.add("Night song", 200_000, "/sdcard/Music/night.mp3")
        media.add("Calm", 180_000, "/sdcard/Music/calm.mp3")
        media.add("Ringtone", 5_000, "/sdcard/Music/ring.mp3")
        media.add("Memo", 120_000, "/sdcard/Music/memo.mp3", isMusic = false)

        val controller = Robolectric.buildActivity(MusicListActivity::class.java, Intent()).setup()
        val activity = controller.get()
        waitFor { activity.supportFragmentManager.findFragmentByTag("f0") is MusicListFragment }
        val sleep = musicList(activity, 0).adapter as com.alratia.softmask.ui.adapter.MusicItemAdapter
        // The first page lists the bundled tracks, with only the first one selected.
        assertEquals(listOf("forest", "rain", "waves"), sleep.data.map { it.name })
        assertEquals(listOf(true, false, false), sleep.data.map { it.isSelected })

        activity.binding.viewPager.currentItem = 1
        // The second page's fragment is created only once the pager moves to it, so the test waits
        // for its view.
        waitFor { activity.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        val local = musicList(activity, 1)
        waitFor { local.adapter!!.itemCount == 2 && local.childCount == 2 }
        local.getChildAt(0).performClick()
        // Choosing a row posts it on the bus under "sleepMusicTag" as a local, selected entry and
        // starts playing it.
        val chosen = LiveDataBus.with("sleepMusicTag", MusicData::class.java).value!!
        assertEquals("Calm" to "/sdcard/Music/calm.mp3", chosen.name to chosen.filePath)
        assertTrue(chosen.isLocal && chosen.isSelected)
        assertTrue(MusicPlayerController.isPlaying())

        // Turned: the activity comes back with its pages.
        controller.recreate()
        waitFor { controller.get().supportFragmentManager.findFragmentByTag("f0") is MusicListFragment }
    }
}
