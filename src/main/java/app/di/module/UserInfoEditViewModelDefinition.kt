/*
 * Koin definition that builds a UserInfoEditViewModel, resolving its userDataRepository by type
 * from the scope it is evaluated in.
 */
package app.di.module

import com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val UserInfoEditViewModelDefinition: Scope.(DefinitionParameters) -> UserInfoEditViewModel = {
    UserInfoEditViewModel(
        userDataRepository = get()
    )
}
