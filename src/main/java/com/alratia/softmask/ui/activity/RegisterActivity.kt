/*
 * Hosts the registration screen, where the layout is bound to RegisterViewModel with this activity
 * handling its clicks. Code requests and registration go to the view model, and the activity opens
 * MainActivity and closes once isGotoLogin turns true.
 */
package com.alratia.softmask.ui.activity

import android.view.View
import app.common.ServerSettings
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.databinding.ActivityRegisterBinding
import com.alratia.softmask.ui.viewmodel.RegisterViewModel
import kotlinx.android.synthetic.main.activity_register.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 注册管理
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding, RegisterViewModel>(),
    RegisterViewModel.RegisterClickListener {

    override val viewModel by viewModel<RegisterViewModel>()

    override val layoutRes = R.layout.activity_register

    override fun initView() {
        binding.setViewModel(viewModel)
        binding.setHandler(this)
    }

    override fun initData() {
        // Only a true value navigates; finish() then drops this screen so back does not return to
        // it.
        viewModel.isGotoLogin.observe(this) {
            if (it) {
                startActivity<MainActivity>()
                finish()
            }
        }
    }

    override fun onBackClick(view: View) {
        finish()
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.ivDelete -> {
                etPhone.setText("")
            }

            R.id.tvGetCode-> {
                viewModel.requestCode()
            }

            R.id.btnRegister -> {
                viewModel.register()
            }

            R.id.tvGotoLogin -> {
                // finish() is not called here, so this screen stays beneath LoginActivity.
                startActivity<LoginActivity>()
            }

            R.id.tvAgreement -> {
                // The agreement page is the server's web base with "indexServer" appended, shown
                // by H5Activity with a localized title.
                val url = ServerSettings.webUrl + "indexServer"
                startActivity<H5Activity>(
                    "webViewUrl" to url,
                    "webViewTitle" to getString(R.string.user_agreement)
                )
            }
        }
    }
}
