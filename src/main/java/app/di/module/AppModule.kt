/*
 * Registers a Koin module in which each of seven account-related activities (login, register,
 * login binding, forgotten and changed password, profile edit, feedback) gets its own scope
 * holding one view-model definition. Calling the object with a module runs presentationModule on
 * it, which adds all seven scopes.
 */
package app.di.module

import com.alratia.softmask.ui.activity.ChangePwdActivity
import com.alratia.softmask.ui.activity.ForgetPwdActivity
import com.alratia.softmask.ui.activity.LoginActivity
import com.alratia.softmask.ui.activity.LoginBindingActivity
import com.alratia.softmask.ui.activity.RegisterActivity
import com.alratia.softmask.ui.activity.UserFeedbackActivity
import com.alratia.softmask.ui.activity.UserInfoEditActivity
import com.alratia.softmask.ui.viewmodel.ChangePwdViewModel
import com.alratia.softmask.ui.viewmodel.ForgetPwdViewModel
import com.alratia.softmask.ui.viewmodel.LoginBindingViewModel
import com.alratia.softmask.ui.viewmodel.LoginViewModel
import com.alratia.softmask.ui.viewmodel.RegisterViewModel
import com.alratia.softmask.ui.viewmodel.UserFeedbackViewModel
import com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Being a (Module) -> Unit function, the object can be called as AppModule(module) or passed
 * wherever a module-configuring lambda is expected.
 */
object AppModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        presentationModule(module)
    }

    /**
     * Each scope is keyed by the activity's type, so every view model here is declared inside that
     * activity's scope rather than at module root; adding a screen means adding another scope
     * block.
     */
    fun presentationModule(module: Module) {
        //--------------------------------activity--------------------------------//
        module.scope(named<LoginActivity>()) {
            viewModel(definition = LoginViewModelDefinition)
        }
        module.scope(named<RegisterActivity>()) {
            viewModel(definition = RegisterViewModelDefinition)
        }
        module.scope(named<LoginBindingActivity>()) {
            viewModel(definition = LoginBindingViewModelDefinition)
        }
        module.scope(named<ForgetPwdActivity>()) {
            viewModel(definition = ForgetPwdViewModelDefinition)
        }
        module.scope(named<ChangePwdActivity>()) {
            viewModel(definition = ChangePwdViewModelDefinition)
        }
        module.scope(named<UserInfoEditActivity>()) {
            viewModel(definition = UserInfoEditViewModelDefinition)
        }
        module.scope(named<UserFeedbackActivity>()) {
            viewModel(definition = UserFeedbackViewModelDefinition)
        }
    }
}
