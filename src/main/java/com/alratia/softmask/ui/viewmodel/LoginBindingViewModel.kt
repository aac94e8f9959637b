/*
 * Binds a phone number to a third-party login and runs the countdown for requesting a verification
 * code. bindingMobile checks the phone and code, builds a JSON body from those values plus the
 * login map, and sends it through the repository. A non-null result is saved as the mobile and the
 * user, then isGotoLogin and the bus login event are both posted. requestCode starts the shared
 * timer before sending the code, and the running timer blocks repeat requests until it finishes.
 * onCleared cancels that timer.
 */
package com.alratia.softmask.ui.viewmodel

import app.common.DateUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseViewModel
import app.ui.state.UIState
import app.data.repository.UserRepository
import app.common.CountdownTimer
import com.alratia.softmask.utils.LiveDataBus
import app.common.getString
import app.common.isValidMobile
import app.common.EventNames
import app.common.showToast
import com.google.gson.JsonObject

class LoginBindingViewModel(
    private val repository: UserRepository
) : BaseViewModel() {

    interface LoginHandlers : BaseViewModel.Handlers {
        fun onClick(view: View)
    }

    val phoneNum = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    /**
     * Button label; the timer overwrites it while counting and when it ends.
     */
    val getCode = MutableLiveData<String>(getString(R.string.get_code))
    val isGotoLogin = MutableLiveData<Boolean>(false)

    fun setTitle(title: String) {
        _title.postValue(title)
    }

    //手机绑定
    fun bindingMobile(loginMap: Map<*, *>) {
        // A null phone becomes "", which fails the mobile check and shows the phone tip.
        val phoneNum = phoneNum.value ?: ""
        if (!phoneNum.isValidMobile()) {
            showToast(getString(R.string.phone_tip))
            return
        }
        val codeStr = code.value
        if (codeStr.isNullOrEmpty()) {
            showToast(getString(R.string.code_tip))
            return
        }
        val params = JsonObject()
        params.addProperty("userMobile", phoneNum)
        params.addProperty("code", codeStr)
        // Each map value goes through toString, so a missing key is sent as the text "null".
        params.addProperty("otherType", loginMap["otherType"].toString())
        params.addProperty("onlyId", loginMap["unionid"].toString())
        params.addProperty("userName", loginMap["name"].toString())
        params.addProperty("headImg", loginMap["iconurl"].toString())
        params.addProperty("gender", loginMap["gender"].toString())

        launch(UIState(isShowErrorToast = true), {
            repository.bindOtherLogin(params)
        }, {
            // Nothing is saved or posted when the call yields null.
            if (it != null) {
                repository.saveMobile(it.mobile ?: "")
                repository.saveUser(it)
                isGotoLogin.postValue(true)
                LiveDataBus.with(EventNames.loginEvent, Boolean::class.java).postValue(true)
            }
        })
    }

    /**
     * Created on first use and shared by every requestCode call.
     */
    private val timer: CountdownTimer by lazy {
        CountdownTimer(DateUtils.millisPerMinute).apply {
            setCallbacks({ timeLeft ->
                getCode.value = "${timeLeft / 1000}s"
            }, {
                getCode.value = getString(R.string.re_code)
            })
        }
    }

    fun requestCode() {
        val phoneNum = phoneNum.value ?: ""
        if (!phoneNum.isValidMobile()) {
            showToast(getString(R.string.phone_tip))
            return
        }
        // A second tap while the countdown runs sends no new request.
        if (timer.isRunning()) return
        // The countdown starts before the request, so it keeps running even if sending fails.
        timer.start()
        getCode(phoneNum)
    }

    private fun getCode(mobile: String) {
        launch(UIState(isShowErrorToast = true), {
            repository.sendCode(mobile)
        }, {
            showToast(getString(R.string.code_send))
        })
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }
}
