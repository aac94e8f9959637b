package com.alratia.softmask.data.response

/**
 * The sleep settings, stored as JSON under "sleepSetting". clockInfo is itself JSON,
 * {"awakeHour":"07","awakeMinute":"30"}, or "" while no alarm is set; rotateSpeed is 1, 2 or 3.
 */
data class SleepSettingData(
    val clockInfo: String,
    val sleepMusic: MusicData?,
    val isSleepMusicOpen: Boolean,
    val isSleepLightOpen: Boolean,
    val wakeMusic: MusicData?,
    val isWakeMusicOpen: Boolean,
    val isWakeLightOpen: Boolean,
    val isWakeSmartOpen: Boolean,
    val isWaveOpen: Boolean,
    val rotateSpeed: Int
)
