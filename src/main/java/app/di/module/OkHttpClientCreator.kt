/*
 * Builds the OkHttpClient used for network calls, with 10-second connect and read timeouts and
 * three interceptors added in a fixed order.
 */
package app.di.module

import app.data.local.UserLocalStore
import app.network.http.AddCookieInterceptor
import app.network.http.SaveCookieInterceptor
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import java.util.concurrent.TimeUnit

object OkHttpClientCreator : (Scope, DefinitionParameters) -> OkHttpClient {
    override fun invoke(scope: Scope, params: DefinitionParameters): OkHttpClient {
        // OkHttp runs interceptors in the order they are added, so the two UserLocalStore-backed
        // interceptors run before logging. Logging is configured with Level.NONE.
        return OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).addInterceptor(AddCookieInterceptor(scope.get<UserLocalStore>())).addInterceptor(SaveCookieInterceptor(scope.get<UserLocalStore>())).addInterceptor(LoggingInterceptor.Builder().tag("okHttp").setLevel(Level.NONE).build()).build()
    }
}
