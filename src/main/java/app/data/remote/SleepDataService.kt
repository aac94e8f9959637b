package app.data.remote

import com.alratia.softmask.data.response.DataDay
import com.alratia.softmask.data.response.DataWeek
import com.alratia.softmask.data.response.MonthData
import com.alratia.softmask.data.response.ResponseBean
import com.google.gson.JsonObject as o
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class SleepDataService(retrofit: Retrofit) {

    private interface SleepDataApi {
        @POST("sleepDataManager/getDataOfToday")
        suspend fun getDataOfToday(@Body body: o): ResponseBean<DataDay>

        @POST("sleepDataManager/getDataOfMonth")
        suspend fun getDataOfMonth(@Body body: o): ResponseBean<MonthData>

        @POST("sleepDataManager/getDataOfWeek")
        suspend fun getDataOfWeek(@Body body: o): ResponseBean<DataWeek>

        @POST("sleepDataManager/saveData")
        suspend fun saveData(@Body body: o): ResponseBean<Any>
    }

    /**
     * Created on first use and shared by all four calls below. The default lazy lock stops
     * concurrent first calls from building two proxies.
     */
    private val lazyApi = lazy { retrofit.create(SleepDataApi::class.java) }
    private val api by lazyApi

    suspend fun getDataOfToday(body: o) = api.getDataOfToday(body)

    suspend fun getDataOfMonth(body: o) = api.getDataOfMonth(body)

    suspend fun getDataOfWeek(body: o) = api.getDataOfWeek(body)

    /**
     * Returns ResponseBean<Any>, so whatever payload the server sends back is left untyped.
     */
    suspend fun saveData(body: o) = api.saveData(body)
}
