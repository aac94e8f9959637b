/*
 * Password change screen. initData observes the view model's changeResult and closes the screen
 * once it becomes true. initView sets the title and binds the view model and this activity as
 * click handler. onClick either opens the forgotten-password screen or asks the view model to
 * change the password.
 */
package com.alratia.softmask.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.databinding.ActivityChangePwdBinding
import com.alratia.softmask.ui.viewmodel.ChangePwdViewModel
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 修改密码界面 */
class ChangePwdActivity : BaseActivity<ActivityChangePwdBinding, ChangePwdViewModel>(),
    ChangePwdViewModel.ChangePwdClickListener {
    override val layoutRes = R.layout.activity_change_pwd
    override val viewModel: ChangePwdViewModel by viewModel()

    override fun initData() {
        // This activity is the lifecycle owner for the observer, and a false result leaves the
        // screen open.
        viewModel.changeResult.observe(this, Observer<Boolean> {
            // 结果为 true 时关闭界面
            if (it) {
                finish()
            }
        })
    }

    override fun initView() {
        binding.run {
            viewModel.run {
                updateTitle(getString(R.string.pwd_change))
            }
            // The outer run scope has closed by this point, so setViewModel and setClickHandler
            // are called on the binding.
            setViewModel(viewModel)
            setClickHandler(this@ChangePwdActivity)
        }
    }

    override fun onBackClick(view: View) {
        finish()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvPwdForgot -> startActivity<ForgetPwdActivity>()

            R.id.btnOk -> {
                // The outcome is not read here; it comes back through changeResult, which initData
                // observes.
                viewModel.changePwd()
            }
        }
    }
}
