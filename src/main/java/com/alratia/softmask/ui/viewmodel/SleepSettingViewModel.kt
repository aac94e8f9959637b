/*
 * Holds the state of a sleep settings screen: hour and minute picker lists and positions, the
 * stored SleepSettingData, and the chosen sleep and wake music, all seeded from the repository
 * when the ViewModel is built. The screen calls setSleepMusicListener and setWakeMusicListener
 * with its lifecycle owner, so music posted on LiveDataBus flows into curSleepMusic and
 * curWakeMusic. saveInfo joins those music values with the switch states passed in, stores them,
 * sets isSaved and posts a save event. onCleared removes both music channels.
 */
package com.alratia.softmask.ui.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.common.DataKeys
import app.common.EventNames
import com.alratia.softmask.base.BaseViewModel
import app.data.repository.SleepDataRepository
import com.alratia.softmask.data.response.MusicData
import com.alratia.softmask.data.response.SleepSettingData
import com.alratia.softmask.utils.LiveDataBus

class SleepSettingViewModel(val repository: SleepDataRepository) : BaseViewModel() {

    interface SleepSettingClickListener : BaseViewModel.Handlers {

        fun onClick(view: View)

    }

    val isSaved = MutableLiveData<Boolean>(false)

    val hourData = MutableLiveData<List<String>>(repository.buildNumberStrings(23))

    /**
     * Initial picker index, computed by the repository rather than taken from settingInfo.
     */
    val hourPos = MutableLiveData<Int>(repository.getHours(24))

    val minuteData = MutableLiveData<List<String>>(repository.buildNumberStrings(59))

    val minutePos = MutableLiveData<Int>(repository.getMinutes(60))

    val settingInfo: MutableLiveData<SleepSettingData> = MutableLiveData<SleepSettingData>(repository.localData.sleepSettingData)

    var curSleepMusic = MutableLiveData<MusicData>(repository.localData.sleepSettingData.sleepMusic)       //当前播放的音乐(睡眠)
    var curWakeMusic = MutableLiveData<MusicData>(repository.localData.sleepSettingData.wakeMusic)         //当前播放的音乐(唤醒)


    /**
     * A single lazy instance, so repeated listener calls pass the same observer, which LiveData
     * accepts again only with the same lifecycle owner.
     */
    private val sleepObserver: Observer<MusicData> by lazy {
        object : Observer<MusicData> {
            override fun onChanged(data: MusicData) {
                // postValue lets the bus deliver from any thread; the value lands on the main
                // thread later.
                curSleepMusic.postValue(data)
            }

        }
    }

    private val wakeObserver: Observer<MusicData> by lazy {
        object : Observer<MusicData> {
            override fun onChanged(data: MusicData) {
                curWakeMusic.postValue(data)
            }
        }
    }


    //持久化当前界面显示的所有数据
    fun saveInfo(clockInfo: String, isSleepMusicOpen: Boolean, isSleepLightOpen: Boolean, isWakeMusicOpen: Boolean, isWakeLightOpen: Boolean, isWaveOpen: Boolean, isWakeSmartOpen: Boolean, rotateSpeed: Int) {
        // Music comes from the LiveData fields, so the latest selection from the bus is saved; the
        // arguments follow the constructor's order, where isWakeSmartOpen precedes isWaveOpen.
        val sleepSetting = SleepSettingData(clockInfo, curSleepMusic.value, isSleepMusicOpen, isSleepLightOpen, curWakeMusic.value, isWakeMusicOpen, isWakeLightOpen, isWakeSmartOpen, isWaveOpen, rotateSpeed)
        repository.localData.saveSleepSetting(sleepSetting)
        // setValue, so saveInfo must run on the main thread.
        isSaved.value = true

        // Posted only after saveSleepSetting returns, so anything reacting to "evSave" can read the
        // stored settings.
        LiveDataBus
                .with(EventNames.saveEvent, Boolean::class.java)
                .postValue(true)
    }


    //监听睡眠音乐的变化
    fun setSleepMusicListener(lifecycleOwner: LifecycleOwner) {
        LiveDataBus.with(DataKeys.sleepMusicTagKey, MusicData::class.java)
                .observe(lifecycleOwner, sleepObserver)
    }

    //设置标题和右侧文字
    fun setText(title: String, rightText: String) {
        _title.postValue(title)
        _rightText.postValue(rightText)
    }


    //监听唤醒音乐的变化
    fun setWakeMusicListener(lifecycleOwner: LifecycleOwner) {
        LiveDataBus.with(DataKeys.wakeMusicTagKey, MusicData::class.java)
                .observe(lifecycleOwner, wakeObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // Uses the same keys that the listener methods observe.
        LiveDataBus.remove<Any>(DataKeys.sleepMusicTagKey)
        LiveDataBus.remove<Any>(DataKeys.wakeMusicTagKey)
    }


}
