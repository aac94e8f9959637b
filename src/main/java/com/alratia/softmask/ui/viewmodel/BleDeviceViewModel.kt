package com.alratia.softmask.ui.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alratia.softmask.base.BaseViewModel
import app.data.repository.SleepDataRepository
import com.alratia.softmask.data.response.BleDeviceData

/**
 * The device screen: the saved devices, newest first, as DeviceLocalStore keeps them.
 */
class BleDeviceViewModel(private val repository: SleepDataRepository) : BaseViewModel() {

    /**
     * A true value asks the screen to scan again.
     */
    val showProgress = MutableLiveData<Boolean>()

    private val _devices = MutableLiveData<List<BleDeviceData>>(repository.bleDevices ?: emptyList())
    val devices: LiveData<List<BleDeviceData>> = _devices

    fun setTitleBar(title: String, rightText: String, rightDrawable: Drawable?) {
        _title.value = title
        _rightText.value = rightText
        _rightDrawable.value = rightDrawable
    }

    /**
     * Saves the device as the current one, then reloads the list. Posted, since BLE callbacks may
     * arrive off the main thread.
     */
    fun addDeviceUsed(data: BleDeviceData) {
        repository.saveDevice(data)
        getDeviceUsed()
    }

    fun deleteDevice(data: BleDeviceData) {
        repository.saveDevice(data, true)
        getDeviceUsed()
    }

    fun getDeviceUsed() {
        _devices.postValue(repository.bleDevices ?: emptyList())
    }

    interface Listener : BaseViewModel.Handlers
}
