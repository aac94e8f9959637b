/*
 * When applied to a Koin module, registers a CommandViewModel factory that lives only in the
 * CommandActivity scope.
 */
package app.di.module

import com.alratia.softmask.ui.activity.CommandActivity
import com.alratia.softmask.ui.viewmodel.CommandViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object CommandModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.registerCommandModule()
    }

    private fun Module.registerCommandModule() {
        // Declared inside this scope, so the view model resolves only through a CommandActivity
        // scope.
        scope<CommandActivity> {
            viewModel { CommandViewModel() }
        }
    }
}
