/*
 * Lets the user edit the sleep settings. initView binds the view model, sets the title and save
 * texts, and registers this activity for both music rows. It also closes the screen once isSaved
 * turns true. Taps on the asleep and wake rows open MusicListActivity with the matching music tag.
 * The title's right text reads the two wheels, the six switches and the speed radios and passes
 * them to saveInfo.
 */
package com.alratia.softmask.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import app.common.DataKeys
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.databinding.ActivitySleepSettingBinding
import com.alratia.softmask.ui.viewmodel.SleepSettingViewModel
import org.jetbrains.anko.startActivity
import org.json.JSONObject

/**
 * Sleep settings: the wake time on the two wheels, the sleep and wake music (picked in
 * MusicListActivity), the switches and the star's rotate speed. The title's right text saves them
 * and closes the screen.
 */
class SleepSettingActivity : BaseActivity<ActivitySleepSettingBinding, SleepSettingViewModel>(), SleepSettingViewModel.SleepSettingClickListener {

    override val layoutRes = R.layout.activity_sleep_setting

    override val viewModel: SleepSettingViewModel by viewModel()

    override fun initView() {
        binding.setViewModel(viewModel)
        binding.setHandler(this)
        viewModel.setText(getString(R.string.sleep_setting), getString(R.string.save))
        viewModel.setSleepMusicListener(this)
        viewModel.setWakeMusicListener(this)
        viewModel.isSaved.observe(this, Observer { if (it) finish() })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvAsleepTime -> startActivity<MusicListActivity>(DataKeys.musicTagKey to DataKeys.sleepMusicTagKey)
            R.id.tvWakeTime -> startActivity<MusicListActivity>(DataKeys.musicTagKey to DataKeys.wakeMusicTagKey)
        }
    }

    override fun onRightClick(view: View) {
        val b = binding
        // The wake time goes as JSON text: each wheel's entry at its selected index, stored under
        // the hour and minute keys.
        val clockInfo = JSONObject()
            .put(DataKeys.awakeHourKey, b.loopViewFirst.data[b.loopViewFirst.selectedItem])
            .put(DataKeys.awakeMinuteKey, b.loopViewSecond.data[b.loopViewSecond.selectedItem])
        // Stop maps to 2 and slow to 3. Any other state, including no radio checked, maps to 1.
        val rotateSpeed = when {
            b.radioStop.isChecked -> 2
            b.radioSlow.isChecked -> 3
            else -> 1
        }
        viewModel.saveInfo(
            clockInfo.toString(), b.sbAlarmVibration.isChecked, b.sbSleepLight.isChecked, b.sbWakeMusic.isChecked,
            b.sbWakeSwitch.isChecked, b.sbWaveSwitch.isChecked, b.sbSmartSwitch.isChecked, rotateSpeed
        )
    }
}
