/*
 * Backs a login screen that signs users in by phone and SMS code, by phone and password, or
 * through a WEIXIN authorization obtained with UMShareAPI. LiveData fields hold the inputs.
 * login() checks them, builds a JsonObject and passes it to submitLogin, which stores the returned
 * user and sets isGotoLogin. The WEIXIN path first keeps the platform data in loginMap and then
 * asks the repository whether that account is already bound to a phone. requestCode starts a lazy
 * countdown that rewrites the getCode button text, and onCleared cancels it.
 */
package com.alratia.softmask.ui.viewmodel

import app.common.DateUtils
import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseViewModel
import app.data.repository.UserRepository
import app.ui.state.UIState
import app.common.CountdownTimer
import app.common.Logger
import app.common.containsWhitespace
import app.common.getString
import app.common.isValidMobile
import app.common.md5
import app.common.showToast
import com.google.gson.JsonObject
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * UserRepository handles both the network calls and storing the mobile number and user; every
 * request goes through launch with error toasts turned on.
 */
class LoginViewModel(
    private val userDataRepository: UserRepository
) : BaseViewModel() {

    companion object {
        const val LOGIN_STYLE_CODE = 1
        const val LOGIN_STYLE_PASSWORD = 2

        const val TAG_DEFAULT = "1"
    }

    interface OnClickListener {
        fun onClick(view: View)
    }

    val loginStyle = MutableLiveData(LOGIN_STYLE_CODE)
    /**
     * Starts with the mobile number saved by the last successful login or binding check, so a
     * returning user sees their number already filled in.
     */
    val phoneNum = MutableLiveData<String>(userDataRepository.getMobile())
    val code = MutableLiveData<String>()
    val pwd = MutableLiveData<String>()

    // Text of the "get code" button, also shows the countdown
    val getCode = MutableLiveData(getString(R.string.get_code))
    val isGotoLogin = MutableLiveData<Boolean>()

    val thirdInfo = MutableLiveData<Map<String, String>>()
    /**
     * Holds the platform data from the last completed WEIXIN authorization. checkBinding reads it,
     * and it is posted to thirdInfo when the account has no phone bound.
     */
    private var loginMap: Map<String, String>? = null

    private val timer by lazy {
        // Each tick posts the whole seconds left. For example, 45999 ms gives 45999 / 1000 = 45,
        // which shows as "45s". postValue lets these callbacks run off the main thread.
        CountdownTimer(DateUtils.millisPerMinute).apply {
            setCallbacks(
                { millisUntilFinished ->
                    getCode.postValue((millisUntilFinished / 1000).toString() + "s")
                },
                {
                    // When the countdown ends, the button shows the re-send text instead of its
                    // original label.
                    getCode.postValue(getString(R.string.re_code))
                }
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so it no longer posts to this ViewModel's LiveData once the
        // ViewModel is cleared.
        timer.cancel()
    }

    private fun submitLogin(jsonObject: JsonObject) {
        launch(
            uiState = UIState(isShowErrorToast = true),
            block = {userDataRepository.loginUser(jsonObject)},
            success = {
                it?.let { userData ->
                    userDataRepository.saveMobile(userData.mobile ?: "")
                    userDataRepository.saveUser(userData)
                    isGotoLogin.postValue(true)
                }
            }
        )

    }

    private fun checkBinding() {
        val jsonObject = JsonObject().apply {
            addProperty("onlyId", loginMap?.get("unionid"))
            addProperty("otherType", loginMap?.get("otherType"))
        }
        launch(
            uiState = UIState(isShowErrorToast = true),
            block = {userDataRepository.checkBinding(jsonObject)},
            success = {
                it?.let { userData ->
                    if (userData.bindingMobile) {
                        userDataRepository.saveMobile(userData.mobile ?: "")
                        userDataRepository.saveUser(userData)
                        isGotoLogin.postValue(true)
                    } else {
                        thirdInfo.postValue(loginMap)
                    }

                }
            }
        )

    }

    private fun getCode(phone: String) {
        launch(
            uiState = UIState(isShowErrorToast = true),
            block = {userDataRepository.sendCode(phone)},
            success = {
                showToast(getString(R.string.code_send))
            }
        )

    }

    fun login() {
        val phone = phoneNum.value
        if (!phone.isValidMobile()) {
            showToast(getString(R.string.phone_tip))
            return
        }
        val jsonObject = JsonObject().apply {
            addProperty("userName", phone)
        }
        // A null style falls back to code login. Any value other than the two constants sends no
        // request.
        when (loginStyle.value ?: LOGIN_STYLE_CODE) {
            LOGIN_STYLE_CODE -> {
                val code = code.value
                if (code.isNullOrEmpty()) {
                    showToast(getString(R.string.code_tip))
                    return
                }
                jsonObject.apply {
                    addProperty("code", code)
                }
                submitLogin(jsonObject)
            }
            LOGIN_STYLE_PASSWORD -> {
                val pwd = pwd.value
                // Passwords that contain whitespace are rejected, and only their md5 digest is
                // sent.
                if (pwd.isNullOrEmpty() || pwd.containsWhitespace()) {
                    showToast(getString(R.string.pwd_tip))
                    return
                }

                jsonObject.apply {
                    addProperty("passWord", pwd.md5())
                }
                submitLogin(jsonObject)
            }
        }
    }

    fun setLoginStyle(style: Int) {
        loginStyle.postValue(style)
    }

    fun wxLogin(activity: Activity) {
        val umShare = UMShareAPI.get(activity)
        umShare.setShareConfig(UMShareConfig().apply {
            isNeedAuthOnGetUserInfo(true)
        })
        // If the WEIXIN app is not installed, the user only sees a toast.
        if (umShare.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            umShare.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                override fun onStart(platform: SHARE_MEDIA?) = Unit

                override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                    Logger.log("share_media", "onComplete ${data?.keys}")
                    // The value "1" for otherType marks the data as coming from WEIXIN.
                    // checkBinding sends it back together with unionid.
                    data?.set("otherType", "1")
                    loginMap = data
                    checkBinding()
                }

                // Errors and cancellation do nothing: no toast is shown, and loginMap keeps its
                // previous value.
                override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) = Unit

                override fun onCancel(platform: SHARE_MEDIA?, action: Int) {}
            })
        } else {
            showToast(getString(R.string.wx_install))
        }
    }

    fun requestCode() {
        val phone = phoneNum.value ?: ""
        if (!phone.isValidMobile()) {
            showToast(getString(R.string.phone_tip))
            return
        }
        // While the timer runs, repeated taps send no new request. The timer starts before the
        // request, so a failed send still blocks another request until the countdown ends.
        if (timer.isRunning()) {
            return
        }
        timer.start()
        getCode(phone)
    }
}
