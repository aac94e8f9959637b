/*
 * Maps what a request threw to a ResponseThrowable by testing its type case by case: a
 * ResponseThrowable passes through unchanged, and any other throwable gets one local code.
 */
package com.alratia.softmask.data.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Turns what a request threw into a ResponseThrowable. The local codes lie apart from the
 * server's own, 200 and 1001 among them.
 */
object ExceptionHandle {
    const val UNKNOWN = 9000
    const val PARSE_ERROR = 9001
    const val NETWORK_ERROR = 9002
    const val HTTP_ERROR = 9003
    const val SSL_ERROR = 9005
    const val TIMEOUT_ERROR = 9006

    /**
     * An unmatched throwable keeps its own message: an IllegalStateException("closed") becomes
     * code 9000 with "closed", and one without a message gets "unknown error".
     */
    fun handleException(e: Throwable): ResponseThrowable = when (e) {
        is ResponseThrowable -> e
        is HttpException -> ResponseThrowable(HTTP_ERROR, "HTTP ${e.code()}", e)
        is JsonParseException, is JSONException -> ResponseThrowable(PARSE_ERROR, "parse error", e)
        is SocketTimeoutException -> ResponseThrowable(TIMEOUT_ERROR, "connection timed out", e)
        is ConnectException, is UnknownHostException -> ResponseThrowable(NETWORK_ERROR, "network error", e)
        is SSLException -> ResponseThrowable(SSL_ERROR, "certificate error", e)
        else -> ResponseThrowable(UNKNOWN, e.message ?: "unknown error", e)
    }
}
