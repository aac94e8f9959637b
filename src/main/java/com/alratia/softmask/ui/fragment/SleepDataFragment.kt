package com.alratia.softmask.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseFragment
import com.alratia.softmask.databinding.FragmentSleepDataBinding
import com.alratia.softmask.databinding.ViewPopupDataBinding
import com.alratia.softmask.ui.viewmodel.SleepDataViewModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Description: 睡眠数据，日、周、月三个子页面共用本页的 ViewModel
 */
class SleepDataFragment : BaseFragment<FragmentSleepDataBinding, SleepDataViewModel>(),
    SleepDataViewModel.Handlers {

    override val layoutRes: Int = R.layout.fragment_sleep_data

    override val viewModel: SleepDataViewModel by viewModel()

    private val pageTitles = intArrayOf(R.string.data_day, R.string.data_week, R.string.data_month)
    private val pageButtons = intArrayOf(R.id.rbDay, R.id.rbWeek, R.id.rbMonth)

    override fun initView() {
        binding.setViewModel(viewModel)
        binding.setHandler(this)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pageTitles.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> DataDayFragment.newInstance()
                1 -> DataWeekFragment.newInstance()
                else -> DataMonthFragment.newInstance()
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(pageTitles[position])
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.isDayShow.value = position == 0
            }
        })
        // A day tapped in the month calendar opens the day report of that day.
        viewModel.monthDay.observe(viewLifecycleOwner, Observer {
            binding.viewPager.currentItem = 0
            viewModel.getDayData()
        })
    }

    /**
     * The toggle opens the day/week/month popup; the period picked there shows its page.
     */
    override fun onClick(v: View) {
        val popupBinding = DataBindingUtil.inflate<ViewPopupDataBinding>(
            layoutInflater, R.layout.view_popup_data, null, false
        )
        popupBinding.setViewModel(viewModel)
        val popup = PopupWindow(
            popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupBinding.periodGroup.check(pageButtons[binding.viewPager.currentItem])
        popupBinding.periodGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.viewPager.currentItem = pageButtons.indexOf(checkedId)
            popup.dismiss()
        }
        popup.showAsDropDown(v)
    }

    companion object {
        fun newInstance(bundle: Bundle? = null) = SleepDataFragment().apply {
            arguments = bundle
        }
    }
}
