/*
 * Process-wide singleton owning one MediaPlayerUtils, created lazily from App.instance on first
 * use, even when that use is stop, isPlaying or release. play chooses a local file or URL source
 * from MusicData.isLocal, applies autoPlay, then calls start; a null MusicData leaves the player
 * untouched.
 */
package app.common

import com.alratia.softmask.base.App
import com.alratia.softmask.data.response.MusicData
import com.alratia.softmask.utils.MediaPlayerUtils
import java.io.File

object MusicPlayerController {

    private val playerLazy = lazy {
        MediaPlayerUtils(App.instance)
    }

    private fun getPlayerUtils(): MediaPlayerUtils {
        return playerLazy.value
    }

    fun stop() {
        getPlayerUtils().stop()
    }

    fun isPlaying(): Boolean {
        return getPlayerUtils().isPlaying()
    }

    fun play(data: MusicData?, autoPlay: Boolean = true) {
        getPlayerUtils().also {
            data?.run {
                if (isLocal()) {
                    it.playLocalFile(File(getFilePath()))
                } else {
                    it.playUrl(getFilePath())
                }
                it.setAutoPlay(autoPlay)
                it.start()
            }
        }
    }

    fun release() {
        getPlayerUtils().release()
    }

}
