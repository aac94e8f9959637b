/*
 * Posts user feedback as a JSON object the caller builds. The payload is typed Any, so only the
 * ResponseBean wrapper carries a usable type.
 */
package app.data.remote

import com.alratia.softmask.data.response.ResponseBean
import com.google.gson.JsonObject
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class FeedbackService(retrofit: Retrofit) {

    private interface FeedbackApi {
        @POST("save/feedback")
        suspend fun saveFeedback(@Body body: JsonObject): ResponseBean<Any>
    }

    private val api by lazy { retrofit.create(FeedbackApi::class.java) }

    suspend fun saveFeedback(body: JsonObject) = api.saveFeedback(body)
}
