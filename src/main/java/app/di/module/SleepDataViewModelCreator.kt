/*
 * Builds a SleepDataViewModel for Koin from the SleepDataRepository resolved through the
 * requesting scope and ignores the definition parameters.
 */
package app.di.module

import app.data.repository.SleepDataRepository
import com.alratia.softmask.ui.viewmodel.SleepDataViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SleepDataViewModelCreator : (Scope, DefinitionParameters) -> SleepDataViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SleepDataViewModel {
        return SleepDataViewModel(scope.get<SleepDataRepository>())
    }
}
