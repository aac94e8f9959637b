package app.data.remote

import com.alratia.softmask.data.response.ResponseBean
import com.google.gson.JsonObject as o
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class FeedbackService(retrofit: Retrofit) {

    private interface FeedbackApi {
        @POST("save/feedback")
        suspend fun saveFeedback(@Body body: o): ResponseBean<Any>
    }

    private val lazyApi = lazy { retrofit.create(FeedbackApi::class.java) }
    private val api by lazyApi

    /**
     * Suspends until the response arrives. A non-2xx status throws Retrofit's HttpException
     * instead of returning.
     */
    suspend fun saveFeedback(body: o) = api.saveFeedback(body)
}
