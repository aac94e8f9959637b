/*
 * Declares the Koin modules that supply the app's shared local stores, network services and screen
 * view models, and allModules collects them for startup. Each single is built once, on first
 * request, and each get() argument is filled with whatever definition is registered for that
 * parameter's type. The stores and services therefore share one MMKV instance and one Gson.
 */
package app.di.module

import app.data.local.DeviceLocalStore
import app.data.local.MusicLocalData
import app.data.local.UserLocalStore
import app.data.remote.AppVersionService
import app.data.remote.DictionaryService
import app.data.remote.FeedbackService
import app.data.remote.SleepDataService
import app.data.remote.UploadService
import app.data.remote.UserService
import com.tencent.mmkv.MMKV
import com.google.gson.Gson
import com.alratia.softmask.ui.activity.DeviceListActivity
import com.alratia.softmask.ui.activity.DeviceManagerActivity
import com.alratia.softmask.ui.viewmodel.DeviceListViewModel
import com.alratia.softmask.ui.viewmodel.DeviceManagerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 数据模块（本地存储与网络服务）
 */
val dataModule = module {
    // Opens the shared key-value store by ID in single-process mode with an encryption key, so
    // only this process should use it.
    single { MMKV.mmkvWithID("eyeCupId", MMKV.SINGLE_PROCESS_MODE, "YOUR_MMKV_CRYPT_KEY") }
    single { Gson() }
    single { UserLocalStore(get(), get()) }
    single { UserService(get()) }
    single { DeviceLocalStore(get(), get(), get()) }
    single { SleepDataService(get()) }
    single { MusicLocalData() }
    single {
        UploadService(get())
    }
    single { AppVersionService(get()) }
    single { DictionaryService(get()) }
    single { FeedbackService(get()) }
}

/**
 * 网络请求配置模块
 */
val networkModule = module {

}

/**
 * 设备管理模块
 */
val deviceModule = module {

}

val viewModelModule = module {
    // The screens' view models are defined in their scopes (ViewModelModule, AppModule,
    // CommandModule); here those of the other version's device screens.
    scope<DeviceListActivity> {
        // Declared inside the activity's scope, so this view model is tied to that scope.
        viewModel { DeviceListViewModel(get()) }
    }
    scope<DeviceManagerActivity> {
        viewModel { DeviceManagerViewModel(get()) }
    }
}

/**
 * 应用工具的依懒注入模块
 */
val utilModule = module {

}

/**
 * Koin only loads these definitions if the module is added to startup separately.
 */
val bleModule = module {

}

/**
 * 除 bleModule 外的所有模块
 */
val allModules = listOf(dataModule, networkModule, deviceModule, viewModelModule, utilModule)
