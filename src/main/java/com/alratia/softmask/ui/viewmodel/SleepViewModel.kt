package com.alratia.softmask.ui.viewmodel

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spanned
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.common.BleManager
import app.common.COMMAND_61_00
import app.common.COMMAND_61_01
import app.common.COMMAND_62_00
import app.common.COMMAND_62_05
import app.common.COMMAND_63_01
import app.common.DataKeys
import app.common.DateUtils
import app.common.EventNames
import app.common.MusicPlayerController
import app.common.SleepRecorder
import app.common.fromHtml
import app.common.getString
import app.common.hexStringToBytes
import app.data.repository.SleepDataRepository
import com.alratia.softmask.R
import com.alratia.softmask.base.App
import com.alratia.softmask.base.BaseViewModel
import com.alratia.softmask.data.response.MusicData
import com.alratia.softmask.data.response.SleepSettingData
import com.alratia.softmask.utils.LiveDataBus
import org.json.JSONObject
import java.io.File

/**
 * The sleep tab: the mask's battery, the sleep modes, the music, and a sleep session, which
 * records what the mask sends (SleepRecorder), rings the alarm at the wake time and, once the
 * session's zip is ready, lets the upload service run.
 *
 * The mask's frames: 0x63 01 starts its data; 0x62 (…05 on, …00 off) is the light; 0x61 (01 on,
 * 00 off) is the wave. Sound is the phone's music.
 */
class SleepViewModel(val repository: SleepDataRepository) : BaseViewModel(), SleepRecorder.RecorderCallback {

    interface SleepOption {
        fun onClick(view: View)
    }

    val deviceAddress: String get() = repository.localData.deviceAddress

    /** 1 (very low) to 5 (full). */
    val batteryLevel = MutableLiveData<Int>()
    @get:JvmName("getIsBatteryFull")
    val isBatteryFull = MutableLiveData<Boolean>()
    /** True once a session's zip is ready to upload. */
    val uploadEnabled = MutableLiveData<Boolean>()
    val isSleeping = MutableLiveData<Boolean>(false)
    val sleepDialogShowing = MutableLiveData<Boolean>()
    /** The controls that would change a running session are disabled. */
    @get:JvmName("getIsLocked")
    val isLocked = MutableLiveData<Boolean>(false)
    /** True until the alarm rings, then the dialog's button reads "wake up". */
    val endSleep = MutableLiveData<Boolean>()
    val settings = MutableLiveData<SleepSettingData>()
    val rotateSpeed = MutableLiveData<Int>()
    val music = MutableLiveData<MusicData>()
    /** The music is playing. */
    @get:JvmName("getIsChecked")
    val isChecked = MutableLiveData<Boolean>(false)
    /** The alarm time, or the tip to set it. */
    val description = MutableLiveData<Spanned>()
    val subtitle = MutableLiveData<Spanned>()

    private val handler = Handler(Looper.getMainLooper())
    private val alarm = Runnable { wakeUp() }
    private var sessionKey = 0L
    private val saveObserver = Observer<Boolean> { loadSettings() }

    fun initData() {
        _title.value = getString(R.string.start_sleep)
        loadSettings()
    }

    /**
     * The recorder reports the battery and the finished zips here until this model is cleared.
     */
    @Suppress("UNUSED_PARAMETER")
    fun observeData(owner: LifecycleOwner) {
        SleepRecorder.setResultListener(this)
    }

    /**
     * Reloads the settings each time the sleep settings are saved ("evSave").
     */
    fun observeClockSetting(owner: LifecycleOwner) {
        LiveDataBus.with(EventNames.saveEvent, Boolean::class.java).observe(owner, saveObserver)
    }

    private fun loadSettings() {
        val data = repository.localData.sleepSettingData
        settings.value = data
        rotateSpeed.value = data.rotateSpeed
        music.value = data.sleepMusic
        description.value = alarmText(data.clockInfo)
    }

    private fun alarmText(clockInfo: String): Spanned {
        if (clockInfo.isEmpty()) return getString(R.string.clock_tips).fromHtml()
        val json = JSONObject(clockInfo)
        val time = json.optString(DataKeys.awakeHourKey) + ":" + json.optString(DataKeys.awakeMinuteKey)
        return App.instance.getString(R.string.alarm_time, "<b>$time</b>").fromHtml()
    }

