/*
 * Shows the sleep-magnet page. initView puts the localized title into the view model, then hands
 * the view model and this activity, as click listener, to the layout's binding.
 */
package com.alratia.softmask.ui.activity

import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.databinding.ActivitySleepMagnetBinding
import com.alratia.softmask.ui.viewmodel.SleepMagnetViewModel

/**
 * 睡眠磁: a titled page with the magnet's picture; the title bar's back closes it.
 */
class SleepMagnetActivity : BaseActivity<ActivitySleepMagnetBinding, SleepMagnetViewModel>(),
    SleepMagnetViewModel.SleepMagnetClickListener {
    override val layoutRes: Int = R.layout.activity_sleep_magnet

    override val viewModel: SleepMagnetViewModel by viewModel()

    override fun initView() {
        viewModel.setTitle(getString(R.string.sleep_magnet))
        binding.setViewModel(viewModel)
        binding.setHandler(this)
    }
}
