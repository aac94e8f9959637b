/*
 * Koin definition lambda that builds a ChangePwdViewModel, resolving its userRepository argument
 * by type from the calling scope.
 */
package app.di.module

import com.alratia.softmask.ui.viewmodel.ChangePwdViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ChangePwdViewModelDefinition: Scope.(DefinitionParameters) -> ChangePwdViewModel = {
    ChangePwdViewModel(
        userRepository = get()
    )
}
