/*
 * Koin definition that builds a RegisterViewModel, resolving userDataRepository from the scope;
 * passed definition parameters go unused.
 */
package app.di.module

import com.alratia.softmask.ui.viewmodel.RegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val RegisterViewModelDefinition: Scope.(DefinitionParameters) -> RegisterViewModel = {
    RegisterViewModel(
        userDataRepository = get()
    )
}
