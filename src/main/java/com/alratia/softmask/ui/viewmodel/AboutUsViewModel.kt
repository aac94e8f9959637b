package com.alratia.softmask.ui.viewmodel

import android.view.View
import app.data.repository.SleepDataRepository
import app.data.repository.UserRepository
import com.alratia.softmask.base.BaseViewModel

class AboutUsViewModel(
    private val userRepository: UserRepository,
    private val sleepDataRepository: SleepDataRepository
) : BaseViewModel() {

    fun updateTitle(title: String) {
        _title.value = title
    }

    /**
     * Forgets the session and user, then the device settings kept on the phone.
     */
    fun logout() {
        userRepository.clearUser()
        sleepDataRepository.clearLocalData()
    }

    interface AboutUsClickListener : BaseViewModel.Handlers {
        fun onClick(view: View)
    }
}
