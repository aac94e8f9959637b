/*
 * Uploads one picture file through the repository and puts the URL the repository answers into
 * imgUrl, for observers of that field to read.
 */
package com.alratia.softmask.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.repository.FileUploadRepository
import app.ui.state.UIState
import com.alratia.softmask.base.BaseViewModel
import java.io.File

class UploadImgViewModel(private val repository: FileUploadRepository) : BaseViewModel() {

    /**
     * The URL the server gives the last uploaded picture.
     */
    val imgUrl = MutableLiveData<String>()

    fun uploadImg(file: File) {
        launch(UIState(isShowErrorToast = true), {
            repository.uploadFileForUrl(file)
        }, {
            // it is the value that uploadFileForUrl returned.
            imgUrl.value = it
        })
    }
}
