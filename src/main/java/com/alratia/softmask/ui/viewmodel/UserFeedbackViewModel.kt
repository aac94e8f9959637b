/*
 * Collects feedback text and a contact from LiveData fields, checks that both are filled in, and
 * sends them as one JSON object through the repository. feedbackCommit validates and builds the
 * payload, then the private feedback call runs the request through the base class launch and, on
 * success, shows a toast and posts true to isFinish.
 */
package com.alratia.softmask.ui.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseViewModel
import app.ui.state.UIState
import app.data.repository.RemoteRepository
import app.common.getString
import app.common.showToastWithGravity
import com.google.gson.JsonObject

class UserFeedbackViewModel(
    private val repository: RemoteRepository
) : BaseViewModel() {

    val feedbackContent = MutableLiveData<String>()
    val contactWay = MutableLiveData<String>()
    /**
     * Computed once at construction, while feedbackContent has no value, so it starts as "0" and
     * does not follow later edits on its own.
     */
    val contentLength = MutableLiveData<String>((feedbackContent.value?.length ?: 0).toString())

    /**
     * Only ever posted true, after the save succeeds.
     */
    val isFinish = MutableLiveData<Boolean>()

    /**
     * 意见反馈接口
     */
    private fun feedback(jsonObject: JsonObject) = launch(
        uiState = UIState(isShowErrorToast = true),
        block = {
            repository.saveFeedback(jsonObject)
        }, success = {
            showToastWithGravity(getString(R.string.feedback_commit_successful))
            isFinish.postValue(true)
        })

    fun feedbackCommit(feedbackType: String) {
        val contact = contactWay.value
        // Contact is checked before content, so when both are empty only the contact tip is shown.
        if (contact.isNullOrEmpty()) {
            showToastWithGravity(getString(R.string.feedback_way_tips))
            return
        }
        val content = feedbackContent.value
        if (content.isNullOrEmpty()) {
            showToastWithGravity(getString(R.string.feedback_contents_tips))
            return
        }
        val jsonObject = JsonObject().apply {
            addProperty("contact", contact)
            addProperty("feedType", feedbackType)
            addProperty("feedbackDesc", content)
        }
        // Reached only when both fields are non-empty; feedbackType is passed on unchecked.
        feedback(jsonObject)
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        this._title.postValue(title)
    }

    interface Handlers : BaseViewModel.Handlers {
        fun onClick(view: View)
    }
}
