/*
 * Holds one Koin definition lambda per screen view model; each builds its view model straight from
 * the constructor, resolving every repository it needs by type through the scope's get.
 */
package app.di.module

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
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definitions ViewModelModule registers in each screen's scope; parameters are ignored and
 * the repositories come from the scope.
 */
internal val SplashViewModelDefinition: Scope.(DefinitionParameters) -> SplashViewModel = { SplashViewModel(get<UserRepository>()) }

/**
 * Koin's get fails when the view model is first built, not at startup, if no AppStartRepository
 * definition can be reached from the scope.
 */
internal val MainViewModelDefinition: Scope.(DefinitionParameters) -> MainViewModel = { MainViewModel(get<AppStartRepository>()) }

internal val MineViewModelDefinition: Scope.(DefinitionParameters) -> MineViewModel = { MineViewModel(get<UserRepository>()) }

/**
 * SleepMagnetViewModel takes no arguments, so this lambda resolves nothing.
 */
internal val SleepMagnetViewModelDefinition: Scope.(DefinitionParameters) -> SleepMagnetViewModel = { SleepMagnetViewModel() }

internal val FirmwareViewModelDefinition: Scope.(DefinitionParameters) -> FirmwareViewModel = { FirmwareViewModel(get<AppVersionRepository>()) }

internal val BleDeviceViewModelDefinition: Scope.(DefinitionParameters) -> BleDeviceViewModel = { BleDeviceViewModel(get<SleepDataRepository>()) }

/**
 * Two repositories are resolved one after the other, each by its own type, so their order here
 * only follows the constructor's parameters.
 */
internal val AboutUsViewModelDefinition: Scope.(DefinitionParameters) -> AboutUsViewModel = { AboutUsViewModel(get<UserRepository>(), get<SleepDataRepository>()) }

/**
 * The upload screen's view model gets only the FileUploadRepository.
 */
internal val UploadImgViewModelDefinition: Scope.(DefinitionParameters) -> UploadImgViewModel = { UploadImgViewModel(get<FileUploadRepository>()) }
