/*
 * Lists the BLE devices already saved and those found by a live scan, and lets the user connect to
 * a device or remove one. Scanning starts only after the location permissions are granted,
 * location is on and Bluetooth is on. Scan callbacks arrive from BleManager through the Listener
 * interface and update the views on the UI thread, with a rotating icon shown while a scan runs.
 * Tapping a device starts ConnectDeviceService with its address. When services are discovered,
 * that device is saved through the view model together with the version code of the row that was
 * tapped.
 */
package com.alratia.softmask.ui.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattService
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.BleManager
import app.common.CustomDialog
import app.common.Logger
import app.common.hexStringToInt
import app.common.isClickEnabled
import app.common.permission.PermissionResult
import app.common.permission.PermissionUtils
import app.common.showToastWithGravity
import app.common.toHexString
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.data.response.BleDeviceData
import com.alratia.softmask.databinding.ActivityBleDeviceBinding
import com.alratia.softmask.ui.adapter.BleDeviceDiscoverAdapter
import com.alratia.softmask.ui.adapter.BleDeviceUsedAdapter
import com.alratia.softmask.ui.service.ConnectDeviceService
import com.alratia.softmask.ui.viewmodel.BleDeviceViewModel
import org.jetbrains.anko.startService
import org.koin.androidx.viewmodel.ext.android.viewModel

class BleDeviceActivity : BaseActivity<ActivityBleDeviceBinding, BleDeviceViewModel>(), BleDeviceViewModel.Listener, BleManager.Listener {
    override val viewModel: BleDeviceViewModel by viewModel()
    override val layoutRes: Int = R.layout.activity_ble_device
    private val bleUsedAdapter by lazy { BleDeviceUsedAdapter() }
    private val bleDiscoverAdapter by lazy { BleDeviceDiscoverAdapter() }
    /**
     * Holds the version code of the device most recently tapped, so that onServicesDiscovered can
     * copy it onto the saved record.
     */
    private var dfuCode: Int = -1

