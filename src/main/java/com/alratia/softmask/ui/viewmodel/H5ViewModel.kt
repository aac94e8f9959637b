package com.alratia.softmask.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.repository.UserRepository
import com.alratia.softmask.base.BaseViewModel

class H5ViewModel(userRepository: UserRepository) : BaseViewModel() {

    /**
     * The address of the page shown.
     */
    val url = MutableLiveData<String>()

    fun setUrl(url: String) {
        this.url.value = url
    }

    fun setTitle(title: String) {
        _title.value = title
    }

    /**
     * The title bar's clicks, as the layout binds them.
     */
    interface Navigator : BaseViewModel.Handlers

    interface Handlers : Navigator
}
