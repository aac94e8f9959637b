package com.alratia.softmask.utils

import android.content.Context
import android.media.MediaPlayer
import java.io.File

/**
 * One MediaPlayer for the app's music. A path that is not a URL is read from the app's assets
 * (the built-in music is "files/x.wav" or "wake/x.wav"). Auto-play makes the track repeat until
 * stopped; without it the track plays once.
 */
class MediaPlayerUtils(private val context: Context) {
    private var player: MediaPlayer? = null
    private var prepared = false

    private fun newSource(): MediaPlayer {
        val mediaPlayer = player ?: MediaPlayer().also { player = it }
        mediaPlayer.reset()
        prepared = false
        return mediaPlayer
    }

    fun playLocalFile(file: File) {
        load { it.setDataSource(file.absolutePath) }
    }

    fun playUrl(url: String) {
        load {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                it.setDataSource(url)
            } else {
                context.assets.openFd(url).use { fd -> it.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length) }
            }
        }
    }

    // A source that cannot be opened leaves the player unprepared, so start() then does nothing.
    private fun load(setSource: (MediaPlayer) -> Unit) {
        val mediaPlayer = newSource()
        try {
            setSource(mediaPlayer)
            mediaPlayer.prepare()
            prepared = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setAutoPlay(autoPlay: Boolean) {
        player?.isLooping = autoPlay
    }

    fun start() {
        if (prepared) player?.start()
    }

    fun isPlaying(): Boolean = prepared && player?.isPlaying == true

    /**
     * Stops the track; playing again needs a new source.
     */
    fun stop() {
        if (prepared) player?.stop()
        prepared = false
    }

    fun release() {
        player?.release()
        player = null
        prepared = false
    }
}
