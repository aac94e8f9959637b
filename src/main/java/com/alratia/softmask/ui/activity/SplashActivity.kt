/*
 * Runs the launch screen: a 1.5-second fade of the splash image, then either a one-time guide
 * pager or a location-permission check. Control goes from initData to splashAnimator to
 * checkUserService. On first launch the persisted flag is set and the five-page guide appears; its
 * Skip or Start button opens a tip dialog that requests permissions. A granted result calls
 * viewModel.onPermissionGranted, and the navigateToMain and navigateToLogin LiveData observed in
 * initData open the next screen and close this one.
 */
package com.alratia.softmask.ui.activity

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.common.CustomDialog
import app.common.DimensionUtils
import app.common.mmkvBoolean
import app.common.permission.PermissionResult
import app.common.permission.PermissionUtils
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.databinding.ActivitySplashBinding
import com.alratia.softmask.ui.adapter.GuidePageAdapter
import com.alratia.softmask.ui.viewmodel.SplashViewModel
import com.tencent.mmkv.MMKV
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The binding receives this activity as clickHandler, and onClick is the SplashActionListener
 * entry point for the guide's Skip and Start buttons.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>(), SplashViewModel.SplashActionListener {

    private val mmkv: MMKV by inject()
    // Persisted flag: set once the guide pages have been shown
    private var isServiceAgreed: Boolean by mmkv.mmkvBoolean("app_service_agree", false)

    override val layoutRes: Int = R.layout.activity_splash
    override val viewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A copy launched on top of an existing task closes at once, so a second splash flow never
        // starts over the running app (initData starts none); super.onCreate still runs.
        if (!isTaskRoot) {
            finish()
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.apply {
            viewModel = this@SplashActivity.viewModel
            clickHandler = this@SplashActivity
        }
        // The views below are the activity's: the pager's own findViewById would not find them.
        findViewById<ViewPager2>(R.id.vpFrame)!!.also {
            // Keeps the dot indicator and the Start button in step with the page. Position 4 is
            // the last of the five frames set in showGuidePage, so Start shows only there.
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == 4) {
                        findViewById<TextView>(R.id.tvStart)!!.visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tvStart)!!.visibility = View.GONE
                    }
                    // The dot matching the page is selected and 7dp wide, and the rest are 4dp;
                    // for example, on page 2 of five dots, dot 2 gets 7dp and dots 0, 1, 3 and 4
                    // get 4dp.
                    for (index in 0 until findViewById<LinearLayout>(R.id.llPointContainer)!!.childCount) {
                        findViewById<LinearLayout>(R.id.llPointContainer)!!.getChildAt(index).apply {
                            isSelected = index == position
                            val layoutParams = this.layoutParams
                            if (index == position) {
                                layoutParams.width = DimensionUtils.dpToPx(7f).toInt()
                            } else {
                                layoutParams.width = DimensionUtils.dpToPx(4f).toInt()
                            }
                            // Assigning the params back triggers a new layout; changing the width
                            // field alone would not resize the dot on screen.
                            this@apply.layoutParams = layoutParams
                        }
                    }
                }
            })
        }
    }

    override fun initData() {
        // Pairs with the isTaskRoot check in onCreate: a copy that is already finishing registers
        // no observers and runs no animation.
        if (isFinishing) return
        viewModel.navigateToMain().observe(this, Observer { shouldNavigate ->
            if (shouldNavigate) {
                // Each target opens only on a true value; false emissions are ignored.
                startActivity<MainActivity>()
                finish()
            }
        })
        viewModel.navigateToLogin().observe(this, Observer { shouldNavigate ->
            if (shouldNavigate) {
                startActivity<LoginActivity>()
                finish()
            }
        })
        splashAnimator()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Both buttons open the same permission tip dialog with isPermissionRequest set, so
            // the guide is left only through its OK button.
            R.id.tvSkip, R.id.tvStart -> showTipsDialog(
                "提示：",
                "正午时光需要使用读取您的手机状态以确保登录安全, 需要使用定位权限进行设备蓝牙扫描。",
                true
            )
        }
    }

    private fun showGuidePage() {
        // The guide frame is shown only here, on the first launch reached from checkUserService.
        findViewById<ConstraintLayout>(R.id.clFrame)!!.visibility = View.VISIBLE
        val imageResources = listOf(R.drawable.ic_frame_1, R.drawable.ic_frame_2, R.drawable.ic_frame_3, R.drawable.ic_frame_4, R.drawable.ic_frame_5)
        val titles = resources.getStringArray(R.array.guide_title)
        val descriptions = resources.getStringArray(R.array.guide_desc)
        val adapter = GuidePageAdapter(this@SplashActivity, imageResources, titles, descriptions)
        // The first dot starts selected and wide to match page 0 before any page change is
        // reported.
        findViewById<LinearLayout>(R.id.llPointContainer)!!.getChildAt(0).layoutParams.width = DimensionUtils.dpToPx(7f).toInt()
        findViewById<LinearLayout>(R.id.llPointContainer)!!.getChildAt(0).isSelected = true
        findViewById<ViewPager2>(R.id.vpFrame)!!.adapter = adapter
    }

    private fun splashAnimator() {
        // Fades the splash image from 20% to full opacity. checkUserService runs in
        // onAnimationEnd, which Android also calls after a cancel.
        ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivSplash), "alpha", 0.2f, 1f).apply {
            setDuration(1500L)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    checkUserService()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }.start()
    }

    // First launch shows the guide pages; later launches check the location permissions
    private fun checkUserService() {
        if (isServiceAgreed) {
            val permissionsGranted = PermissionUtils.hasPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // With both location permissions already held, no prompt appears and the view model is
            // told at once.
            if (permissionsGranted) {
                viewModel.onPermissionGranted()
            } else {
                requestPermissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        } else {
            // The flag is written before the guide is shown, so the guide appears once even if the
            // app is closed mid-guide; the next launch goes straight to the permission check.
            isServiceAgreed = true
            showGuidePage()
        }
    }

    private fun requestPermissions(vararg permissions: String) {
        PermissionUtils.requestPermissions(this, *permissions)
            .observe(this, Observer { result ->
                if (result is PermissionResult.Granted) {
                    viewModel.onPermissionGranted()
                }
            })
    }

    /**
     * isPermissionRequest makes the dialog ignore back presses and outside touches, so OK is the
     * only way out. The Cancel button and the v3 view are always hidden, which leaves OK alone.
     */
    private fun showTipsDialog(title: String, msg: String, isPermissionRequest: Boolean = false) {
        val dialogView = View.inflate(this, R.layout.dialog_tips, null)
        CustomDialog.Builder(this, dialogView)
            .setCancelableOnTouchOutside(!isPermissionRequest)
            .setCancelable(!isPermissionRequest)
            .setStyleRes(R.style.DialogTransparentTheme)
            .setText(R.id.tvTitle, title)
            .setText(R.id.tvMessage, msg)
            .setVisibility(R.id.tvCancel, false)
            .setVisibility(R.id.v3, false)
            .setOnClickListener(R.id.tvOk) { dialog ->
                dialog.dismiss()
                // With the default false, OK only dismisses the dialog.
                if (isPermissionRequest) {
                    requestPermissions(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }.build()
            .showDialog()
    }
}
