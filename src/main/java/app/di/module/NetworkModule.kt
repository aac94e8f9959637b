/*
 * Registers the HTTP client and Retrofit definitions as singletons on whichever Koin module it is
 * invoked with.
 */
package app.di.module

import org.koin.core.module.Module

object NetworkModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        defineNetworkModules(module)
    }

    private fun defineNetworkModules(module: Module) {
        module.single(definition = OkHttpClientCreator)
        // Retrofit's creator resolves the OkHttpClient registered above, so both share one client.
        module.single(definition = RetrofitCreator)
    }
}
