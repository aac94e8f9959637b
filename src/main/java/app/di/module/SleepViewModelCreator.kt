/*
 * Builds a SleepViewModel for Koin from the SleepDataRepository resolved through the requesting
 * scope and ignores the definition parameters.
 */
package app.di.module

import app.data.repository.SleepDataRepository
import com.alratia.softmask.ui.viewmodel.SleepViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SleepViewModelCreator : (Scope, DefinitionParameters) -> SleepViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SleepViewModel {
        return SleepViewModel(scope.get<SleepDataRepository>())
    }
}
