/*
 * Reads music choices for sleep and wake. The chosen tracks come from the device store's sleep
 * settings, the track lists come from the local music loader, and a job dictionary comes from the
 * remote dictionary service.
 */
package app.data.repository

import app.data.local.DeviceLocalStore
import app.data.local.MusicLocalData
import app.data.remote.DictionaryService
import com.alratia.softmask.data.response.JobData
import com.alratia.softmask.data.response.MusicData
import com.alratia.softmask.data.response.ResponseBean

class MusicRepository(private val musicLocalData:MusicLocalData,private val sleepLocalData: DeviceLocalStore, private val dictionaryRemoteData: DictionaryService){

    /**
     * Evaluated on each access, and nothing is held in this class, so it follows whatever the
     * device store currently returns.
     */
    val sleepMusic: MusicData?
        get() = sleepLocalData.sleepSettingData.sleepMusic

    val wakeMusic: MusicData?
        get() = sleepLocalData.sleepSettingData.wakeMusic

    suspend fun fetchJobs(key:String): ResponseBean<List<JobData>>? {
        return dictionaryRemoteData.getDictionary(key)
    }

    /**
     * Unlike the two list properties below, this result type is not nullable.
     */
    fun getLocalMusicList(): List<MusicData> {
        return musicLocalData.loadLocalMusic()
    }

    /**
     * The sleep and wake lists come from the files and wake loaders; either may be null.
     */
    val sleepMusicList: List<MusicData>?
        get() = musicLocalData.loadFilesMusic()

    val wakeMusicList: List<MusicData>?
        get() = musicLocalData.loadWakeMusic()
}
