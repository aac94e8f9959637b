/*
 * Asks the server whether a newer version exists, for the app or for the device hardware. Each
 * call POSTs a JSON body the caller builds and returns the reply parsed as a ResponseBean of
 * AppVersionData.
 */
package app.data.remote

import com.alratia.softmask.data.response.AppVersionData
import com.alratia.softmask.data.response.ResponseBean
import com.google.gson.JsonObject
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class AppVersionService(retrofit: Retrofit) {

    private interface VersionApi {
        @POST("mobileVersion/check")
        suspend fun checkVersion(@Body body: JsonObject): ResponseBean<AppVersionData>

        @POST("mobileVersion/checkHardwareVersion")
        suspend fun checkHardwareVersion(@Body body: JsonObject): ResponseBean<AppVersionData>
    }

    /**
     * Retrofit builds the proxy only on first use, so constructing this service does no work.
     */
    private val api by lazy { retrofit.create(VersionApi::class.java) }

    suspend fun checkVersion(body: JsonObject) = api.checkVersion(body)

    suspend fun checkHardwareVersion(body: JsonObject) = api.checkHardwareVersion(body)
}
