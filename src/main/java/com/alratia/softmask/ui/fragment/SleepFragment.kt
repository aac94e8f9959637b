/*
 * Runs the sleep screen: it spins a background image, shows the battery level as an icon, starts
 * and stops upload and keep-alive services as the view model's sleep state changes, and passes
 * clicks to the view model. Starting sleep goes through checks in a fixed order: a saved device
 * address, Bluetooth readiness, then a clock setting. Only if the view model's startSleep succeeds
 * does a full-screen dialog open and an accelerometer listener start. That listener pauses music
 * once the phone turns face down and then removes itself. Closing the dialog, ending sleep and
 * destroying the view also remove it.
 */
package com.alratia.softmask.ui.fragment

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseFragment
import com.alratia.softmask.databinding.DialogSleepBinding
import com.alratia.softmask.databinding.FragmentSleepBinding
import com.alratia.softmask.ui.activity.BleDeviceActivity
import com.alratia.softmask.ui.activity.SleepSettingActivity
import com.alratia.softmask.ui.service.ConnectDeviceService
import com.alratia.softmask.ui.service.KeepAliveService
import com.alratia.softmask.ui.service.UploadService
import com.alratia.softmask.ui.viewmodel.SleepViewModel
import app.common.BleManager
import app.common.CustomDialog
import app.common.Logger
import app.common.MusicPlayerController
import app.common.ScreenUtils2
import app.common.permission.PermissionUtils
import kotlinx.android.synthetic.main.fragment_sleep.*
import me.jessyan.autosize.utils.ScreenUtils
import org.jetbrains.anko.startService
import org.jetbrains.anko.support.v4.startActivity

class SleepFragment : BaseFragment<FragmentSleepBinding, SleepViewModel>(), SleepViewModel.SleepOption {
    /**
     * Created only inside the ivBg.post block in initView, so it stays null until that block runs,
     * and a speed that arrives earlier is not applied to it.
     */
    private var rotationAnimator: ObjectAnimator? = null

    /**
     * A Kotlin lazy keeps its first result, so if this is first read while the fragment has no
     * context it stays null for the life of the fragment.
     */
    private val sensorManager: SensorManager? by lazy {
        context?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }

    private val sensorEventListener by lazy {
        object : SensorEventListener {
            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
            /**
             * Accelerometer values are in m/s²; z is about +9.8 when the phone lies screen up and
             * about -9.8 when it lies screen down, so z below -2.5 means the screen is tilted well
             * toward the floor.
             */
            override fun onSensorChanged(event: SensorEvent?) {
                event?.let {
                    val x = it.values[0]
                    val y = it.values[1]
                    val z = it.values[2]
                    Logger.d("onSensorChanged", "x=$x ,y=$y ,z=$z")
                    if (z < -2.5) {
                        if (MusicPlayerController.isPlaying()) {
                            viewModel.pauseMusic()
                        }
                        // Removes itself after the first trigger, so music is paused at most once
                        // per registration; only gotoSleep registers it again.
                        sensorManager?.unregisterListener(this)
                    }
                }
            }
        }
    }

    override val viewModel: SleepViewModel by viewModel()
    /**
     * Built once on first use and reused for every sleep session. The same view model and this
     * fragment are bound into its layout, so it shares live state with the screen. Because it
     * cannot be cancelled by Back or an outside touch, it closes only through the dismiss calls in
     * this class.
     */
    private val sleepDialog by lazy {
        val dialogBinding = DataBindingUtil.bind<DialogSleepBinding>(
            View.inflate(
                context,
                R.layout.dialog_sleep,
                null
            )
        )
        dialogBinding?.apply {
            sleepOption = this@SleepFragment
            viewModel = this@SleepFragment.viewModel
            lifecycleOwner = this@SleepFragment
        }
        CustomDialog.Builder(
            requireContext(),
            dialogBinding?.root
        )
            .setSize(
                ScreenUtils2.getScreenWidth(),
                ScreenUtils2.getScreenHeight()
            )
            .setStyleRes(R.style.DialogTransparentTheme)
            .setCancelableOnTouchOutside(false)
            .setCancelable(false)
            .build()
    }
    override val layoutRes: Int
        get() = R.layout.fragment_sleep

