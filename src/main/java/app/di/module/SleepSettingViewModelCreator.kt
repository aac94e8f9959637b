/*
 * Builds a SleepSettingViewModel for Koin from the SleepDataRepository resolved through the
 * requesting scope; the definition parameters are ignored.
 */
package app.di.module

import app.data.repository.SleepDataRepository
import com.alratia.softmask.ui.viewmodel.SleepSettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SleepSettingViewModelCreator : (Scope, DefinitionParameters) -> SleepSettingViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SleepSettingViewModel {
        return SleepSettingViewModel(scope.get<SleepDataRepository>())
    }
}
