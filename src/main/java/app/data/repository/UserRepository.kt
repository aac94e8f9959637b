/*
 * Joins the user's local store with the user service. Sign-in, registration, binding, password and
 * code calls go straight to the service. The saved user, mobile, cookie and location live in the
 * local store. Calls that return user data do not save it; a caller must pass it to saveUser.
 */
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

    suspend fun refreshLogin(params: JsonObject): ResponseBean<UserData> {
        return userRemoteData.refreshLogin(params)
    }

    fun uploadLocation() {
        // When no location is available nothing is written, so any earlier saved value stays.
        // Otherwise the coordinates are stored locally as a JSON string such as
        // {"latitude":1.5,"longitude":2.5}, and this method makes no network request.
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

    suspend fun changePassword(params: JsonObject):  ResponseBean<Any> {
        return userRemoteData.changePassword(params)
    }

    suspend fun checkBinding(params: JsonObject): ResponseBean<UserData> {
        return userRemoteData.checkBinding(params)
    }

    /**
     * Clears only the user store, whereas AppStartRepository.clearLocalData also clears device
     * settings.
     */
    fun clearUser() {
        userLocalData.clearUserData()
    }

    suspend fun addUser(params: JsonObject): ResponseBean<Any> {
        return userRemoteData.addUser(params)
    }

    suspend fun forgetPassword(params: JsonObject): ResponseBean<Any> {
        return userRemoteData.forgetPassword(params)
    }
    suspend fun sendCode(key: String): ResponseBean<Any> {
        return userRemoteData.sendCode(key)
    }

    suspend fun fetchJobs(key:String): ResponseBean<List<JobData>> {
        return userRemoteData.getJobDictionary(key)
    }

    /**
     * Returns the locally stored mobile value without any network call.
     */
    fun getMobile(): String {
        return userLocalData.mobile
    }

    fun getCookie(): String {
        return userLocalData.cookie
    }

    val userData: UserData
        get() {
           // Read from the local store on every access, with no remote refresh.
           return userLocalData.userData
        }
    /**
     * True when the stored cookie is non-empty. getCookie returns that same cookie.
     */
    val isLoggedIn: Boolean
        get() = userLocalData.cookie.isNotEmpty()


    suspend fun loginUser(params: JsonObject): ResponseBean<UserData> {
        return userRemoteData.loginUser(params)
    }

    suspend fun bindOtherLogin(params: JsonObject): ResponseBean<UserData> {
        return userRemoteData.bindOtherLogin(params)
    }

    suspend fun registerMobile(params: JsonObject): ResponseBean<UserData> {
        return userRemoteData.registerMobile(params)
    }

    /**
     * Replaces the stored mobile that getMobile reads back.
     */
    fun saveMobile(mobile: String) {
        userLocalData.mobile = mobile
    }
}
