/*
 * Drives a phone-number registration screen by holding the form fields and the code button's text
 * as LiveData. requestCode checks the number, starts a countdown that rewrites the button text,
 * and asks the repository to send a code. register checks the fields in order, hashes both
 * passwords with md5 and passes them to submitRegister. submitRegister stores the returned user
 * and signals the move to login. The timer is cancelled when the ViewModel is cleared.
 */
package com.alratia.softmask.ui.viewmodel

import app.common.DateUtils
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseViewModel
import app.ui.state.UIState
import app.data.repository.UserRepository
import com.alratia.softmask.data.response.UserData
import app.common.CountdownTimer
import com.alratia.softmask.utils.LiveDataBus
import app.common.EventNames
import app.common.getString
import app.common.isLengthInInterval
import app.common.isLetterDigit
import app.common.isValidMobile
import app.common.md5
import app.common.showToast
import com.google.gson.JsonObject

class RegisterViewModel(
    private val userDataRepository: UserRepository
) : BaseViewModel() {
    val phoneNum = MutableLiveData<String>() // 手机号码
    val code = MutableLiveData<String>() // 验证码
    val pwd = MutableLiveData<String>() // 密码
    val rePwd = MutableLiveData<String>() // 重复密码
    /**
     * Starts as the get-code label; the timer overwrites it with a countdown and then with the
     * re-send label.
     */
    val getCode = MutableLiveData(getString(R.string.get_code)) // 获取验证码文字
    val isAgreeChecked = MutableLiveData(true)
    val isGotoLogin = MutableLiveData(false) //是否已经注册成功，跳转到登录
    /**
     * Created on first access, so onCleared creates one if no code was ever requested.
     */
    private val timer by lazy {
        CountdownTimer(DateUtils.millisPerMinute)
            .apply {
                // The first callback gets the remaining milliseconds, shown as whole seconds by
                // integer division: 45300 gives "45s".
                setCallbacks(
                    { millisUntilFinished ->
                        getCode.value = "${millisUntilFinished / 1000}s"
                    },
                    {
                        getCode.value = getString(R.string.re_code)
                    }
                )
            }
    }

    /* 注册 */
    private fun submitRegister(mobile: String, code: String, pwd: String, rePwd: String) {
        // The first lambda builds and sends the request; the second receives the UserData, and a
        // null result changes nothing.
        launch(UIState(isShowErrorToast = true), {
            val params = JsonObject()
            params.addProperty("mobile", mobile)
            params.addProperty("code", code)
            params.addProperty("passWord", pwd)
            params.addProperty("rePassWord", rePwd)
            userDataRepository.registerMobile(params)
        }, { userData: UserData? ->
            userData?.let {
                // A null mobile is saved as an empty string.
                userDataRepository.saveMobile(userData.mobile ?: "")
                userDataRepository.saveUser(userData)
                // The screen observes this flag to go to login, while the bus event informs other
                // listeners.
                isGotoLogin.postValue(true)
                LiveDataBus.with(EventNames.loginEvent, Boolean::class.java).postValue(true)
            }
        })
    }

    /* 获取验证码 */
    private fun getCode(mobile: String) {
        launch(UIState(isShowErrorToast = true), {
            userDataRepository.sendCode(mobile)
        }, {
            showToast(getString(R.string.code_send))
        })
    }

    /* 计时器 */
    fun requestCode() {
        val phone = phoneNum.value ?: ""
        if (!phone.isValidMobile()) {
            showToast(getString(R.string.phone_tip))
            return
        }
        // A running countdown means a code was just requested, so extra taps neither restart it
        // nor send again.
        if (timer.isRunning()) {
            return
        }
        // The countdown starts before the request, so the button changes at once.
        timer.start()
        getCode(phone)
    }

    /* 注册 */
    fun register() {
        val phone = phoneNum.value ?: ""
        if (!phone.isValidMobile()) {
            showToast(getString(R.string.phone_tip))
            return
        }
        val code = code.value
        if (code.isNullOrEmpty()) {
            showToast(getString(R.string.code_tip))
            return
        }
        val pwd = pwd.value
        val rePwd = rePwd.value
        // A missing password in either field gets the same tip as a badly formed one.
        if (pwd.isNullOrEmpty() || rePwd.isNullOrEmpty()) {
            showToast(getString(R.string.pwd_content_tip))
            return
        }

        // 1.验证密码格式是否符合要求
        if (!pwd.isLengthInInterval(6..16) || !rePwd.isLengthInInterval(6..16)) {
            showToast(getString(R.string.pwd_content_tip))
            return
        }
        if (!pwd.isLetterDigit() || !rePwd.isLetterDigit()) {
            showToast(getString(R.string.pwd_content_tip))
            return
        }

        // 2.两次密码是否一致
        if (!TextUtils.equals(pwd, rePwd)) {
            showToast(getString(R.string.pwd_same_tip))
            return
        }

        // 3.将输入框密码生成md5
        submitRegister(phone, code, pwd.md5(), rePwd.md5())
    }

    fun setTitle(title: String) {
        _title.value = title
    }

    /**
     * Cancelling stops the timer from writing to getCode after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }


    /**
     * Extends the Handlers type from BaseViewModel with a single onClick for the screen's views.
     */
    interface RegisterClickListener : BaseViewModel.Handlers {
        /**
         * 点击事件
         */
        fun onClick(view: View)
    }
}
