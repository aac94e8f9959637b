/*
 * Uploads one local file as a multipart form part named "file", either a sleep recording or a
 * profile head image. Each public method builds that single part from the file, keeps only the
 * built parts list and hands it to a Retrofit @Multipart endpoint. The head-image upload yields a
 * String payload and the sleep-file upload an untyped one.
 */
package app.data.remote

import com.alratia.softmask.data.response.ResponseBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import java.io.File

class UploadService(retrofit: Retrofit) {

    private interface UploadApi {
        @Multipart
        @POST("sleepDataManager/upload/sleepFile")
        suspend fun uploadSleepFile(@Part parts: List<MultipartBody.Part>): ResponseBean<Any>

        @Multipart
        @POST("upload/headImg")
        suspend fun uploadHeadImg(@Part parts: List<MultipartBody.Part>): ResponseBean<String>
    }

    private val api by lazy { retrofit.create(UploadApi::class.java) }

    /**
     * The file contents are streamed only when the request body is written, so a missing or
     * unreadable file fails during the network call, not while the part is being built.
     */
    suspend fun uploadSleepFile(file: File): ResponseBean<Any> {
        val multipartBodyBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        val body = file.asRequestBody("multipart/form-data".toMediaType())
        multipartBodyBuilder.addFormDataPart(
            name = "file",  //key
            filename = file.name,  // fileName
            body = body,
        )
        return api.uploadSleepFile(multipartBodyBuilder.build().parts)
    }

    /**
     * This method uses the same part layout as uploadSleepFile; only the endpoint and the payload
     * type differ.
     */
    suspend fun uploadHeadImg(file: File): ResponseBean<String> {
        val multipartBodyBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        val body = file.asRequestBody("multipart/form-data".toMediaType())
        multipartBodyBuilder.addFormDataPart(
            name = "file",  //key
            filename = file.name,  // fileName
            body = body,
        )
        return api.uploadHeadImg(multipartBodyBuilder.build().parts)
    }
}
