/*
 * Builds an H5ViewModel for Koin from the UserRepository resolved through the requesting scope and
 * ignores the definition parameters.
 */
package app.di.module

import app.data.repository.UserRepository
import com.alratia.softmask.ui.viewmodel.H5ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object H5ViewModelCreator : (Scope, DefinitionParameters) -> H5ViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): H5ViewModel {
        return H5ViewModel(scope.get<UserRepository>())
    }
}
