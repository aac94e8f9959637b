package app.common

/**
 * Event carrying the chosen sleep and wake music.
 */
data class MusicEvent(
    val sleepMusic: String = "",
    val wakeMusic: String = "",
)
