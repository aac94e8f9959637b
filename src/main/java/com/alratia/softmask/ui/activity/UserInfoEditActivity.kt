/*
 * Lets the user edit their profile: job, avatar, sex, and submitting the result. The activity
 * binds its layout to UserInfoEditViewModel and acts as its ClickHandler, so every tap in the
 * screen and in both popups comes to onClick. onClick opens or closes two bottom popups and passes
 * each choice on to the view model. The job popup is bound to the same view model instance as the
 * main screen, so both share one state. initData must run its wiring before any image is picked:
 * it connects the image callback, closes the screen when isFinish emits, and starts loading job
 * info.
 */
package com.alratia.softmask.ui.activity

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.databinding.ActivityUserInfoEditBinding
import com.alratia.softmask.databinding.ViewPopupJobBinding
import com.alratia.softmask.databinding.ViewPopupUserHeaderBinding
import com.alratia.softmask.ui.viewmodel.UserInfoEditViewModel
import app.common.UploadHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserInfoEditActivity : BaseActivity<ActivityUserInfoEditBinding, UserInfoEditViewModel>(),
    UserInfoEditViewModel.ClickHandler {

    override val layoutRes: Int = R.layout.activity_user_info_edit

    override val viewModel: UserInfoEditViewModel by viewModel()
    private val uploadImgUtil: UploadHelper by lazy { UploadHelper(this) }

    /**
     * Inflated without a parent and bound on first access. lazy delays this until the activity
     * exists, which the inflate context needs. A failed bind leaves this null.
     */
    private val popBinding: ViewPopupJobBinding? by lazy {
        DataBindingUtil.bind<ViewPopupJobBinding>(
            View.inflate(
                this,
                R.layout.view_popup_job,
                null
            )
        )
            ?.apply {
                clickHandler = this@UserInfoEditActivity
                viewModel = this@UserInfoEditActivity.viewModel
                setLifecycleOwner(this@UserInfoEditActivity)
            }
    }
    /**
     * With focusable and outside-touchable both set, a tap outside or the back key closes the
     * popup.
     */
    private val popupWindow: PopupWindow by lazy {
        PopupWindow(popBinding?.root, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            .apply {
                isOutsideTouchable = true
                isFocusable = true
            }
    }
    /**
     * Uses the same pattern for the avatar source chooser. No view model is attached because its
     * buttons only go through onClick.
     */
    private val userHeaderBinding: ViewPopupUserHeaderBinding? by lazy {
        DataBindingUtil.bind<ViewPopupUserHeaderBinding>(
            View.inflate(
                this,
                R.layout.view_popup_user_header,
                null
            )
        )
            ?.apply {
                clickHandler = this@UserInfoEditActivity
                setLifecycleOwner(this@UserInfoEditActivity)
            }
    }
    private val userHeaderPopup: PopupWindow by lazy {
        PopupWindow(userHeaderBinding?.root, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            .apply {
                isOutsideTouchable = true
                isFocusable = true
            }
    }


    override fun initData() {
        // Registered before any camera tap so a picked image always reaches setHeader.
        uploadImgUtil.resultCallback = {
            viewModel.setHeader(it)
        }
        // The emitted value is ignored, so any emission closes the screen.
        viewModel.isFinish.observe(this,  {
            finish()
        })
        viewModel.getJobInfo()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvCancel -> {
                popupWindow.dismiss()
            }
            R.id.tvJob -> {
                // Both popups are shown full width at the bottom of the clUseInfo view, with zero
                // offsets.
                popupWindow.showAtLocation(findViewById<View>(R.id.clUseInfo), Gravity.BOTTOM, 0, 0)
            }
            R.id.tvSure -> {
                popupWindow.dismiss()
                // The popup closes first. If the job binding is null, index 0 is sent as the job.
                viewModel.setJob(popBinding?.loopView?.selectedItem ?: 0)
            }

            R.id.btnOk -> {
                viewModel.commitUserInfo()
            }

            R.id.tvUserHeader -> {
                userHeaderPopup.showAtLocation(findViewById<View>(R.id.clUseInfo), Gravity.BOTTOM, 0, 0)
            }

            R.id.tvAlbum -> {
                // The popup closes after the picker starts. The chosen image arrives later through
                // resultCallback.
                uploadImgUtil.openAlbum()
                userHeaderPopup.dismiss()
            }
            R.id.tvCamera -> {
                uploadImgUtil.openCamera()
                userHeaderPopup.dismiss()
            }
            R.id.tvHeaderCancel -> {
                userHeaderPopup.dismiss()
            }
            R.id.llMale -> {
                // Sex is sent as a string code: "1" for male, "0" for female.
                viewModel.setSex("1")
            }
            R.id.llFemale -> {
                viewModel.setSex("0")
            }
        }
    }

    override fun initView() {
        // The flag only decides whether the title shows a skip action. Otherwise an empty string
        // is passed.
        val isNewUser = intent.getBooleanExtra("isNewUser", false)
        binding.apply {
            this@UserInfoEditActivity.viewModel.setTitle(getString(R.string.user_info), if (isNewUser) getString(R.string.skip) else "")
            setViewModel(this@UserInfoEditActivity.viewModel)
            clickHandler = this@UserInfoEditActivity
        }
        // Move the cursor to the end of the prefilled text
        binding.emailInput.apply {
            // The call is posted rather than run at once, so the length is read after the view's
            // text is filled in.
            postDelayed({ setSelection(text.toString().length) }, 50)
        }
    }

    /**
     * Skip and back both close the screen without calling commitUserInfo.
     */
    override fun onRightClick(view: View) {
        finish()
    }

    override fun onBackClick(view: View) {
        finish()
    }
}