    override fun initView() {
        binding.run {
            this@BleDeviceActivity.viewModel.setTitleBar(
                    getString(R.string.device_manager),
                    getString(R.string.refresh),
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_ble_refresh, null)
            )
            viewModel = this@BleDeviceActivity.viewModel
            listener = this@BleDeviceActivity

            rvDeviceUsed.layoutManager = LinearLayoutManager(this@BleDeviceActivity)
            rvDeviceUsed.adapter = bleUsedAdapter
            rvDeviceDiscover.layoutManager = LinearLayoutManager(this@BleDeviceActivity)
            rvDeviceDiscover.adapter = bleDiscoverAdapter

            // The animator targets the ivLoading view found in the activity layout and is only
            // started and cancelled by the scan callbacks below.
            rotateAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivLoading), "rotation", 0f, 360f)
            rotateAnimator?.duration = 2000L
            rotateAnimator?.interpolator = LinearInterpolator()
            // Repeats forever, so the icon spins until onScanStateChanged(STATE_STOPPED), onScanFailed
            // or finish cancels it.
            rotateAnimator?.repeatCount = ValueAnimator.INFINITE
        }
        initListener()
    }

    private fun initListener() {
        // Whenever showProgress emits true, a fresh scan is requested through the same permission
        // and service checks as the first scan.
        viewModel.showProgress.observe(this, Observer {
            if (it == true) {
                scanDevice()
            }
        })
        viewModel.devices.observe(this, Observer {
            bleUsedAdapter.setList(it)
        })
        // Child clicks fire only for the view ids registered here: a row tap connects to the
        // device and the remove label asks before deleting it.
        bleUsedAdapter.addChildClickViewIds(R.id.clItem, R.id.tvBleRemove)
        bleUsedAdapter.setOnItemChildClickListener { _, view, position ->
            val item = bleUsedAdapter.data[position]
            when (view.id) {
                R.id.clItem -> connectDevice(item.address, item.versionCode)
                R.id.tvBleRemove -> showTips(item)
            }
        }
        bleDiscoverAdapter.setOnItemClickListener { _, _, position ->
            val item = bleDiscoverAdapter.data[position]
            connectDevice(item.address, item.versionCode)
        }
        // This registration is undone in both finish and onDestroy, so callbacks stop once the
        // screen is leaving.
        BleManager.addListener(this)
    }

    override fun initData() {
        scanDevice()
    }

    override fun onBackClick(view: View) {
        finish()
    }

    override fun onRightClick(view: View) {
        scanDevice()
    }

    /**
     * Each missing precondition returns early. After the permissions are granted the method calls
     * itself again, so the location and Bluetooth checks still run. If Bluetooth had to be
     * enabled, no scan starts in this call, so another call, such as a refresh, is needed to scan.
     */
    private fun scanDevice() {
        if (!PermissionUtils.checkPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            PermissionUtils.requestPermissions(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            ).observe(this, Observer {
                if (it is PermissionResult.Granted) {
                    scanDevice()
                }
            })
            return
        }
        if (!BleManager.isLocationEnabled()) {
            enableGps()
            return
        }
        if (!BleManager.isBluetoothEnabled()) {
            BleManager.enableBluetooth()
            return
        }
        BleManager.startScan()
    }

    private fun enableGps() {
        val view = View.inflate(this, R.layout.dialog_tips, null)
        CustomDialog.Builder(this, view)
                .setStyleRes(R.style.DialogTransparentTheme)
                .setText(R.id.tvTitle, getString(R.string.tips))
                .setText(R.id.tvMessage, getString(R.string.location_tips))
                .setOnClickListener(R.id.tvOk) {
                    it.dismiss()
                    // Opens the system location settings screen; nothing in this class reads the
                    // result.
                    startActivityForResult(Intent().apply {
                        action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    }, DeviceListActivity.REQUEST_LOCATION)
                }
                .setOnClickListener(R.id.tvCancel) {
                    it.dismiss()
                    showToastWithGravity(getString(R.string.no_location_tips))
                }
                .build()
                .showDialog()
    }

    private var rotateAnimator: ObjectAnimator? = null

    // status 1: scan started, 2: scan stopped
    override fun onScanStateChanged(status: Int) {
        runOnUiThread {
            when (status) {
                BleManager.STATE_SCANNING -> {
                    rotateAnimator?.start()
                }
                BleManager.STATE_STOPPED -> {
                    rotateAnimator?.cancel()
                }
                else -> {
                }
            }
        }
    }

    override fun onScanFailed() {
        runOnUiThread {
            rotateAnimator?.cancel()
            showToastWithGravity(getString(R.string.scan_failed))
        }
    }

    /**
     * Maps the BluetoothDevice type constant to a short label that is stored with the device data,
     * with any other value shown as "unknown type".
     */
    private fun getType(type: Int) = when (type) {
        BluetoothDevice.DEVICE_TYPE_CLASSIC -> "classic"
        BluetoothDevice.DEVICE_TYPE_DUAL -> "dual"
        BluetoothDevice.DEVICE_TYPE_LE -> "ble"
        else -> "unknown type"
    }

    override fun onServicesDiscovered(
            device: BluetoothDevice,
            list: List<BluetoothGattService>
    ) {
        // Builds the saved record from the device that has just been connected. The record always
        // takes the dfuCode of the last tap, not a value read from the device.
        val deviceData = BleDeviceData(
                device.name, device.address, getType(device.type)
        )
        deviceData.versionCode = dfuCode
        viewModel.addDeviceUsed(deviceData)
    }

    override fun onScanResult(device: BluetoothDevice?, bytes: ByteArray?) {
        runOnUiThread {
            // Drops null devices and any address already in the discovered list, so repeated
            // advertisements add a row only once.
            if (device == null) return@runOnUiThread
            if (bleDiscoverAdapter.data.find {
                        it.address == device.address
                    } != null) return@runOnUiThread
            val scanInfo = bytes?.toHexString() ?: ""
            // Keeps only named devices whose advertisement bytes, in hex, begin with "3768".
            if (device.name.isNullOrEmpty() || !scanInfo.startsWith("3768")) return@runOnUiThread

            Logger.log(
                    "onBleDeviceResult",
                    "${device.name} - ${scanInfo}"
            )
            val eaMarker = "EA"
            // Takes the hex text between the first and second "EA" and reads the version from its
            // characters 4 to 7. For example, with the segment "01020010", substring(4, 8) is
            // "0010", which is passed to hexStringToInt. A segment shorter than 8 characters is
            // skipped.
            val eaString = scanInfo.split(eaMarker).getOrNull(1) ?: return@runOnUiThread
            if (eaString.length < 8) return@runOnUiThread
            val versionCode = eaString.substring(4, 8).hexStringToInt()
            Logger.log("onBleDeviceResult", "${versionCode}")
            val deviceData = BleDeviceData(
                    device.name,
                    device.address, getType(device.type)
            )
            deviceData.versionCode = versionCode
            bleDiscoverAdapter.addData(deviceData)
        }
    }

    private fun showTips(item: BleDeviceData) {
        val view = View.inflate(this, R.layout.dialog_device_tips, null)
        CustomDialog.Builder(this, view)
                .setStyleRes(R.style.DialogTransparentTheme)
                .setText(R.id.tvTitle, String.format(getString(R.string.device_remove_title, item.name)))
                .setOnClickListener(R.id.tvOk) {
                    it.dismiss()
                    // Drops the live link only when the device being removed is the one currently
                    // connected; the stored entry is deleted either way.
                    if (BleManager.isConnectedTo(item.address) && BleManager.isReady) {
                        BleManager.disconnect()
                    }
                    viewModel.deleteDevice(item)
                }
                .setOnClickListener(R.id.tvCancel) {
                    it.dismiss()
                }
                .build()
                .showDialog()
    }

    private fun connectDevice(address: String, versionCode: Int) {
        // Ignores taps that come within 700 ms of the previous one, which keeps a double tap from
        // starting the service twice.
        if (!isClickEnabled(700L)) return
        // Tapping the device that is already connected and ready does nothing.
        if (BleManager.isConnectedTo(address) && BleManager.isReady) return
        // Stops the scan and drops any existing connection before the service connects to the new
        // address.
        BleManager.stopScan()
        if (BleManager.isReady) {
            BleManager.disconnect()
        }
        startService<ConnectDeviceService>(
                "deviceAddress" to address
        )
        // onServicesDiscovered stamps this onto the saved device, so it must match the row just tapped.
        // It stays -1 until a connect starts from this screen.
        dfuCode = versionCode
    }

    override fun onDisconnected() {
        // Reloads the saved device list after a disconnect, so the rows reflect the current
        // connection state.
        viewModel.getDeviceUsed()
    }

    override fun finish() {
        // Stops the animation, the scan and the callbacks when the user leaves, so the scan does
        // not keep running after the screen closes.
        super.finish()
        rotateAnimator?.cancel()
        rotateAnimator = null
        BleManager.stopScan()
        BleManager.removeListener(this)
    }

    // Destroyed without finish too, on a configuration change: the listener goes with the screen.
    override fun onDestroy() {
        BleManager.removeListener(this)
        super.onDestroy()
    }

}
