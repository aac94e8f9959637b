package com.alratia.softmask.ui.activity

import android.view.View
import app.common.DataKeys
import app.common.ServerSettings
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.databinding.ActivityLoginBinding
import com.alratia.softmask.ui.viewmodel.LoginViewModel
import org.jetbrains.anko.startActivity

/**
 * 登录: phone with an SMS code or a password, or WeChat; links to register, forgotten password
 * and the user agreement.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(),
    LoginViewModel.OnClickListener {

    override val layoutRes = R.layout.activity_login

    override val viewModel by viewModel<LoginViewModel>()

    override fun initView() {
        binding.viewModel = viewModel
        binding.navigator = this
        // The register text has no binding expression, so it gets the click here.
        binding.registerText.setOnClickListener(::onClick)
    }

    override fun initData() {
        viewModel.isGotoLogin.observe(this) {
            if (it) {
                startActivity<MainActivity>()
                finish()
            }
        }
        // A WeChat account bound to no phone yet goes to the binding screen with its profile.
        viewModel.thirdInfo.observe(this) {
            startActivity<LoginBindingActivity>(DataKeys.bindingDataKey to HashMap(it))
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvCodeLogin -> viewModel.setLoginStyle(LoginViewModel.LOGIN_STYLE_CODE)
            R.id.tvPwdLogin -> viewModel.setLoginStyle(LoginViewModel.LOGIN_STYLE_PASSWORD)
            R.id.ivDelete -> viewModel.phoneNum.value = ""
            R.id.tvGetCode -> viewModel.requestCode()
            R.id.btnLogin -> viewModel.login()
            R.id.ivWxLogin -> viewModel.wxLogin(this)
            R.id.tvPwdForgot -> startActivity<ForgetPwdActivity>()
            R.id.tvBrand -> startActivity<RegisterActivity>()
            R.id.tvAgreement -> startActivity<H5Activity>(
                DataKeys.webViewUrlKey to ServerSettings.webUrl + "indexServer",
                DataKeys.webViewTitleKey to getString(R.string.user_agreement)
            )
        }
    }
}
