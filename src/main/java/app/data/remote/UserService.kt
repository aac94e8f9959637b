/*
 * Wraps the account endpoints: login and session refresh, registration by account or mobile,
 * password change and reset, SMS code requests, third-party login binding and a job dictionary
 * lookup. Most calls POST a JSON body built by the caller, while sendCode and getJobDictionary put
 * their single string into the URL path instead. Calls that establish or bind a session return
 * UserData, getJobDictionary returns a list of JobData and the rest return an untyped payload.
 */
package app.data.remote

import com.alratia.softmask.data.response.JobData
import com.alratia.softmask.data.response.ResponseBean
import com.alratia.softmask.data.response.UserData
import com.google.gson.JsonObject
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

class UserService(retrofit: Retrofit) {

    private interface UserApi {
        @POST("login/user")
        suspend fun loginUser(@Body body: JsonObject): ResponseBean<UserData>

        @POST("userbusiness/reg/loginOut")
        suspend fun logout(@Body body: JsonObject?): ResponseBean<Any>

        @POST("userbusiness/reg/reFreshlogin")
        suspend fun refreshLogin(@Body body: JsonObject): ResponseBean<UserData>

        @POST("userbusiness/reg/user")
        suspend fun addUser(@Body body: JsonObject): ResponseBean<Any>

        @POST("userbusiness/change/password")
        suspend fun changePassword(@Body body: JsonObject): ResponseBean<Any>

        @GET("dictionary/getDictionary/{type}")
        suspend fun getDictionary(@Path("type") type: String): ResponseBean<List<JobData>>

        /**
         * Retrofit URL-encodes the mobile number before placing it in the path segment.
         */
        @GET("send/code/{mobile}")
        suspend fun sendCode(@Path("mobile") mobile: String): ResponseBean<Any>

        @POST("otherLogin/check/binding")
        suspend fun checkBinding(@Body body: JsonObject): ResponseBean<UserData>

        @POST("otherLogin/binding")
        suspend fun bindOtherLogin(@Body body: JsonObject): ResponseBean<UserData>
        
        @POST("mobile/register")
        suspend fun registerMobile(@Body body: JsonObject): ResponseBean<UserData>
        
        @POST("mobile/forgetPassWord")
        suspend fun forgetPassword(@Body body: JsonObject): ResponseBean<Any>
    }

    /**
     * The proxy is built lazily, on the first call to any method.
     */
    private val api by lazy { retrofit.create(UserApi::class.java) }

    suspend fun loginUser(body: JsonObject) = api.loginUser(body)

    suspend fun refreshLogin(body: JsonObject) = api.refreshLogin(body)

    suspend fun addUser(body: JsonObject) = api.addUser(body)

    suspend fun changePassword(body: JsonObject) = api.changePassword(body)

    /**
     * This sends the same GET on dictionary/getDictionary/{type} as
     * DictionaryService.getDictionary, under a different public name.
     */
    suspend fun getJobDictionary(type: String) = api.getDictionary(type)

    suspend fun sendCode(mobile: String) = api.sendCode(mobile)

    suspend fun bindOtherLogin(body: JsonObject) = api.bindOtherLogin(body)

    suspend fun checkBinding(body: JsonObject) = api.checkBinding(body)

    suspend fun registerMobile(body: JsonObject) = api.registerMobile(body)
    
    suspend fun forgetPassword(body: JsonObject) = api.forgetPassword(body)
}
