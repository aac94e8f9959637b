/*
 * Shows a week of sleep data from the SleepDataViewModel owned by the parent SleepDataFragment,
 * and binds itself as the click handler through data binding. The week is loaded on first init and
 * again whenever the fragment is shown. The arrow buttons step the week back or forward. The share
 * button captures the week's scroll view as an image and posts it to WeChat Moments through UMeng.
 */
package com.alratia.softmask.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import app.common.CustomDialog
import app.common.ViewCapture
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseFragment
import com.alratia.softmask.databinding.FragmentSleepDataWeekBinding
import com.alratia.softmask.ui.viewmodel.SleepDataViewModel
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

/**
 * Description: 睡眠数据周视图
 */
class DataWeekFragment private constructor() : BaseFragment<FragmentSleepDataWeekBinding, SleepDataViewModel>(), SleepDataViewModel.Handlers {

    companion object {
        /**
         * The constructor is private, so this is the only way to create the fragment; the bundle
         * becomes its arguments.
         */
        fun newInstance(bundle: Bundle? = null) = DataWeekFragment().apply {
            arguments = bundle
        }
    }

    override val layoutRes: Int = R.layout.fragment_sleep_data_week

    /**
     * Uses the parent's view model, so the cast fails if this fragment is hosted by anything other
     * than a SleepDataFragment.
     */
    override val viewModel: SleepDataViewModel by lazy {
        (parentFragment as SleepDataFragment).viewModel
    }
    private object DismissOkListener : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    private object DismissCancelListener : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    /**
     * Builds a transparent-themed dialog explaining the average score, where OK and Cancel both
     * only dismiss it.
     */
    private fun showTips() {
        val view = View.inflate(context, R.layout.dialog_tips, null)
        CustomDialog.Builder(requireContext(), view)
                .setStyleRes(R.style.DialogTransparentTheme)
                .setText(R.id.tvTitle, getString(R.string.avg_score_tips))
                .setText(R.id.tvMessage, getString(R.string.avg_score_desc))
                .setOnClickListener(R.id.tvOk, DismissOkListener)
                .setOnClickListener(R.id.tvCancel, DismissCancelListener)
                .build()
                .showDialog()
    }


    override fun initData(): Boolean {
        viewModel.getWeekData()
        return super.initData()
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.handler = this
    }

    override fun onClick(view: View) {
        when (view.id) {
            // These strings are passed to getWeekData unchanged.
            R.id.ivLeft -> viewModel.getWeekData(SleepDataViewModel.PREVIOUS_DIRECTION)
            R.id.ivRight -> viewModel.getWeekData(SleepDataViewModel.NEXT_DIRECTION)
            R.id.ivShare -> {
                // ViewCapture captures the svWeek scroll view, and that capture is sent as the
                // shared image.
                val scrollView = requireView().findViewById<NestedScrollView>(R.id.svWeek)!!
                ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(UMImage(activity, ViewCapture.capture(scrollView)))
                        .share()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hide and show keep the fragment alive, so the data is refreshed each time it becomes
        // visible again.
        if (!hidden) {
            viewModel.getWeekData()
        }
    }
}
