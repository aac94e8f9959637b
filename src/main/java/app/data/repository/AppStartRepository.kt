/*
 * Gives start-up code one place to ask the version service about updates and to wipe both the user
 * store and the device store.
 */
package app.data.repository

import app.data.local.DeviceLocalStore
import app.data.local.UserLocalStore
import app.data.remote.AppVersionService
import com.alratia.softmask.data.response.AppVersionData
import com.alratia.softmask.data.response.ResponseBean
import com.google.gson.JsonObject

class AppStartRepository(val sleepLocalData: DeviceLocalStore, private val appUpdateRemoteData: AppVersionService, val userLocalData: UserLocalStore){
    suspend fun fetchAppVersion(params: JsonObject): ResponseBean<AppVersionData>? {
        // The result type allows null, so callers must handle a missing response as well as a
        // failed one.
        return appUpdateRemoteData.checkVersion(params)
    }

    fun clearLocalData() {
        userLocalData.clearUserData()
        sleepLocalData.clearSettings()
    }
}
