package com.alratia.softmask.ui.activity

import android.view.View
import app.common.DataKeys
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.databinding.ActivityLoginBindingBinding
import com.alratia.softmask.ui.viewmodel.LoginBindingViewModel
import org.jetbrains.anko.startActivity

/**
 * 手机绑定: binds a phone number, checked by an SMS code, to the WeChat account LoginActivity
 * passes as its profile map.
 */
class LoginBindingActivity : BaseActivity<ActivityLoginBindingBinding, LoginBindingViewModel>(),
    LoginBindingViewModel.LoginHandlers {

    override val layoutRes = R.layout.activity_login_binding

    override val viewModel by viewModel<LoginBindingViewModel>()

    private val loginMap by lazy {
        intent.getSerializableExtra(DataKeys.bindingDataKey) as? Map<*, *> ?: emptyMap<String, String>()
    }

    override fun initView() {
        binding.setViewModel(viewModel.apply { setTitle(getString(R.string.binding_phone)) })
        binding.setNavigator(this)
    }

    override fun initData() {
        viewModel.isGotoLogin.observe(this) {
            if (it) {
                startActivity<MainActivity>()
                finish()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvGetCode -> viewModel.requestCode()
            // The clear icon shows while a code is typed.
            R.id.ivDelete -> viewModel.code.value = ""
            R.id.btnOk -> viewModel.bindingMobile(loginMap)
        }
    }
}
