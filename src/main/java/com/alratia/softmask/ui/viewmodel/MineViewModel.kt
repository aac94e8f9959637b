/*
 * Exposes the repository's current user as LiveData and refreshes it whenever true is posted on
 * the info-edit bus event. The Observer instance is created once, and its lifetime is tied to the
 * owner given to addInfoChangeObserver. onCleared removes that bus event.
 */
package com.alratia.softmask.ui.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.common.EventNames
import com.alratia.softmask.base.BaseViewModel
import app.data.repository.UserRepository
import com.alratia.softmask.data.response.UserData
import com.alratia.softmask.utils.LiveDataBus

class MineViewModel(
    private val userDataRepository: UserRepository
) : BaseViewModel() {

    interface MineClickHandler {
        fun onClick(view: View)
    }

    val isDebug = MutableLiveData<Boolean>(false)

    /**
     * Reads the repository on each access, so a refresh picks up the latest user.
     */
    private val userData: UserData?
        get() = userDataRepository.userData
    /**
     * Starts with the user held when the view model is built.
     */
    val userLiveData = MutableLiveData<UserData?>(userData)

    private val observer by lazy {
        Observer<Boolean> {
            // A false event leaves the shown user unchanged.
            if (it) {
                userLiveData.value = userData
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        LiveDataBus.remove<Boolean>(EventNames.infoEditEvent)
    }

    fun addInfoChangeObserver(lifecycleOwner: LifecycleOwner) {
        LiveDataBus.with(EventNames.infoEditEvent, Boolean::class.java).observe(lifecycleOwner, observer)
    }
}
