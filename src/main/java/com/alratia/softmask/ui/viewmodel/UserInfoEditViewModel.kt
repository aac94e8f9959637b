/*
 * Backs a profile edit screen: fields are seeded once from the repository's cached user into
 * LiveData, changed through the setters, and sent by commitUserInfo. getJobInfo loads the job list
 * that feeds both the picker names and the name-to-code lookup used on submit, so it should run
 * before a job is picked or saved. A successful save writes the same values back into the cached
 * user, stores it, posts an edit event and sets isFinish.
 */
package com.alratia.softmask.ui.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.common.EventNames
import app.common.getString
import app.common.showToast
import app.ui.state.UIState
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseViewModel
import app.data.repository.UserRepository
import com.alratia.softmask.data.response.JobData
import com.alratia.softmask.data.response.UserData
import com.alratia.softmask.utils.LiveDataBus
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoEditViewModel(private val userDataRepository: UserRepository) :
    BaseViewModel() {
    /**
     * Read once, since every LiveData below is seeded from it at construction; the save callback
     * later changes this same object before storing it.
     */
    private val userInfo: UserData by lazy { userDataRepository.userData }
    val headImg = MutableLiveData<String?>(userInfo.headImg)
    /**
     * Any other gender text, including null, starts as FEMALE.
     */
    val sex = MutableLiveData(if (userInfo.gender == "男") MALE else FEMALE)
    val userNickName = MutableLiveData<String?>(userInfo.name ?: userInfo.mobile)
    val userAge = MutableLiveData<String?>(userInfo.age)
    val userHeight = MutableLiveData<String?>(userInfo.height)
    val userWeight = MutableLiveData<String?>(userInfo.weight)
    val jobDataList = MutableLiveData<List<String>>()
    /**
     * The "--" placeholder contains a dash, so commit rejects it until a real job is picked.
     */
    val jobName = MutableLiveData(userInfo.jobName ?: "--")
    var jobList: List<JobData>? = null
    val jobPos = MutableLiveData<Int>()
    val isFinish = MutableLiveData<Boolean>()

    fun setHeader(header: String?) {
        headImg.value = header
    }

    fun setJob(jobIndex: Int) {
        // jobIndex indexes the loaded names, so an index outside the list throws; with no names
        // loaded, null is posted.
        jobName.postValue(jobDataList.value?.get(jobIndex))
    }

    fun setSex(sex: String) {
        this.sex.value = sex
    }

    fun setTitle(title: String, rightText: String) {
        _title.value = title
        _rightText.value = rightText
    }

    fun commitUserInfo() {
        val header = headImg.value ?: ""
        val sex = sex.value
        val nickName = userNickName.value
        val age = userAge.value
        val height = userHeight.value
        val weight = userWeight.value
        val job = jobName.value

        // All four text fields must be non-empty before any range check runs.
        if (nickName.isNullOrEmpty() || age.isNullOrEmpty() || height.isNullOrEmpty() || weight.isNullOrEmpty()
        ) {
            showToast(getString(R.string.commit_info_tip))
            return
        }
        if (nickName.isNullOrEmpty()) {
            showToast(getString(R.string.nickname_tip))
            return
        }
        if (age.toInt() !in 1..150) {
            showToast(getString(R.string.age_tip))
            return
        }
        // Ranges are inclusive: a height of "20" passes, but "19.5" shows the height tip.
        if (height.toFloat() !in 20F..300F) {
            showToast(getString(R.string.height_tip))
            return
        }
        if (weight.toFloat() !in 10F..300F) {
            showToast(getString(R.string.weight_tip))
            return
        }
        if (job.isNullOrEmpty() || job.contains("-")) {
            showToast(getString(R.string.job_tip))
            return
        }
        // The code stays "0" when the job list isn't loaded, no entry has this name, or its code
        // is null.
        var jobCode = "0"
        jobList?.firstOrNull {
            it.name == job
        }?.let {
            jobCode = it.code ?: "0"
        }

        commitUserInfo(header, nickName, sex ?: MALE, age, height, weight, jobCode, job)
    }

    private fun commitUserInfo(
        header: String,
        userNickName: String,
        sex: String,
        userAge: String,
        userHeight: String,
        userWeight: String,
        userJob: String,
        userJobName: String
    ) {
        val param = JsonObject().apply {
            addProperty("headImg", header)
            addProperty("name", userNickName)
            addProperty("gender", sex)
            addProperty("age", userAge)
            addProperty("height", userHeight)
            addProperty("weight", userWeight)
            addProperty("job", userJob)
            addProperty("jobName", userJobName)
        }
        // The UI state shows failures as a toast, and the success block runs only after addUser
        // returns.
        launch(UIState(isShowErrorToast = true), {
            userDataRepository.addUser(param)
        }, {
            withContext(Dispatchers.Main) {
                // 更新用户数据
                userInfo.run {
                    headImg = header
                    name = userNickName
                    // Saved back as the server's text, not the "1"/"0" code or a localized string,
                    // so the local copy keeps the same form as the field read above.
                    gender = if (MALE == sex) "男" else "女"
                    age = userAge
                    height = userHeight
                    weight = userWeight
                    job = userJob
                    jobName = userJobName
                    newUserFlag = 1
                    userDataRepository.saveUser(this)
                }
            }
            showToast(getString(R.string.save_info_successful))
            // Listeners on infoEditEvent receive true, and isFinish then tells this screen to
            // close.
            LiveDataBus.with(EventNames.infoEditEvent, Boolean::class.java)
                .postValue(true)
            isFinish.value = true
        })
    }


    fun getJobInfo() {
        launch(UIState(isShowErrorToast = true), {
            userDataRepository.fetchJobs("1")
        }, { result ->
            jobList = result
            result?.let { list ->
                jobDataList.postValue(list.map { it.name })
                // Preselects the job whose code matches the cached user's job; with no match,
                // index 0 is chosen.
                val pos = list.indexOfFirst { it.code == userInfo.job }
                jobPos.postValue(if (pos == -1) 0 else pos)
            }

        })
    }

    interface ClickHandler : BaseViewModel.Handlers {
        fun onClick(view: View)
    }

    companion object {
        /**
         * Gender codes sent to the server and held in sex; the cache keeps the text form.
         */
        const val MALE = "1"
        const val FEMALE = "0"
    }

}
