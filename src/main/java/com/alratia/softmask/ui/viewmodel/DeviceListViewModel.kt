/*
 * Holds the device-list screen's title state and stores a chosen device address in
 * SleepDataRepository; ClickListener adds nothing beyond BaseViewModel.Handlers.
 */
package com.alratia.softmask.ui.viewmodel

import com.alratia.softmask.base.BaseViewModel
import app.data.repository.SleepDataRepository

/**
 * DeviceListViewModel
 * 蓝牙设备列表
 */

class DeviceListViewModel(
        val repository: SleepDataRepository
) : BaseViewModel(){


        // 存储设备地址
        fun saveDeviceAddress(address: String){
                repository.saveDeviceAddress(address)
        }


        interface ClickListener : BaseViewModel.Handlers {

        }

        fun setTitle(title: String, rightText: String) {
                // Assigns through .value, so it must be called on the main thread.
                _title.value = title
                _rightText.value = rightText
        }
}
