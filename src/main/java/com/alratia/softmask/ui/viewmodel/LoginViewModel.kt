package com.alratia.softmask.ui.viewmodel

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseViewModel
import com.alratia.softmask.data.repository.UserDataRepository
import app.ui.state.UiState
import com.alratia.softmask.utils.DownTimer
import app.common.Logger
import com.alratia.softmask.utils.containsWhitespace
import app.common.getString2
import com.alratia.softmask.utils.isValidMobile
import com.alratia.softmask.utils.md5
import app.common.showToast
import com.google.gson.JsonObject
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

class LoginViewModel(
    private val userDataRepository: UserDataRepository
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
    val phoneNum = MutableLiveData<String>(userDataRepository.getSessionToken())
    val code = MutableLiveData<String>()
    val codeInput get() = code
    val pwd = MutableLiveData<String>()

    // Text of the "get code" button, also shows the countdown
    val getCode = MutableLiveData(getString2(R.string.get_code))
    val codeButtonText get() = getCode
    val isGotoLogin = MutableLiveData<Boolean>()

    val thirdInfo = MutableLiveData<Map<String, String>>()
    private var loginMap: Map<String, String>? = null

    private val timer by lazy {
        DownTimer(60 * 1000L).apply {
            setCallbacks(
                { millisUntilFinished ->
                    getCode.postValue((millisUntilFinished / 1000).toString() + "s")
                },
                {
                    getCode.postValue(getString2(R.string.re_code))
                }
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }

    private fun submitLogin(jsonObject: JsonObject) {
        launch(
            uiState = UiState(isShowErrorToast = true),
            block = {userDataRepository.fetchUserDetail(jsonObject)},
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
            uiState = UiState(isShowErrorToast = true),
            block = {userDataRepository.fetchProfile(jsonObject)},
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
            uiState = UiState(isShowErrorToast = true),
            block = {userDataRepository.bindMobile(phone)},
            success = {
                showToast(getString2(R.string.code_send))
            }
        )

    }

    fun login() {
        val phone = phoneNum.value
        if (!isValidMobile(phone)) {
            showToast(getString2(R.string.phone_tip))
            return
        }
        val jsonObject = JsonObject().apply {
            addProperty("userName", phone)
        }
        when (loginStyle.value ?: LOGIN_STYLE_CODE) {
            LOGIN_STYLE_CODE -> {
                val code = code.value
                if (code.isNullOrEmpty()) {
                    showToast(getString2(R.string.code_tip))
                    return
                }
                jsonObject.apply {
                    addProperty("code", code)
                }
                submitLogin(jsonObject)
            }
            LOGIN_STYLE_PASSWORD -> {
                val pwd = pwd.value
                if (pwd.isNullOrEmpty() || pwd.containsWhitespace()) {
                    showToast(getString2(R.string.pwd_tip))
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
        if (umShare.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            umShare.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                override fun onStart(platform: SHARE_MEDIA?) = Unit

                override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                    Logger.log("share_media", "onComplete ${data?.keys}")
                    data?.set("otherType", "1")
                    loginMap = data
                    checkBinding()
                }

                override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) = Unit

                override fun onCancel(platform: SHARE_MEDIA?, action: Int) {}
            })
        } else {
            showToast(getString2(R.string.wx_install))
        }
    }

    fun codeTimeDowner() {
        val phone = phoneNum.value ?: ""
        if (!isValidMobile(phone)) {
            showToast(getString2(R.string.phone_tip))
            return
        }
        if (timer.isRunning()) {
            return
        }
        timer.start()
        getCode(phone)
    }
}