    fun isClockSet() = DateUtils.getNextAwakeDelayMillis(repository.localData.sleepSettingData.clockInfo) >= 0

    fun playMusic() {
        MusicPlayerController.play(music.value)
        isChecked.value = MusicPlayerController.isPlaying()
    }

    fun pauseMusic() {
        MusicPlayerController.stop()
        isChecked.value = false
    }

    /**
     * "pre" goes to the previous track, anything else to the next; a playing track is followed by
     * the new one.
     */
    fun switchMusic(direction: String) {
        music.value = if (direction == "pre") {
            repository.getPreviousLocalMusic(music.value)
        } else {
            repository.getNextLocalMusic(music.value)
        }
        if (MusicPlayerController.isPlaying()) playMusic()
    }

    /**
     * Keeps the three modes in the settings and sends light and wave to the mask; turning the sound
     * off stops the music, turning it on during a session plays it.
     */
    fun updateSleepMode(volume: Boolean, light: Boolean, wave: Boolean) {
        val data = repository.localData.sleepSettingData.copy(isSleepMusicOpen = volume, isSleepLightOpen = light, isWaveOpen = wave)
        repository.localData.saveSleepSetting(data)
        settings.value = data
        sendModes(light, wave)
        if (!volume) pauseMusic() else if (isSleeping.value == true) playMusic()
    }

    private fun sendModes(light: Boolean, wave: Boolean) {
        send(if (light) COMMAND_62_05 else COMMAND_62_00)
        send(if (wave) COMMAND_61_01 else COMMAND_61_00)
    }

    private fun send(command: String) {
        BleManager.writeBytes(command.hexStringToBytes())
    }

    /**
     * Starts a session when the alarm is set: recording, the mask's data and modes, the sleep music
     * if its switch is on, and the alarm after the delay the clock setting gives.
     */
    fun startSleep(): Boolean {
        val data = repository.localData.sleepSettingData
        val delay = DateUtils.getNextAwakeDelayMillis(data.clockInfo)
        if (delay < 0 || isSleeping.value == true) return false
        sessionKey = System.currentTimeMillis()
        SleepRecorder.postMessage(Message.obtain().apply {
            what = SleepRecorder.MSG_START
            obj = sessionKey
        })
        send(COMMAND_63_01)
        sendModes(data.isSleepLightOpen, data.isWaveOpen)
        if (data.isSleepMusicOpen) playMusic()
        handler.postDelayed(alarm, delay)
        _title.value = getString(R.string.sleeping)
        subtitle.value = description.value
        endSleep.value = true
        isLocked.value = true
        isSleeping.value = true
        sleepDialogShowing.value = true
        return true
    }

    /**
     * The alarm: the wake light and the wake music, as their switches say.
     */
    private fun wakeUp() {
        endSleep.value = false
        val data = repository.localData.sleepSettingData
        if (data.isWakeLightOpen) send(COMMAND_62_05)
        if (data.isWakeMusicOpen) {
            music.value = data.wakeMusic
            playMusic()
        }
    }

    /**
     * Ends the session: the music, the mask's light and wave stop and the recording is closed and
     * zipped.
     */
    fun stopSleep() {
        if (isSleeping.value != true) return
        handler.removeCallbacks(alarm)
        pauseMusic()
        sendModes(light = false, wave = false)
        SleepRecorder.postMessage(Message.obtain().apply {
            what = SleepRecorder.MSG_STOP
            obj = sessionKey
        })
        _title.value = getString(R.string.start_sleep)
        music.value = repository.localData.sleepSettingData.sleepMusic
        isLocked.value = false
        isSleeping.value = false
        sleepDialogShowing.value = false
    }

    // Called on the recorder's thread.
    override fun onBatteryUpdate(battery: Int, status: Int) {
        val level = ((battery + 19) / 20).coerceIn(1, 5)
        if (isBatteryFull.value != (level == 5)) isBatteryFull.postValue(level == 5)
        batteryLevel.postValue(level)
    }

    override fun onFileReady(filePath: String, zippedFile: File) {
        uploadEnabled.postValue(true)
    }

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacks(alarm)
        SleepRecorder.clearResultListener()
    }
}
