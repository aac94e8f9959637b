/*
 * Builds MusicData lists from two sources: audio on shared storage found through MediaStore, and
 * bundled assets under the files and wake folders. Device tracks carry true as the last flag and
 * asset tracks carry false. The url is the file path for device tracks and the asset path for
 * bundled ones.
 */
package app.data.local

import android.provider.MediaStore
import com.alratia.softmask.base.App
import com.alratia.softmask.data.response.MusicData

class MusicLocalData {
    private val assetManager by lazy { App.instance.assets }

    fun loadLocalMusic(): List<MusicData> {
        val projection =
            arrayOf(
                MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.IS_MUSIC
            )
        // Keeps only tracks longer than 60000 ms that MediaStore marks as music and that have a
        // non-empty title.
        val selection =
            MediaStore.Audio.Media.DURATION + ">" + (60 * 1000) + " AND " + MediaStore.Audio.Media.IS_MUSIC + "=1" + " AND " + MediaStore.Audio.Media.TITLE + " != ''"
        val sortOrder: String = MediaStore.Audio.Media.TITLE_KEY
        val cursor = App.instance.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, null, sortOrder
        )
        val infoList = mutableListOf<MusicData>()
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // Indexes 1 and 3 follow the projection order, giving TITLE and DATA.
                    val title = cursor.getString(1)
                    val url = cursor.getString(3)
                    infoList.add(MusicData(title,url,false,true))
                } while (cursor.moveToNext())
            }
            cursor.close()
        }
        return infoList
    }

    fun loadFilesMusic(): List<MusicData>? =
        assetManager.list("files")?.map {
            // The name is the text before the first dot, so "rain.mp3" gives "rain" and url
            // "files/rain.mp3".
            val name = it.split(".")[0]
            val url = "files/$it"
            MusicData(name,url,false,false)
        }

    fun loadWakeMusic(): List<MusicData>? =
        assetManager.list("wake")?.map {
            val name = it.split(".")[0]
            val url = "wake/$it"
            MusicData(name,url,false,false)
        }
}
