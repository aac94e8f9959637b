package app.network.http

import app.data.local.UserLocalStore
import com.alratia.softmask.data.response.ResponseBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Writes JSON request bodies and reads every reply as a ResponseBean of the declared type. A
 * reply with code 1001 means the session has ended on the server, so the stored one is cleared.
 */
class ApiConverterFactory(private val gson: Gson, private val userLocalStore: UserLocalStore) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? = if (type == JsonObject::class.java) {
        Converter<JsonObject, RequestBody> { it.toString().toRequestBody(JSON) }
    } else null

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = Converter<ResponseBody, Any> { body ->
        body.use {
            val bean: ResponseBean<*> = gson.fromJson(it.charStream(), type)
            if (bean.code == LOGIN_EXPIRED) {
                userLocalStore.clearUserData()
            }
            bean
        }
    }

    companion object {
        const val LOGIN_EXPIRED = 1001
        private val JSON = "application/json; charset=UTF-8".toMediaType()
    }
}
