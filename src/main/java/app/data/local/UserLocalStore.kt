/*
 * Stores the login cookie, user profile JSON, mobile and location in MMKV, and parses the profile
 * from JSON on each read. clearUserData removes only the cookie and profile, keeping mobile and
 * location.
 */
package app.data.local

import com.alratia.softmask.data.response.UserData
import com.tencent.mmkv.MMKV
import app.common.mmkvString
import com.google.gson.Gson

class UserLocalStore(private val mmkv: MMKV, private val gson: Gson) {
    var cookie by mmkvString(mmkv, "cookie", "")
    private var userDataJson by mmkvString(mmkv, "user_data", "")
    val userData: UserData get() = gson.fromJson(userDataJson,UserData::class.java)

    /**
     * Uses the same key name, mobile, as DeviceLocalStore.mobile.
     */
    var mobile: String by mmkvString(mmkv, "mobile", "")
    var location by mmkvString(mmkv, "location", "")

    fun saveUserData(userData: UserData) {
        this.userDataJson = gson.toJson(userData)
    }
    fun clearUserData() {
        mmkv.removeValuesForKeys(
            arrayOf(
                "cookie",
                "user_data",
            )
        )
    }
    fun isNewUser(): Boolean = userData.newUserFlag == 0

}
