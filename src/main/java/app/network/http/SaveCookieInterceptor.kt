package app.network.http

import app.data.local.UserLocalStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stores the cookies a reply sets (name=value pairs, without their attributes) as the session.
 */
class SaveCookieInterceptor(private val userLocalStore: UserLocalStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val cookies = response.headers("Set-Cookie")
        if (cookies.isNotEmpty()) {
            userLocalStore.cookie = cookies.joinToString("; ") { it.substringBefore(';').trim() }
        }
        return response
    }
}
