/*
 * Koin definition that builds a ForgetPwdViewModel, taking userDataRepository from the scope and
 * ignoring any passed parameters.
 */
package app.di.module

import com.alratia.softmask.ui.viewmodel.ForgetPwdViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ForgetPwdViewModelDefinition: Scope.(DefinitionParameters) -> ForgetPwdViewModel = {
    ForgetPwdViewModel(
        userDataRepository = get()
    )
}
