package com.alratia.softmask.ui.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.UserRepository
import com.alratia.softmask.base.BaseViewModel

/**
 * Decides where the app goes once the splash has the permissions it needs: Main with a stored
 * session, else Login.
 */
class SplashViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    private val toMain = MutableLiveData<Boolean>()
    private val toLogin = MutableLiveData<Boolean>()

    fun navigateToMain(): LiveData<Boolean> = toMain

    fun navigateToLogin(): LiveData<Boolean> = toLogin

    fun onPermissionGranted() {
        userRepository.uploadLocation()
        if (userRepository.isLoggedIn) {
            toMain.value = true
        } else {
            toLogin.value = true
        }
    }

    interface SplashActionListener : Handlers {
        fun onClick(view: View)
    }
}
