/*
 * Forwards user feedback, given as a JSON object, to the feedback service and returns its reply.
 */
package app.data.repository

import app.data.remote.FeedbackService
import com.alratia.softmask.data.response.ResponseBean
import com.google.gson.JsonObject

class RemoteRepository(private val remoteData: FeedbackService){

    suspend fun saveFeedback(params: JsonObject):  ResponseBean<Any> {
        return remoteData.saveFeedback(params)
    }

}
