/*
 * Exposes the saved device and its connection state as four LiveData fields for the device
 * management screen. Each field is seeded at construction from the repository's saved address and
 * BleManager.isReady. All four are recomputed together whenever a deviceEvent arrives on
 * LiveDataBus, once setConnectStatusListener has registered the shared observer.
 */
package com.alratia.softmask.ui.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.common.BleManager
import app.common.EventNames
import app.common.getString
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseViewModel
import app.data.repository.SleepDataRepository
import com.alratia.softmask.utils.LiveDataBus

/**
 * DeviceManagerViewModel
 * 设备管理
 */

class DeviceManagerViewModel(
        private val repository: SleepDataRepository
) : BaseViewModel() {

        /**
         * address is a getter with no backing field, so it can be read here even though it is
         * declared further down.
         */
        val hasDevice = MutableLiveData<Boolean>(address.isNotEmpty())

        val deviceName = MutableLiveData<String>(getDeviceName())

        val status = MutableLiveData<String>(getDeviceStatus())

        val connectStatus = MutableLiveData<Boolean>(BleManager.isReady)


        // 设备的mac
        val address: String
                get() = repository.localData.deviceAddress

        // 获取设备名称
        private fun getDeviceName(): String {
                return getString(
                        if (address.isNotEmpty()) R.string.device_name
                        else R.string.no_device_info
                )
        }

        // 获取设备连接状态
        private fun getDeviceStatus(): String {
                return getString(
                        if (BleManager.isReady) R.string.connected
                        else R.string.disconnected
                )
        }

        // 更新设备
        fun setConnectStatusListener(lifecycleOwner: LifecycleOwner){
                with(LiveDataBus){
                        // Inside with(LiveDataBus), this two-argument call takes a Class rather
                        // than a lambda, so it resolves to the bus's member for an event name and
                        // type, not to the standard with.
                        with(EventNames.deviceEvent, String::class.java)
                                .observe(lifecycleOwner, observer )
                }
        }

        private val observer: Observer<String> by lazy {
                object : Observer<String> {
                        /**
                         * The event payload is ignored; every field is recomputed from current
                         * state, and postValue lets events delivered off the main thread update
                         * the fields.
                         */
                        override fun onChanged(t: String?) {
                                hasDevice.postValue(address.isNotEmpty())
                                deviceName.postValue(getDeviceName())
                                status.postValue(getDeviceStatus())
                                connectStatus.postValue(BleManager.isReady)
                        }
                }
        }

        interface ClickListener : BaseViewModel.Handlers {
                fun onClick(view: View)
        }

        fun setTitle(title: String, rightText: String) {
                _title.value = title
                _rightText.value = rightText
        }
}
