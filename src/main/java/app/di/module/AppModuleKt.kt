package app.di.module

import app.data.local.DeviceLocalStore
import app.data.local.MusicLocalData
import app.data.local.UserLocalStore
import app.data.remote.AppVersionService
import app.data.remote.DictionaryService
import app.data.remote.FeedbackService
import app.data.remote.SleepDataService
import app.data.remote.UploadService2
import app.data.remote.UserService
import app.data.repository.AppStartRepository
import app.data.repository.AppVersionRepository
import app.data.repository.FileUploadRepository
import app.data.repository.SleepDataRepository
import app.data.repository.UserRepository
import com.alratia.softmask.ui.viewmodel.AboutUsViewModel
import com.alratia.softmask.ui.viewmodel.BleDeviceViewModel
import com.alratia.softmask.ui.viewmodel.FirmwareViewModel
import com.alratia.softmask.ui.viewmodel.MainViewModel
import com.alratia.softmask.ui.viewmodel.MineViewModel
import com.alratia.softmask.ui.viewmodel.SleepMagnetViewModel
import com.alratia.softmask.ui.viewmodel.SplashViewModel
import com.alratia.softmask.ui.viewmodel.UploadImgViewModel
import com.tencent.mmkv.MMKV
import d.d.a.f
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 数据模块（本地存储与网络服务）
 */
val dataModule = module {
    // One encrypted MMKV instance is shared by every store that asks for MMKV. Changing the ID
    // opens a different file, so values already stored will not be found.
    single { MMKV.mmkvWithID("eyeCupId", MMKV.SINGLE_PROCESS_MODE, "YOUR_MMKV_CRYPT_KEY") }
    single { f() }
    // Each get() is resolved by the parameter's type, so the order of definitions here does not
    // matter. A single is built on first request, not at startup.
    single { UserLocalStore(get(), get()) }
    single { UserService(get()) }
    single { DeviceLocalStore(get(), get(), get()) }
    single { SleepDataService(get()) }
    single { MusicLocalData() }
    single {
        UploadService2(get())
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
    // Unlike the singletons above, viewModel gives one instance per ViewModelStoreOwner, kept
    // across configuration changes.
    viewModel { MainViewModel(get<AppStartRepository>()) }
    viewModel { SplashViewModel(get<UserRepository>()) }
    viewModel { BleDeviceViewModel(get<SleepDataRepository>()) }
    viewModel {SleepMagnetViewModel() }
    viewModel { FirmwareViewModel(get<AppVersionRepository>()) }
    viewModel { MineViewModel(get<UserRepository>()) }
    viewModel { AboutUsViewModel(get<UserRepository>(), get<SleepDataRepository>()) }
    viewModel { UploadImgViewModel(get<FileUploadRepository>()) }
}

/**
 * 应用工具的依懒注入模块
 */
val utilModule = module {

}

val bleModule = module {

}

/**
 * 除 bleModule 外的所有模块
 */
val allModules = listOf(dataModule, networkModule, deviceModule, viewModelModule, utilModule)
