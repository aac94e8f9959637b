/*
 * Fetches the list of JobData entries for one dictionary type, which travels in the URL path
 * rather than in a request body.
 */
package app.data.remote

import com.alratia.softmask.data.response.JobData
import com.alratia.softmask.data.response.ResponseBean
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path

class DictionaryService(retrofit: Retrofit) {

    private interface DictionaryApi {
        @GET("dictionary/getDictionary/{type}")
        suspend fun getDictionary(@Path("type") type: String): ResponseBean<List<JobData>>
    }

    /**
     * The proxy is created once, on the first request.
     */
    private val api by lazy { retrofit.create(DictionaryApi::class.java) }

    suspend fun getDictionary(type: String) = api.getDictionary(type)
}
