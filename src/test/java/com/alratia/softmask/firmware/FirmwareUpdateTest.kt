package com.alratia.softmask.firmware

import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.common.ApkDownloader
import app.common.BleManager
import com.alratia.softmask.R
import com.alratia.softmask.ble.BleTest
import com.alratia.softmask.testing.StandInServerRule
import com.alratia.softmask.ui.activity.FirmwareUpdateActivity
import com.alratia.softmask.ui.service.ConnectDeviceService
import com.alratia.softmask.ui.service.DfuService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.dfu.ShadowArchiveInputStream
import stubs.mask.MaskDfu
import stubs.mask.StandInMask
import java.io.File
import java.net.URL

@Config(shadows = [ShadowArchiveInputStream::class], instrumentedPackages = ["no.nordicsemi.android.dfu.internal"])
class FirmwareUpdateTest : BleTest() {
    @get:Rule
    val server = StandInServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val image = ByteArray(2048) { (it * 7).toByte() }
    private val screens = mutableListOf<ActivityController<FirmwareUpdateActivity>>()
    private lateinit var mask: StandInMask
    private lateinit var dfu: MaskDfu

    /** The mask with firmware 1.00 is the app's device; the server offers [code]. */
    private fun prepare(code: Int) {
        StandInMask.preparePhone()
        mask = mask(StandInMask(versionCode = 100))
        dfu = MaskDfu(mask).install()
        store.deviceAddress = mask.address
        store.dfuCode = 100
        server.server.setFirmwareVersion(code, "v$code", "", false, MaskDfu.dfuPackage(image))
    }

    private fun open(): FirmwareUpdateActivity {
        val controller = Robolectric.buildActivity(FirmwareUpdateActivity::class.java).setup()
        screens += controller
        val activity = controller.get()
        waitFor { activity.viewModel.dfuCode.value != null }
        activity.binding.executePendingBindings()
        return activity
    }

    private fun FirmwareUpdateActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private val downloads get() = shadowOf(app.getSystemService(DownloadManager::class.java))

    /** What Android's download service does with the app's request: fetches the file, then says so. */
    private fun completeDownload() {
        val id = ApkDownloader.dfuDownloadId
        val request = shadowOf(downloads.getRequest(id))
        File(request.destination.path!!).writeBytes(URL(request.uri.toString()).readBytes())
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // An app download that an earlier update started is still tracked.
        ApkDownloader.downloadId = id + 1
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
    }

    /** Runs the DFU service the app started and waits for the dialog that reports its end. */
    private fun runDfu(): Dialog {
        val before = ShadowDialog.getLatestDialog()
        waitFor { shadowOf(app).peekNextStartedService()?.component?.className == DfuService::class.java.name }
        runStartedService()
        waitFor(30_000) { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.status() = findViewById<TextView>(R.id.tvUpdateStatus)!!.text.toString()

    @Test
    fun updateDownloadsTheFirmwareTheMaskTakesItAndIsReconnected() {
        prepare(101)
        app.startService(Intent(app, ConnectDeviceService::class.java).putExtra("deviceAddress", mask.address))
        runStartedService()
        waitFor { BleManager.isReady }

        val activity = open()
        assertEquals(activity.getString(R.string.firmware_current, "1.0"), activity.text(R.id.tvFirmwareVersion))
        assertEquals(activity.getString(R.string.firmware_new, "1.01"), activity.text(R.id.tvFirmwareMessage))
        activity.findViewById<View>(R.id.btnUpdate)!!.performClick()
        completeDownload()
        val dialog = runDfu()

        assertEquals(activity.getString(R.string.dfu_successful), dialog.status())
        assertReadable(dialog)
        assertArrayEquals(image, dfu.firmware)
        activity.binding.executePendingBindings()
        assertEquals(100, activity.findViewById<ProgressBar>(R.id.pbFirmware)!!.progress)
        assertFalse(BleManager.isReady)
        dialog.findViewById<View>(R.id.tvDfuSure)!!.performClick()
        assertEquals(101, store.dfuCode)
        assertEquals(mask.address, shadowOf(app).peekNextStartedService().getStringExtra("deviceAddress"))
        runStartedService()
        waitFor { BleManager.isReady }
    }

    @Test
    fun updateIsOfferedForANewerFirmwareOnly() {
        prepare(100)
        val same = open()
        assertEquals(same.getString(R.string.firmware_new, "1.0"), same.text(R.id.tvFirmwareMessage))
        assertFalse(same.findViewById<View>(R.id.btnUpdate)!!.isEnabled)
    }

    @Test
    fun aDownloadedFirmwareIsNotFetchedAgainAndAFailedUpdateIsRetried() {
        prepare(101)
        File(app.getExternalFilesDir("dfu"), "dfu101.zip").writeBytes(MaskDfu.dfuPackage(image))
        dfu.refuseNext = true
        val activity = open()
        activity.findViewById<View>(R.id.btnUpdate)!!.performClick()
        val failed = runDfu()
        assertEquals(0, downloads.requestCount)
        assertEquals(activity.getString(R.string.dfu_failed), failed.status())
        assertEquals(0, dfu.updates)

        failed.findViewById<View>(R.id.tvDfuSure)!!.performClick()
        val done = runDfu()
        assertEquals(activity.getString(R.string.dfu_successful), done.status())
        assertEquals(1, dfu.updates)
        assertEquals(0, downloads.requestCount)
    }

    @After
    fun closeScreens() {
        screens.forEach { it.pause().stop().destroy() }
    }
}
