/*
 * Declares one Koin scope per Activity, Fragment or Service type, each holding that component's
 * model definition. Each component then resolves its model through its own scope, and the creators
 * look up their repositories through that scope as well. Most entries use viewModel, so the
 * Android ViewModel lifecycle keeps the instance across configuration changes. UploadService uses
 * a factory instead.
 */
package app.di.module

import com.alratia.softmask.ui.activity.AboutUsActivity
import com.alratia.softmask.ui.activity.BleDeviceActivity
import com.alratia.softmask.ui.activity.FirmwareUpdateActivity
import com.alratia.softmask.ui.activity.H5Activity
import com.alratia.softmask.ui.activity.MainActivity
import com.alratia.softmask.ui.activity.MusicListActivity
import com.alratia.softmask.ui.activity.SleepMagnetActivity
import com.alratia.softmask.ui.activity.SleepSettingActivity
import com.alratia.softmask.ui.activity.SplashActivity
import com.alratia.softmask.ui.fragment.MineFragment
import com.alratia.softmask.ui.fragment.SleepDataFragment
import com.alratia.softmask.ui.fragment.SleepFragment
import com.alratia.softmask.ui.fragment.UploadImgFragment
import com.alratia.softmask.ui.service.UploadService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ViewModelModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        defineViewModels(module)
    }

    private fun defineViewModels(module: Module) {
        // The SplashActivity model is visible only through a scope keyed by SplashActivity, so it
        // must be requested from that activity's scope.
        module.scope<SplashActivity> {
            viewModel(definition = SplashViewModelDefinition)
        }
        module.scope<MainActivity> {
            viewModel(definition = MainViewModelDefinition)
        }
        module.scope<MineFragment> {
            viewModel(definition = MineViewModelDefinition)
        }
        module.scope<SleepFragment> {
            // SleepFragment, SleepSettingActivity and SleepDataFragment each get their own model.
            // All three creators resolve SleepDataRepository.
            viewModel(definition = SleepViewModelCreator)
        }
        // The service's model is a plain factory, not a ViewModel definition
        module.scope<UploadService> {
            // A factory builds a new UploadViewModel on every lookup in the service scope, because
            // a Service is not a ViewModelStoreOwner that could keep one.
            factory(definition = UploadViewModelCreator)
        }
        module.scope<MusicListActivity> {
            viewModel(definition = MusicListViewModelCreator)
        }
        module.scope<SleepSettingActivity> {
            viewModel(definition = SleepSettingViewModelCreator)
        }
        module.scope<SleepDataFragment> {
            viewModel(definition = SleepDataViewModelCreator)
        }
        module.scope<H5Activity> {
            // The H5Activity model is the only one here built from UserRepository.
            viewModel(definition = H5ViewModelCreator)
        }
        module.scope<SleepMagnetActivity> {
            viewModel(definition = SleepMagnetViewModelDefinition)
        }
        module.scope<FirmwareUpdateActivity> {
            viewModel(definition = FirmwareViewModelDefinition)
        }
        module.scope<BleDeviceActivity> {
            viewModel(definition = BleDeviceViewModelDefinition)
        }
        module.scope<AboutUsActivity> {
            viewModel(definition = AboutUsViewModelDefinition)
        }
        module.scope<UploadImgFragment> {
            // Fragment scopes such as UploadImgFragment follow the same pattern as activity
            // scopes. Adding a screen means adding a scope block keyed by its class.
            viewModel(definition = UploadImgViewModelDefinition)
        }
    }
}
