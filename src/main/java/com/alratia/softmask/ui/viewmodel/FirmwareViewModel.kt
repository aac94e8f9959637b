/*
 * Holds firmware (DFU) update state for a screen: the current version from repository local data
 * and an available version from a server check. checkHardwareVersion sends the mobile type and
 * current version code, then uses the reply to set updateEnable and dfuCode and to store
 * dfuUpdateData. Version codes are shown divided by 100, so 123 appears as "1.23".
 */
package com.alratia.softmask.ui.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.common.DataKeys
import com.alratia.softmask.base.BaseViewModel
import app.data.repository.AppVersionRepository
import com.alratia.softmask.data.response.AppVersionData
import com.google.gson.JsonObject

class FirmwareViewModel(val repository: AppVersionRepository) :
    BaseViewModel() {
    lateinit var dfuUpdateData: AppVersionData


    //    创建dfu进度条
    val progress = MutableLiveData<Int>()

    //    当前固件版本
    val curDfuCode = MutableLiveData<String>((repository.localData.dfuCode / 100f).toString())

    //    可升级的固件版本
    val dfuCode = MutableLiveData<String>()

    //    创建dfu连接的设备地址
    val deviceAddress = repository.localData.deviceAddress

    /**
     * Unlike deviceAddress, which is read once at construction, this getter reads local data on
     * every access.
     */
    val address get() = repository.localData.deviceAddress
//    创建dfu可升级标识

    val updateEnable = MutableLiveData<Boolean>(false)

    //    检测是否更新硬件版本
    fun checkHardwareVersion() {
        val params = JsonObject()
        params.addProperty(DataKeys.mobileTypeKey, "1")
        // The raw integer code is sent, not the divided display value.
        params.addProperty(DataKeys.versionCodeKey, repository.localData.dfuCode.toString())
        launch(block = { repository.checkHardwareVersion(params) }, success = {
            it?.let {
                // A suggested (2) or forced (3) update enables the update.
                updateEnable.postValue(it.forceUpdate >= 2)
                // For example, a versionCode of 205 posts "2.05".
                dfuCode.postValue((it.versionCode / 100f).toString())
                // This value is kept so that saveDfuCode can persist the offered version later.
                dfuUpdateData = it
            }
        })

    }
    fun saveDfuCode() {
        // Call this only after a check has succeeded; until then dfuUpdateData is unset and
        // reading this lateinit property throws.
        repository.saveDfuCode(dfuUpdateData.versionCode)
    }
    interface Handlers : BaseViewModel.Handlers {
        /**
         * 组件点击事件回调
         *
         * @param view 被点击的View
         */
        fun onClick(view: View)
    }
    interface FirmwareClickListener : Handlers
}
