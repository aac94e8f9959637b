/*
 * Hosts the feedback screen, with the layout bound to UserFeedbackViewModel and this activity as
 * its click handler. A text watcher feeds the field's character count to the view model after each
 * edit. Submitting maps the chosen radio button to a type code for feedbackCommit, and the screen
 * closes when isFinish turns true.
 */
package com.alratia.softmask.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.databinding.ActivityUserFeedbackBinding
import com.alratia.softmask.ui.viewmodel.UserFeedbackViewModel
import kotlinx.android.synthetic.main.activity_user_feedback.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 用户反馈
 */
class UserFeedbackActivity : BaseActivity<ActivityUserFeedbackBinding, UserFeedbackViewModel>(),
    UserFeedbackViewModel.Handlers {

    override val viewModel by viewModel<UserFeedbackViewModel>()

    override val layoutRes = R.layout.activity_user_feedback

    override fun initView() {
        binding.also { binding: ActivityUserFeedbackBinding ->
            binding.viewModel = viewModel.also {
                it.setTitle(getString(R.string.feedback))
            }
            binding.clickHandler = this@UserFeedbackActivity
        }

        etFeedback.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // postValue delivers the count to observers on a later main-thread pass; a null
                // Editable counts as 0, so typing "abc" posts "3".
                viewModel.contentLength.postValue((s?.toString()?.length ?: 0).toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Only a true value closes the screen; false leaves it open.
        viewModel.isFinish.observe(this) {
            if (it) finish()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvFeedbackCommit -> {
                // With nothing checked (-1) or any other button, the else branch makes "1" the
                // default; rbLike gives "2" and rbGobComments "3".
                val feedbackType = when (rgFeedback.checkedRadioButtonId) {
                    R.id.rbLike -> "2"
                    R.id.rbGobComments -> "3"
                    else -> "1"
                }
                viewModel.feedbackCommit(feedbackType)
            }
        }
    }

    override fun onBackClick(view: View) {
        finish()
    }
}
