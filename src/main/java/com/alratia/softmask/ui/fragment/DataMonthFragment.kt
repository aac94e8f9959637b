/*
 * Shows a month calendar of sleep data inside SleepDataFragment and shares the parent's ViewModel.
 * The first load uses getCurMonth. After that, every month change on the calendar, whether swiped
 * or triggered by the arrow buttons, calls getMonthData for the new year and month. That data
 * comes back through monthMap and is drawn as scheme marks. A day the user clicks is passed to
 * setMonthDay as epoch milliseconds.
 */
package com.alratia.softmask.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.common.ViewCapture
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseFragment
import com.alratia.softmask.databinding.FragmentSleepDataMonthBinding
import com.alratia.softmask.ui.viewmodel.SleepDataViewModel
import com.haibin.calendarview.CalendarView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.haibin.calendarview.Calendar
import kotlinx.android.synthetic.main.fragment_sleep_data_month.*

class DataMonthFragment private constructor() : BaseFragment<FragmentSleepDataMonthBinding, SleepDataViewModel>(),
    SleepDataViewModel.Handlers {
    override val layoutRes: Int = R.layout.fragment_sleep_data_month

    override fun initData(): Boolean {
        // curMonth needs at least two entries: year at index 0 and month at index 1, the order
        // getMonthData takes.
        val month = viewModel.getCurMonth()
        viewModel.getMonthData(month[0], month[1])
        // Unlike DataDayFragment, this returns whatever the base class's initData returns.
        return super.initData()
    }

    // 与父级 SleepDataFragment 共用同一个 ViewModel
    override val viewModel: SleepDataViewModel by lazy { (parentFragment as SleepDataFragment).viewModel }
    override fun initView() {
        binding.viewModel = viewModel
        binding.handler = this
        // Two listeners and one observer form a loop: a month change triggers getMonthData, which
        // updates monthMap, which in turn sets the scheme dates.
        calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            // Selections outside the calendar's range are deliberately ignored.
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Selections the calendar makes itself, when isClick is false, are ignored, so
                // only real taps change the selected day.
                if (!isClick) {
                    return
                }
                // A null calendar is passed on as 0L, for example when no date is selected.
                viewModel.setMonthDay(calendar?.timeInMillis ?: 0L)
            }

        })
        calendarView.setOnMonthChangeListener(object :
            CalendarView.OnMonthChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
                // Year comes before month here, matching the order in which initData passes
                // getCurMonth's entries.
                viewModel.getMonthData(year, month)
            }
        })
        // Each new map replaces the calendar's scheme marks for the data that was loaded.
        viewModel.monthMap.observe(this, Observer { map ->
            calendarView.setSchemeDate(map)
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivShare -> {
                ShareAction(this@DataMonthFragment.activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(
                        UMImage(
                            this@DataMonthFragment.activity,
                            ViewCapture.capture(svMonth)
                        )
                    )
                    .share()
            }
            R.id.ivLeft -> {
                // Scrolling without animation still fires onMonthChange, and that is where the
                // previous month's data gets loaded.
                calendarView.scrollToPre(false)
            }
            R.id.ivRight -> {
                // Data for the next month loads the same way, through onMonthChange.
                calendarView.scrollToNext(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The constructor is private, so instances are created only here, with the optional bundle
         * set as arguments.
         */
        fun newInstance(bundle: Bundle? = null): DataMonthFragment {
            return DataMonthFragment().apply {
                arguments = bundle
            }
        }
    }
}
