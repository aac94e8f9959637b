/*
 * Koin definition building a LoginViewModel whose userDataRepository is resolved from the calling
 * scope by type.
 */
package app.di.module

import com.alratia.softmask.ui.viewmodel.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val LoginViewModelDefinition: Scope.(DefinitionParameters) -> LoginViewModel = {
    LoginViewModel(
        userDataRepository = get()
    )
}
