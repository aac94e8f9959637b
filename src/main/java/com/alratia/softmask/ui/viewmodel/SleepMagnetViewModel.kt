/*
 * Lets the screen set the title that the base model exposes through _title.
 */
package com.alratia.softmask.ui.viewmodel

import com.alratia.softmask.base.BaseViewModel

class SleepMagnetViewModel : BaseViewModel() {

    fun setTitle(title: String) {
        _title.value = title
    }

    interface SleepMagnetClickListener : BaseViewModel.Handlers
}
