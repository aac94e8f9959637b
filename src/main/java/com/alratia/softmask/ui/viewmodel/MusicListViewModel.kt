package com.alratia.softmask.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.DataKeys
import app.data.repository.MusicRepository
import com.alratia.softmask.base.BaseViewModel
import com.alratia.softmask.data.response.MusicData
import com.alratia.softmask.utils.LiveDataBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The music picker: sleep music (assets/files), wake music (assets/wake) and the device's own
 * music. The track chosen goes back on the bus under musicTag, "sleepMusicTag" or "wakeMusicTag".
 */
class MusicListViewModel(private val repository: MusicRepository) : BaseViewModel() {

    interface MusicListClickListener : BaseViewModel.Handlers

    var musicTag = DataKeys.sleepMusicTagKey

    // The built-in tracks of the list being picked for, sleep or wake (the screen shows one of them).
    val sleepMusic = MutableLiveData<MutableList<MusicData>>()
    val localMusic = MutableLiveData<MutableList<MusicData>>()

    // The stored track of the list being picked for.
    private val current: MusicData?
        get() = if (musicTag == DataKeys.wakeMusicTagKey) repository.wakeMusic else repository.sleepMusic

    fun setTitle(title: String) {
        _title.value = title
    }

    fun loadSleepMusic() {
        sleepMusic.value = markCurrent(repository.sleepMusicList)
    }

    fun loadWakeMusic() {
        sleepMusic.value = markCurrent(repository.wakeMusicList)
    }

    fun loadLocalMusic() {
        launchUI {
            localMusic.value = markCurrent(withContext(Dispatchers.IO) { repository.getLocalMusicList() })
        }
    }

    fun selectMusic(music: MusicData) {
        LiveDataBus.with(musicTag, MusicData::class.java).value = music
    }

    private fun markCurrent(list: List<MusicData>?): MutableList<MusicData> {
        val path = current?.filePath
        return list.orEmpty().onEach { it.isSelected = it.filePath == path }.toMutableList()
    }
}