    /**
     * initData runs before observeData. Every observer below is tied to viewLifecycleOwner, so
     * each new view registers them again and they stop when the view is destroyed.
     */
    override fun initView() {
        viewModel.apply {
            initData()
            observeData(viewLifecycleOwner)
        }
        binding.viewModel = viewModel
        binding.sleepOption = this
        // The block runs after ivBg is attached to a window, so the animator is built on a view
        // that is already in the layout.
        ivBg.post {
            rotationAnimator = ObjectAnimator.ofFloat(ivBg, "rotation", 0f, 360f)
            rotationAnimator?.apply {
                duration = 25000
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
            }
        }

        tvSleepTitle.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // Adds the status bar height to the margin of a freshly inflated view, so it is added
            // once per view. On a 24 px status bar, a 40 px margin becomes 64 px.
            params.topMargin += ScreenUtils.getStatusBarHeight()
            layoutParams = params
        }
        viewModel.batteryLevel.observe(viewLifecycleOwner, Observer {
            // Levels 1 to 5 each pick an icon; any other value, including 0, leaves the current
            // icon as it is.
            when (it) {
                5 -> ivBattery.setImageResource(R.drawable.ic_battery_full)
                4 -> ivBattery.setImageResource(R.drawable.ic_battery_middle)
                3 -> ivBattery.setImageResource(R.drawable.ic_battery_little)
                2 -> ivBattery.setImageResource(R.drawable.ic_battery_low)
                1 -> ivBattery.setImageResource(R.drawable.ic_battery_very_low)
            }
        })
        viewModel.uploadEnabled.observe(viewLifecycleOwner, Observer {
            // A false value stops nothing here; UploadService is stopped only when sleep begins.
            if (it) activity?.startService<UploadService>()
        })
        viewModel.isSleeping.observe(viewLifecycleOwner, Observer {
            // While sleeping, uploads are stopped and the keep-alive service runs instead; when
            // sleep ends, only the keep-alive service is stopped.
            if (it) {
                activity?.stopService(Intent(requireContext(), UploadService::class.java))
                activity?.startService<KeepAliveService>()
            } else {
                activity?.stopService(Intent(requireContext(), KeepAliveService::class.java))
            }
        })
        viewModel.sleepDialogShowing.observe(viewLifecycleOwner, Observer {
            // Compared with false so that a null value changes nothing. Closing the dialog this
            // way also ends the face-down check.
            if (it == false) {
                sleepDialog.dismiss()
                sensorManager?.unregisterListener(sensorEventListener)
            }
        })
        viewModel.rotateSpeed.observe(viewLifecycleOwner, Observer {
            // Milliseconds per full turn: speed 3 gives 15 s, speed 1 gives 35 s, and any other
            // value gives the 25 s set at creation. Cancelling and starting again restarts the
            // turn at 0°.
            val time = when (it) {
                3 -> 15000L
                1 -> 35000L
                else -> 25000L
            }
            rotationAnimator?.apply {
                cancel()
                duration = time
                start()
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Music is paused while settings are open, and the view model is asked to watch the
            // clock setting for as long as this view exists.
            R.id.textView3, R.id.tvClockSet, R.id.ivSleepSetting -> {
                startActivity<SleepSettingActivity>()
                if (MusicPlayerController.isPlaying()) viewModel.pauseMusic()
                viewModel.observeClockSetting(viewLifecycleOwner)
            }
            R.id.ivEyeMask -> {
                startActivity<BleDeviceActivity>()
            }
            R.id.ivVolume -> {
                // Each of the three toggles sends the current selected state of all three icons,
                // so the view model always gets the full mode.
                ivVolume.isSelected = !ivVolume.isSelected
                viewModel.updateSleepMode(
                    ivVolume.isSelected,
                    ivLight.isSelected,
                    ivWave.isSelected
                )
            }
            R.id.ivLight -> {
                ivLight.isSelected = !ivLight.isSelected
                viewModel.updateSleepMode(
                    ivVolume.isSelected,
                    ivLight.isSelected,
                    ivWave.isSelected
                )
            }
            R.id.ivWave -> {
                ivWave.isSelected = !ivWave.isSelected
                viewModel.updateSleepMode(
                    ivVolume.isSelected,
                    ivLight.isSelected,
                    ivWave.isSelected
                )
            }
            R.id.ibPlay -> {
                if (MusicPlayerController.isPlaying()) viewModel.pauseMusic() else viewModel.playMusic()
            }
            R.id.ibMusicPre -> {
                viewModel.switchMusic("pre")
            }
            R.id.ibMusicNext -> {
                viewModel.switchMusic("next")
            }
            R.id.btnSleep -> {
                // A null sleep state counts as not sleeping, so the button then starts sleep.
                if (viewModel.isSleeping.value == true) stopSleep() else gotoSleep()
            }
            R.id.tvEndSleep -> {
                // Dismissed here directly; stopSleep also removes the sensor listener.
                sleepDialog.dismiss()
                stopSleep()
            }
        }
    }

    override fun onDestroyView() {
        // Music stops and the animator is dropped, so the next view builds a new one in its post
        // block.
        super.onDestroyView()
        MusicPlayerController.stop()
        rotationAnimator?.cancel()
        rotationAnimator = null
        sensorManager?.unregisterListener(sensorEventListener)
    }

    /**
     * Each call inflates a new layout and builds a new dialog; OK leads to device pairing.
     */
    private fun showDeviceTips() {
        val contentView = View.inflate(context, R.layout.dialog_tips, null)
        CustomDialog.Builder(
            requireContext(),
            contentView
        ).setStyleRes(R.style.DialogTransparentTheme)
            .setText(R.id.tvTitle, getString(R.string.tips))
            .setText(R.id.tvMessage, getString(R.string.device_tips))
            .setOnClickListener(R.id.tvOk) {
                it.dismiss()
                startActivity<BleDeviceActivity>()
            }
            .setOnClickListener(
                R.id.tvCancel
            ) {
                it.dismiss()
            }.build()
            .showDialog()
    }

    private fun showLocationTips() {
        val contentView = View.inflate(context, R.layout.dialog_tips, null)
        CustomDialog.Builder(
            requireContext(),
            contentView
        ).setStyleRes(R.style.DialogTransparentTheme)
            .setText(R.id.tvTitle, getString(R.string.tips))
            .setText(R.id.tvMessage, getString(R.string.permission_tips))
            .setOnClickListener(R.id.tvOk) {
                it.dismiss()
                // OK leads to the permission and Bluetooth steps in reConnectDevice.
                reConnectDevice()
            }
            .setOnClickListener(R.id.tvCancel) {
                it.dismiss()
            }
            .build()
            .showDialog()
    }

    private fun showClockTips() {
        val contentView = View.inflate(context, R.layout.dialog_tips, null)
        CustomDialog.Builder(
            requireContext(),
            contentView
        ).setStyleRes(R.style.DialogTransparentTheme)
            .setText(R.id.tvTitle, getString(R.string.tips))
            .setText(R.id.tvMessage, getString(R.string.clock_tips))
            .setOnClickListener(R.id.tvOk) {
                it.dismiss()
                startActivity<SleepSettingActivity>()
                // Starts watching the clock setting, as the settings click in onClick does.
                viewModel.observeClockSetting(viewLifecycleOwner)
            }
            .setOnClickListener(R.id.tvCancel) {
                it.dismiss()
            }
            .build()
            .showDialog()
    }

    /**
     * Only one step is taken per call: a missing location permission is requested first, then
     * Bluetooth is turned on if needed. Only when both are in place is the connect service
     * started, with the saved address as its deviceAddress extra.
     */
    private fun reConnectDevice() {
        if (!PermissionUtils.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            PermissionUtils.requestPermissions(
                this, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else if (!BleManager.isBluetoothEnabled()) {
            BleManager.enableBluetooth()
        } else {
            activity?.startService<ConnectDeviceService>("deviceAddress" to viewModel.deviceAddress)
        }
    }

    private fun stopSleep() {
        viewModel.stopSleep()
        sensorManager?.unregisterListener(sensorEventListener)
    }

    /**
     * Each check stops at the first missing need and shows its tip. For example, with no saved
     * device the device tip opens and the Bluetooth and clock checks are not reached.
     */
    private fun gotoSleep() {
        if (viewModel.deviceAddress.isEmpty()) {
            showDeviceTips()
        } else if (!BleManager.isReady) {
            showLocationTips()
        } else if (!viewModel.isClockSet()) {
            showClockTips()
        } else {
            // The dialog and the motion check start only when the view model reports that sleep
            // started.
            if (viewModel.startSleep()) {
                sleepDialog.showDialog(
                    WindowManager.LayoutParams(
                        ScreenUtils2.getScreenWidth(),
                        ScreenUtils2.getScreenHeight()
                    )
                )
                // SENSOR_DELAY_NORMAL is enough here, since the listener only has to notice the
                // phone being turned over.
                sensorManager?.registerListener(
                    sensorEventListener,
                    sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
        }
    }

    companion object {
        /**
         * The optional bundle becomes the fragment's arguments; with no bundle, arguments stay
         * null.
         */
        fun newInstance(bundle: Bundle? = null) = SleepFragment().apply { arguments = bundle }
    }
}
