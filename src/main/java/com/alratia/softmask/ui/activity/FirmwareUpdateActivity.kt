/*
 * Runs a firmware update over Bluetooth through the Nordic DFU library. Pressing update starts DFU
 * at once if a package for the target versionCode is already present. Otherwise it downloads the
 * package, and the download-complete event on LiveDataBus then starts DFU. A progress listener,
 * registered only while the activity is resumed, posts the percent to the view model. On
 * completion or error it shows a result dialog on the UI thread. Confirming success saves the code
 * and starts ConnectDeviceService, while confirming failure runs DFU again.
 */
package com.alratia.softmask.ui.activity

import app.common.EventNames
import android.os.Build
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.common.ApkDownloader
import app.common.CustomDialog
import app.common.Logger
import app.common.ServerSettings
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.databinding.ActivityFirmwareUpdateBinding
import com.alratia.softmask.databinding.DialogDfuUpdateBinding
import com.alratia.softmask.ui.service.ConnectDeviceService
import com.alratia.softmask.ui.service.DfuService
import com.alratia.softmask.ui.viewmodel.FirmwareViewModel
import com.alratia.softmask.utils.LiveDataBus
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import org.jetbrains.anko.startService
import org.koin.androidx.viewmodel.ext.android.viewModel

class FirmwareUpdateActivity : BaseActivity<ActivityFirmwareUpdateBinding, FirmwareViewModel>(), FirmwareViewModel.FirmwareClickListener {

    override val layoutRes: Int
        get() = R.layout.activity_firmware_update
    override val viewModel: FirmwareViewModel by viewModel()

    override fun initData() {
        viewModel.checkHardwareVersion()
    }

    /**
     * Sends the zip at ApkDownloader.dfuPath to the view model's deviceAddress through DfuService.
     * The button, the download event and the retry path all call it. Packet receipt notifications
     * are enabled only on releases before Android M.
     */
    private fun dfuUpdate() {
        val path = ApkDownloader.dfuPath
        DfuServiceInitiator(viewModel.deviceAddress)
            .setDeviceName("正午时光")
            .setKeepBond(false)
            .setForceDfu(false)
            .setPacketsReceiptNotificationsEnabled(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            .setPacketsReceiptNotificationsValue(12)
            .setPrepareDataObjectDelay(400)
            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
            .setZip(path)
            .start(this, DfuService::class.java)
    }

    /**
     * Posting through runOnUiThread keeps dialog inflation on the main thread, whichever thread
     * delivers the DFU callback.
     */
    private fun showDfuDialog(isSuccess: Boolean) {
        this.runOnUiThread(DfuDialogRunnable(this, isSuccess))
    }


    override fun onBackClick(view: View) {
        finish()
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.btnUpdate->{
                val dfu = viewModel.dfuUpdateData
                // Presence is checked by versionCode as a string. When the package is absent, only
                // the download is requested here, and DFU starts later from the observer set up in
                // initView.
                val dfuExists = ApkDownloader.hasDfuFile(this, dfu.versionCode.toString())

                if (dfuExists) {
                    dfuUpdate()
                } else {
                    // The URL is filesUrl plus this path plus the package id, so id 7 ends in
                    // adminManager/downloadFile/7.
                    val preUrl = ServerSettings.filesUrl + "adminManager/downloadFile/"
                    ApkDownloader.downloadDfu(this, preUrl + dfu.id, dfu.versionCode.toString())
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so this listener only receives DFU events while the screen is in
        // the foreground.
        DfuServiceListenerHelper.unregisterProgressListener(this, dfuProgressListener)
    }

    override fun onResume() {
        super.onResume()
        DfuServiceListenerHelper.registerProgressListener(this, dfuProgressListener)
    }

    override fun initView() {
        binding.apply {
            viewModel=this@FirmwareUpdateActivity.viewModel
            clickHandler=this@FirmwareUpdateActivity
        }.also {
            // Every value posted on this event triggers dfuUpdate, because the Boolean payload is
            // never inspected.
            LiveDataBus.with(EventNames.dfuDownloadCompleteEvent,Boolean::class.java)
                .observe(this, Observer {
                    dfuUpdate()
                })
        }
    }

    /**
     * A nested class that holds the activity explicitly so it can reach viewModel and the private
     * dfuUpdate when building the result dialog.
     */
    class DfuDialogRunnable(
        private val activity: FirmwareUpdateActivity,
        private val isSuccess: Boolean
    ) : Runnable {
        override fun run() {
            val dialogBinding = DataBindingUtil.bind<DialogDfuUpdateBinding>(
                View.inflate(activity, R.layout.dialog_dfu_update, null)
            )
            // DataBindingUtil.bind may return null, hence the safe calls here and on root below.
            dialogBinding?.apply {
                dfuStatusIcon.isSelected = isSuccess
                updateStatusText.text = activity.getString(if (isSuccess) R.string.dfu_successful else R.string.dfu_failed)
                // The success text shows versionCode divided by 100, so versionCode 105 appears as
                // 1.05.
                updateDescText.text = if (isSuccess)
                    String.format(
                        activity.getString(R.string.dfu_successful_desc),
                        (activity.viewModel.dfuUpdateData.versionCode / 100f).toString()
                    ) else activity.getString(R.string.dfu_failed_desc)
            }
            val dialog = CustomDialog.Builder(activity, dialogBinding?.root).setStyleRes(R.style.DialogTransparentTheme)
            // In both branches the dialog is dismissed after the action runs.
            dialog.setOnClickListener(R.id.tvDfuSure) {
                if (isSuccess) {
                    activity.viewModel.saveDfuCode()
                    activity.startService<ConnectDeviceService>("deviceAddress" to activity.viewModel.address)
                } else //重试
                    activity.dfuUpdate()
                it.dismiss()
            }
            dialog.build().showDialog()
        }
    }

    /**
     * Only completion, error and progress change anything. The connect and disconnect callbacks
     * just log.
     */
    private val dfuProgressListener = object : DfuProgressListenerAdapter() {
        override fun onDeviceConnected(deviceAddress: String) {
            super.onDeviceConnected(deviceAddress)
            Logger.log("dfuProgressListener", "onDeviceConnected")
        }


        override fun onDeviceDisconnected(deviceAddress: String) {
            super.onDeviceDisconnected(deviceAddress)
            Logger.log("dfuProgressListener", "onDeviceDisconnected")
        }

        override fun onDfuCompleted(deviceAddress: String) {
            super.onDfuCompleted(deviceAddress)
            Logger.log("dfuProgressListener", "onDfuCompleted")
            showDfuDialog(true)
        }

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            super.onError(deviceAddress, error, errorType, message)
            Logger.log("dfuProgressListener", "onError")
            showDfuDialog(false)
        }

        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int
        ) {
            super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal)
            Logger.log("dfuProgressListener", "onProgressChanged-$percent")
            // postValue, unlike setValue, may be called from any thread.
            viewModel.progress.postValue(percent)
        }
    }
}
