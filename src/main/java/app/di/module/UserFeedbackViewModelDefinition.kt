/*
 * Koin definition that builds a UserFeedbackViewModel, resolving its repository argument by type
 * from the calling scope.
 */
package app.di.module

import com.alratia.softmask.ui.viewmodel.UserFeedbackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val UserFeedbackViewModelDefinition: Scope.(DefinitionParameters) -> UserFeedbackViewModel = {
    UserFeedbackViewModel(
        repository = get()
    )
}
