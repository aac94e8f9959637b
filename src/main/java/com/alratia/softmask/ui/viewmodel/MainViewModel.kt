package com.alratia.softmask.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.DataKeys
import app.common.DeviceInfo
import app.data.repository.AppStartRepository
import com.alratia.softmask.base.BaseViewModel
import com.alratia.softmask.data.response.AppVersionData
import com.google.gson.JsonObject

class MainViewModel(private val repository: AppStartRepository) : BaseViewModel() {

    /**
     * The address of the mask used last, empty when there is none.
     */
    val deviceAddress: String
        get() = repository.sleepLocalData.deviceAddress

    val appVersion = MutableLiveData<AppVersionData?>()
    val newUser = MutableLiveData<Boolean>()

    /**
     * Tells whether the signed-in user still has to fill in the profile, then asks the server
     * whether this app version is the newest.
     */
    fun loadData() {
        newUser.value = repository.userLocalData.isNewUser()
        val params = JsonObject().apply {
            addProperty(DataKeys.mobileTypeKey, "1")
            addProperty(DataKeys.versionCodeKey, (DeviceInfo.getVersionCode() ?: 0).toString())
        }
        launch(block = {
            repository.fetchAppVersion(params)!!
        }, success = {
            appVersion.value = it
        })
    }

    /**
     * Forgets the session, the user and the device settings kept on the phone.
     */
    fun logout() {
        repository.clearLocalData()
    }
}
