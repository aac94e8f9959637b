/*
 * Shows one day of sleep data as a child of SleepDataFragment and uses the parent's ViewModel, so
 * day navigation and data stay shared with the parent. Data loads once in initData and again
 * whenever resolveResultEvent posts true while the fragment is visible. The buttons either step to
 * the previous or next day or share a screenshot of svDay.
 */
package com.alratia.softmask.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.common.EventNames
import app.common.ViewCapture
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseFragment
import com.alratia.softmask.databinding.FragmentSleepDataDayBinding
import com.alratia.softmask.ui.viewmodel.SleepDataViewModel
import com.alratia.softmask.utils.LiveDataBus
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import kotlinx.android.synthetic.main.fragment_sleep_data_day.*

class DataDayFragment private constructor() : BaseFragment<FragmentSleepDataDayBinding, SleepDataViewModel>(),
    SleepDataViewModel.Handlers {
    override val layoutRes: Int = R.layout.fragment_sleep_data_day

    // The viewModel is taken from the parent, so this must run only while the fragment is attached
    // under SleepDataFragment; otherwise the cast throws. Calling getDayData without a direction
    // loads the day the ViewModel currently holds.
    override fun initData(): Boolean {
        viewModel.getDayData()
        return true
    }

    // 与父级 SleepDataFragment 共用同一个 ViewModel
    override val viewModel: SleepDataViewModel by lazy { (parentFragment as SleepDataFragment).viewModel }
    override fun initView() {
        binding.viewModel = viewModel
        binding.handler = this
        // The observer is bound to the fragment's lifecycle, so it stops receiving events once the
        // fragment is destroyed.
        LiveDataBus
            .with(EventNames.resolveResultEvent, Boolean::class.java)
            .observe(this, Observer { resolved: Boolean ->
                if (resolved && !this.isHidden) {
                    viewModel.getDayData()
                }
            })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivShare -> {
                // The image is captured from svDay at the moment of the click and shared to the
                // WEIXIN_CIRCLE platform.
                ShareAction(this@DataDayFragment.activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(
                        UMImage(
                            this@DataDayFragment.activity,
                            ViewCapture.capture(svDay)
                        )
                    )
                    .share()
            }
            R.id.ivLeft -> {
                viewModel.getDayData(SleepDataViewModel.PREVIOUS_DIRECTION)
            }
            R.id.ivRight -> {
                viewModel.getDayData(SleepDataViewModel.NEXT_DIRECTION)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to create the fragment; the given
         * bundle, even null, becomes its arguments.
         */
        fun newInstance(bundle: Bundle? = null): DataDayFragment {
            return DataDayFragment().apply {
                arguments = bundle
            }
        }
    }
}
