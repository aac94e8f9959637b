/*
 * Adds the stored session cookie as a Cookie header on each outgoing request; requests go on
 * unchanged while no cookie is stored.
 */
package app.network.http

import app.data.local.UserLocalStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored session cookie with every request.
 */
class AddCookieInterceptor(private val userLocalStore: UserLocalStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val cookie = userLocalStore.cookie
        val request = chain.request()
        // header replaces any Cookie header the request already carried.
        return chain.proceed(
            if (cookie.isEmpty()) request else request.newBuilder().header("Cookie", cookie).build()
        )
    }
}
