/*
 * Runs the forgot-password screen. The bound layout gets the view model and this activity as its
 * navigator, so taps come back to onClick, which hands the confirm and get-code actions to the
 * view model. The activity closes itself once the view model's isFinish emits true.
 */
package com.alratia.softmask.ui.activity

import android.view.View
import android.widget.EditText
import androidx.annotation.LayoutRes
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.databinding.ActivityForgetPwdBinding
import com.alratia.softmask.ui.viewmodel.ForgetPwdViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgetPwdActivity : BaseActivity<ActivityForgetPwdBinding, ForgetPwdViewModel>(),
    ForgetPwdViewModel.Handlers {

    override val layoutRes: Int
        @LayoutRes get() = R.layout.activity_forget_pwd

    override val viewModel by viewModel<ForgetPwdViewModel>()

    override fun initData() {
        // A false value leaves the screen open, so the view model decides when the flow is done.
        viewModel.isFinish.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    override fun initView() {
        binding.viewModel = viewModel.apply { setTitle(getString(R.string.pwd_forgot_title)) }
        binding.navigator = this
    }

    override fun onBackClick(view: View) {
        finish()
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.btnOk -> viewModel.forgetPwd()
            R.id.tvGetCode -> viewModel.requestCode()
            // This only empties the phone field's text and makes no call to the view model.
            R.id.ivDelete -> findViewById<EditText>(R.id.etPhone)!!.setText("")
        }
    }
}
