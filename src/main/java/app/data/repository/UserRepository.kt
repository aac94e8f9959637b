package app.data.repository

import app.common.DeviceInfo
import app.data.local.UserLocalStore
import app.data.remote.UserService
import com.alratia.softmask.data.response.JobData
import com.alratia.softmask.data.response.ResponseBean
import com.alratia.softmask.data.response.UserData
import com.google.gson.JsonObject
import org.json.JSONObject

class UserRepository(private val userLocalData: UserLocalStore, private val userRemoteData: UserService){

    suspend fun fetchUserInfo(params: JsonObject): ResponseBean<UserData> {
        return userRemoteData.refreshLogin(params)
    }

    /**
     * Does nothing when no location is available. Otherwise it saves a latitude/longitude JSON
     * string locally only.
     */
    fun uploadLocation() {
        val location = DeviceInfo.getLocation()
        if (location != null) {
            val jsonObject = JSONObject()
            jsonObject.put("latitude", location.latitude)
            jsonObject.put("longitude", location.longitude)
            userLocalData.location = jsonObject.toString()
        }
    }

    fun saveUser(userData: UserData) {
        userLocalData.saveUserData(userData)
    }

    /**
     * Sends params to the service's changePassword call.
     */
    suspend fun updateProfile(params: JsonObject):  ResponseBean<Any> {
        return userRemoteData.changePassword(params)
    }

    suspend fun fetchProfile(params: JsonObject): ResponseBean<UserData> {
        return userRemoteData.checkBinding(params)
    }

    fun clearUser() {
        userLocalData.clearUserData()
    }

    suspend fun updateUserSettings(params: JsonObject): ResponseBean<Any> {
        return userRemoteData.addUser(params)
    }

    /**
     * Sends params to the service's forgetPassword call.
     */
    suspend fun deleteAccount(params: JsonObject): ResponseBean<Any> {
        return userRemoteData.forgetPassword(params)
    }
    /**
     * Passes key to sendCode.
     */
    suspend fun bindMobile(key: String): ResponseBean<Any> {
        return userRemoteData.sendCode(key)
    }

    suspend fun fetchJobs(key:String): ResponseBean<List<JobData>> {
        return userRemoteData.getJobDictionary(key)
    }

    /**
     * Returns the locally stored mobile value without any network call.
     */
    fun getSessionToken(): String {
        return userLocalData.mobile
    }

    fun getUserKey(): String {
        return userLocalData.cookie
    }

    val userData: UserData
        get() {
           return userLocalData.userData2
        }
    /**
     * True when the stored cookie is non-empty. getUserKey returns that same cookie.
     */
    val isLoggedIn: Boolean
        get() = userLocalData.cookie.isNotEmpty()


    suspend fun fetchUserDetail(params: JsonObject): ResponseBean<UserData> {
        return userRemoteData.loginUser(params)
    }

    suspend fun fetchUserCredit(params: JsonObject): ResponseBean<UserData> {
        return userRemoteData.bindOtherLogin(params)
    }

    suspend fun fetchUserLevel(params: JsonObject): ResponseBean<UserData> {
        return userRemoteData.registerMobile(params)
    }

    fun saveMobile(mobile: String) {
        userLocalData.mobile = mobile
    }
}
