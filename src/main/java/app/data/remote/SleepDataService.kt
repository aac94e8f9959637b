/*
 * Reads sleep records for today, a week or a month, and saves new records. Each call POSTs a JSON
 * body the caller assembles and gets back a ResponseBean whose payload type depends on the period
 * asked for. As with any Retrofit suspend method, a network failure or a non-2xx status throws
 * instead of returning.
 */
package app.data.remote

import com.alratia.softmask.data.response.DataDay
import com.alratia.softmask.data.response.DataWeek
import com.alratia.softmask.data.response.MonthData
import com.alratia.softmask.data.response.ResponseBean
import com.google.gson.JsonObject
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class SleepDataService(retrofit: Retrofit) {

    private interface SleepDataApi {
        @POST("sleepDataManager/getDataOfToday")
        suspend fun getDataOfToday(@Body body: JsonObject): ResponseBean<DataDay>

        @POST("sleepDataManager/getDataOfMonth")
        suspend fun getDataOfMonth(@Body body: JsonObject): ResponseBean<MonthData>

        @POST("sleepDataManager/getDataOfWeek")
        suspend fun getDataOfWeek(@Body body: JsonObject): ResponseBean<DataWeek>

        @POST("sleepDataManager/saveData")
        suspend fun saveData(@Body body: JsonObject): ResponseBean<Any>
    }

    /**
     * The Retrofit proxy is created lazily and exists only once the first request has been made.
     */
    private val api by lazy { retrofit.create(SleepDataApi::class.java) }

    suspend fun getDataOfToday(body: JsonObject) = api.getDataOfToday(body)

    suspend fun getDataOfMonth(body: JsonObject) = api.getDataOfMonth(body)

    suspend fun getDataOfWeek(body: JsonObject) = api.getDataOfWeek(body)

    suspend fun saveData(body: JsonObject) = api.saveData(body)
}
