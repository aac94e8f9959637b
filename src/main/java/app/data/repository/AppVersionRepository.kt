/*
 * Sends hardware version checks to the version service and writes a device code into the device
 * store's dfuCode field.
 */
package app.data.repository

import app.data.local.DeviceLocalStore
import app.data.remote.AppVersionService
import com.alratia.softmask.data.response.AppVersionData
import com.alratia.softmask.data.response.ResponseBean
import com.google.gson.JsonObject

class AppVersionRepository(val localData: DeviceLocalStore,private val remoteData: AppVersionService){
    suspend fun checkHardwareVersion(params: JsonObject): ResponseBean<AppVersionData> {
        return remoteData.checkHardwareVersion(params)
    }

    fun saveDfuCode(deviceCode: Int) {
        // Overwrites any earlier stored code, and the value is not checked.
        localData.dfuCode = deviceCode
    }

}
