/*
 * When invoked on a Koin module, registers each repository as a singleton, so it is built on first
 * request and then shared. Every constructor argument is resolved by type with get(), so each data
 * source these repositories need must be registered in a module loaded alongside this one. If one
 * is missing, resolution fails when that repository is first requested, not at registration.
 */
package app.di.module

import app.data.repository.AppStartRepository
import app.data.repository.AppVersionRepository
import app.data.repository.FileUploadRepository
import app.data.repository.MusicRepository
import app.data.repository.RemoteRepository
import app.data.repository.SleepDataRepository
import app.data.repository.UserRepository
import org.koin.core.module.Module

object RepositoryModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.registerRepositories()
    }

    private fun Module.registerRepositories() {
        single<AppStartRepository> {
            AppStartRepository(
                sleepLocalData = get(),
                appUpdateRemoteData = get(),
                userLocalData = get()
            )
        }
        single<UserRepository> {
            UserRepository(
                userLocalData = get(),
                userRemoteData = get()
            )
        }
        single<SleepDataRepository> {
            SleepDataRepository(
                localData = get(),
                musicLocalData = get(),
                remoteData = get(),
                uploadRemoteData = get()
            )
        }
        single<MusicRepository> {
            MusicRepository(
                musicLocalData = get(),
                sleepLocalData = get(),
                dictionaryRemoteData = get()
            )
        }
        single<FileUploadRepository> {
            FileUploadRepository(
                uploadRemoteData = get()
            )
        }
        single<RemoteRepository> {
            RemoteRepository(remoteData = get())
        }
        single<AppVersionRepository> {
            // These arguments are positional, so their order must match the constructor's
            // parameters, and both types must be resolvable from the container.
            AppVersionRepository(get(), get())
        }
    }
}
