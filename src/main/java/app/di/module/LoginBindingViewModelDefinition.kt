/*
 * Koin definition that builds a LoginBindingViewModel, resolving its repository by type from the
 * scope it runs in.
 */
package app.di.module

import com.alratia.softmask.ui.viewmodel.LoginBindingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val LoginBindingViewModelDefinition: Scope.(DefinitionParameters) -> LoginBindingViewModel = {
    LoginBindingViewModel(
        repository = get()
    )
}
