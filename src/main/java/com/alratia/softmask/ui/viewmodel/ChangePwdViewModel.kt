package com.alratia.softmask.ui.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.DataKeys
import app.common.getString
import app.common.showToast
import app.ui.state.UIState
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseViewModel
import app.data.repository.UserRepository
import app.common.isLengthInInterval
import app.common.isLetterDigit
import app.common.md5
import com.google.gson.JsonObject

/**
 * Changes the password of the signed-in user: the old one, the new one and its repeat.
 */
class ChangePwdViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    interface ChangePwdClickListener : BaseViewModel.Handlers {
        fun onClick(view: View)
    }

    val firstPwd = MutableLiveData<String>() // 旧密码
    val secondPwd = MutableLiveData<String>() // 新密码
    val thirdPwd = MutableLiveData<String>() // 重复新密码

    private val _changeResult = MutableLiveData(false)
    val changeResult: LiveData<Boolean> = _changeResult

    fun updateTitle(title: String) {
        _title.value = title
    }

    fun changePwd() {
        val oldPwd = firstPwd.value
        if (oldPwd.isNullOrEmpty()) {
            showToast(getString(R.string.pwd_tip))
            return
        }
        val pwd = secondPwd.value
        val rePwd = thirdPwd.value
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
        launch(UIState(isShowErrorToast = true), {
            val params = JsonObject()
            params.addProperty(DataKeys.oldPassWordKey, oldPwd.md5())
            params.addProperty(DataKeys.newPassWordKey, pwd.md5())
            params.addProperty(DataKeys.reNewPassWordKey, rePwd.md5())
            userRepository.changePassword(params)
        }, {
            _changeResult.value = true
        })
    }
}
