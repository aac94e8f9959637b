/*
 * Drives a password reset form, holding its inputs as LiveData, validating them and calling
 * UserRepository. requestCode checks the phone number, starts a one-minute countdown that rewrites
 * the getCode label, and asks for a verification code. forgetPwd checks the phone, the code and
 * both passwords, then sends MD5 hashes of the passwords. Both requests run through
 * BaseViewModel.launch with a loading progress bar. A successful reset sets isFinish to true, and
 * the timer is cancelled when the ViewModel is cleared.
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
import app.common.CountdownTimer
import app.common.getString
import app.common.isLengthInInterval
import app.common.isLetterDigit
import app.common.isValidMobile
import app.common.md5
import app.common.showToast
import com.google.gson.JsonObject

class ForgetPwdViewModel(private val userDataRepository: UserRepository) :
    BaseViewModel() {

    val phoneNum = MutableLiveData<String>()

    val code = MutableLiveData<String>()

    val pwd = MutableLiveData<String>()

    val rePwd = MutableLiveData<String>()

    val getCode = MutableLiveData<String?>(getString(R.string.get_code))

    val isFinish = MutableLiveData(false)

    interface Handlers : BaseViewModel.Handlers {
        fun onClick(view: View)
    }

    // 60-second countdown shown on the get-code button
    private val timer: CountdownTimer by lazy {
        // Each tick shows whole seconds left, so 45300 ms left shows "45s". On finish the label
        // switches to the re-send text.
        CountdownTimer(DateUtils.millisPerMinute).apply {
            setCallbacks(
                { millisUntilFinished -> getCode.postValue("${millisUntilFinished / 1000}s") },
                { getCode.postValue(getString(R.string.re_code)) }
            )
        }
    }

    fun setTitle(title: String) {
        _title.postValue(title)
    }

    fun requestCode() {
        val phone = phoneNum.value ?: ""
        if (!phone.isValidMobile()) {
            showToast(getString(R.string.phone_tip))
            return
        }
        // While the countdown runs, further taps send nothing. The timer starts before the
        // request, so the countdown runs even if sending fails.
        if (timer.isRunning()) return
        timer.start()
        getCode(phone)
    }

    fun forgetPwd() {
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
        // Both entries must be non-empty, have a length in 6..16 and pass isLetterDigit. Any
        // failure shows the same content tip.
        if (pwd.isNullOrEmpty() || rePwd.isNullOrEmpty()
            || !pwd.isLengthInInterval(6..16) || !rePwd.isLengthInInterval(6..16)
            || !pwd.isLetterDigit() || !rePwd.isLetterDigit()
        ) {
            showToast(getString(R.string.pwd_content_tip))
            return
        }
        if (!TextUtils.equals(pwd, rePwd)) {
            showToast(getString(R.string.pwd_same_tip))
            return
        }
        // Equality is checked on the plain text, so the two hashes sent are always identical.
        forgetPwd(phone, code, pwd.md5(), rePwd.md5())
    }

    private fun getCode(mobile: String) {
        launch(uiState = UIState(isShowLoadingProgressBar = true), {
            userDataRepository.sendCode(mobile)
        }, {
            showToast(getString(R.string.code_send))
        })
    }

    private fun forgetPwd(mobile: String, code: String, pwd: String, rePwd: String) {
        launch(uiState = UIState(isShowLoadingProgressBar = true), {
            val params = JsonObject()
            params.addProperty("mobile", mobile)
            params.addProperty("code", code)
            params.addProperty("passWord", pwd)
            params.addProperty("rePassWord", rePwd)
            userDataRepository.forgetPassword(params)
        }, {
            showToast(getString(R.string.pwd_reset_successful))
            // This is only reached on success, so isFinish stays false after a failed reset.
            isFinish.postValue(true)
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Reading the lazy timer here creates it if it was never used. Cancelling it stops tick
        // and finish callbacks after the ViewModel is cleared.
        timer.cancel()
    }
}
