/*
 * Builds the Retrofit instance on the scope's OkHttpClient, with ApiConverterFactory handling
 * bodies and ServerSettings.baseUrl as the base address.
 */
package app.di.module

import app.common.ServerSettings
import app.data.local.UserLocalStore
import app.network.http.ApiConverterFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object RetrofitCreator : (Scope, DefinitionParameters) -> Retrofit {
    override fun invoke(scope: Scope, params: DefinitionParameters): Retrofit {
        // Gson and UserLocalStore must have Koin definitions too, because scope.get throws when a
        // type cannot be resolved.
        return Retrofit.Builder().client(scope.get<OkHttpClient>()).addConverterFactory(ApiConverterFactory(scope.get<Gson>(), scope.get<UserLocalStore>())).baseUrl(ServerSettings.baseUrl).build()
    }
}
