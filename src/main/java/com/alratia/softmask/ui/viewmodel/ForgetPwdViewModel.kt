package com.alratia.softmask.ui.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseViewModel
import app.ui.state.UiState
import com.alratia.softmask.data.repository.UserDataRepository
import com.alratia.softmask.utils.DownTimer
import app.common.getString2
import com.alratia.softmask.utils.isLengthInInterval
import com.alratia.softmask.utils.isLetterDigit
import com.alratia.softmask.utils.isValidMobile
import com.alratia.softmask.utils.md5
import app.common.showToast
import com.google.gson.JsonObject

class ForgetPwdViewModel(private val userDataRepository: UserDataRepository) :
    BaseViewModel() {

    val phoneNum = MutableLiveData<String>()

    val code = MutableLiveData<String>()

    val pwd = MutableLiveData<String>()

    val rePwd = MutableLiveData<String>()

    val getCode = MutableLiveData<String?>(getString2(R.string.get_code))

    val isFinish = MutableLiveData(false)

    interface Handlers : BaseViewModel.Handlers {
        fun onClick(view: View)
    }

    // 60-second countdown shown on the get-code button
    private val timer: DownTimer by lazy {
        DownTimer(60000L).apply {
            setCallbacks(
                { millisUntilFinished -> getCode.postValue("${millisUntilFinished / 1000}s") },
                { getCode.postValue(getString2(R.string.re_code)) }
            )
        }
    }

    fun setTitle(title: String) {
        _title.postValue(title)
    }

    fun codeTimeDowner() {
        val phone = phoneNum.value ?: ""
        if (!isValidMobile(phone)) {
            showToast(getString2(R.string.phone_tip))
            return
        }
        if (timer.isRunning()) return
        timer.start()
        getCode(phone)
    }

    fun forgetPwd() {
        val phone = phoneNum.value ?: ""
        if (!isValidMobile(phone)) {
            showToast(getString2(R.string.phone_tip))
            return
        }
        val code = code.value
        if (code.isNullOrEmpty()) {
            showToast(getString2(R.string.code_tip))
            return
        }
        val pwd = pwd.value
        val rePwd = rePwd.value
        if (pwd.isNullOrEmpty() || rePwd.isNullOrEmpty()
            || !pwd.isLengthInInterval(6..16) || !rePwd.isLengthInInterval(6..16)
            || !pwd.isLetterDigit() || !rePwd.isLetterDigit()
        ) {
            showToast(getString2(R.string.pwd_content_tip))
            return
        }
        if (!TextUtils.equals(pwd, rePwd)) {
            showToast(getString2(R.string.pwd_same_tip))
            return
        }
        forgetPwd(phone, code, md5(pwd), md5(rePwd))
    }

    private fun getCode(mobile: String) {
        launch(uiState = UiState(isShowLoadingProgressBar = true), {
            userDataRepository.bindMobile(mobile)
        }, {
            showToast(getString2(R.string.code_send))
        })
    }

    private fun forgetPwd(mobile: String, code: String, pwd: String, rePwd: String) {
        launch(uiState = UiState(isShowLoadingProgressBar = true), {
            val params = JsonObject()
            params.addProperty("mobile", mobile)
            params.addProperty("code", code)
            params.addProperty("passWord", pwd)
            params.addProperty("rePassWord", rePwd)
            userDataRepository.deleteAccount(params)
        }, {
            showToast(getString2(R.string.pwd_reset_successful))
            isFinish.postValue(true)
        })
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }
}
