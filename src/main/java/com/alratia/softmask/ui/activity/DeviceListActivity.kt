/*
 * Lists nearby Bluetooth devices found by BleManager scans and hands the one the user taps to
 * ConnectDeviceService. A scan starts only after location permission, location services and
 * Bluetooth are all on, checked in that order. Scan callbacks are moved onto the UI thread,
 * deduplicated by address and appended to the adapter. A loading footer follows the scan state.
 * The activity listens to BleManager from initView until finish or onDestroy, and closes itself
 * once a connected device's services are discovered and its address is saved.
 */
package com.alratia.softmask.ui.activity

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattService
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.data.response.BleDeviceData
import com.alratia.softmask.databinding.ActivityDeviceListBinding
import com.alratia.softmask.ui.adapter.DeviceItemAdapter
import com.alratia.softmask.ui.service.ConnectDeviceService
import com.alratia.softmask.ui.viewmodel.DeviceListViewModel
import app.common.BleManager
import app.mask.common.utils.DialogUtils
import app.mask.common.utils.ToastUtils
import app.common.permission.PermissionResult
import app.common.permission.PermissionUtils
import kotlinx.android.synthetic.main.activity_device_list.*
import org.jetbrains.anko.startService
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 蓝牙设备管理界面
 */
class DeviceListActivity : BaseActivity<ActivityDeviceListBinding, DeviceListViewModel>(),
    DeviceListViewModel.ClickListener, BleManager.Listener {

    companion object {
        /**
         * Request code used when opening the system location settings from the tips dialog.
         */
        const val REQUEST_LOCATION = 1111
    }

    /**
     * One view instance is inflated once and reused, so removeFooterView gets back the same object
     * that addFooterView was given.
     */
    private val footer by lazy {
        View.inflate(this, R.layout.layout_loading, null)
    }

    override val layoutRes = R.layout.activity_device_list

    override val viewModel by viewModel<DeviceListViewModel>()

    private val mAdapter by lazy {
        DeviceItemAdapter()
    }

    /**
     * Clears the connecting flag on the first flagged item only, then flags the given position if
     * it is in range. With the default -1 it only clears; with position 3 on a two-item list it
     * also only clears.
     */
    private fun updateConnectingItem(position: Int = -1) {
        runOnUiThread {
            // 清除正在连接的状态
            val list = mAdapter.data
            val data = list.find { it.isConnecting }
            data?.let {
                val index = list.indexOf(it)
                // The index check only repaints the row when the flagged item is still in the
                // adapter's list.
                if (index != -1) {
                    data.isConnecting = false
                    mAdapter.notifyItemChanged(index)
                }
            }
            // 更新状态
            if (position != -1 && position < list.size) {
                val item = list[position]
                item.isConnecting = true
                mAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * 检查位置权限和GPS是否可用
     */
    private fun checkLocationAndScan() {
        // 检查是否有位置权限
        if (!PermissionUtils.hasPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // 请求位置权限
            PermissionUtils.requestPermissions(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                .observe(this, Observer {
                    // A grant runs all the checks again from the start; a denial leaves the screen
                    // without a scan.
                    if (it is PermissionResult.Granted) {
                        checkLocationAndScan()
                    }
                })
            // Stops here until the permission result comes back through the observer.
            return
        }

        // 位置权限已被授予，检查是否启用了GPS
        val isOpen: Boolean = BleManager.isLocationEnabled()

        // The location check only runs after the permission check, so it needs the permission to
        // have been granted.
        if (!isOpen) {
            // 未打开GPS
            showLocationTipsDialog()
            return
        }

        // 如果未开启蓝牙，先打开蓝牙
        if (!(BleManager.isBluetoothEnabled())) {
            // No scan follows enabling Bluetooth here; pressing the refresh button runs these
            // checks again.
            BleManager.enableBluetooth()
            return
        }

        // 开始扫描设备
        BleManager.startScan()
    }

    /**
     * 显示开启GPS对话框
     */
    private fun showLocationTipsDialog() {
        val view = View.inflate(this, R.layout.dialog_tips, null)
        DialogUtils.show(
            DialogUtils.DialogBuilder(this, view)
                .setTheme(R.style.DialogTransparentTheme)
                .setText(R.id.tvTitle, getString(R.string.tips))
                .setText(R.id.tvMessage, getString(R.string.location_tips))
                .setDoClick(R.id.tvCancel) {
                    it.dismiss()
                    // Cancelling only tells the user that location is required; no scan starts.
                    ToastUtils.show(getString(R.string.no_location_tips))
                }
                .setDoClick(R.id.tvOk) {
                    it.dismiss()
                    // Opens the system location settings page under the REQUEST_LOCATION request
                    // code.
                    startActivityForResult(
                        Intent().apply {
                            action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        },
                        REQUEST_LOCATION
                    )
                }
                .build()
        )
    }

    override fun onBackClick(view: View) {
        finish()
    }

    override fun onDisconnected() {
        // The connection dropped, so the row stops showing as connecting and no row is marked
        // afterwards.
        runOnUiThread {
            updateConnectingItem()
        }
    }

    override fun onScanFailed() {
        runOnUiThread {
            // Removes the loading footer only; rows already found stay in the list.
            mAdapter.removeFooterView(footer)
        }
    }

    override fun onServicesDiscovered(device: BluetoothDevice, list: List<BluetoothGattService>) {
        // 保存设备的address
        viewModel.saveDeviceAddress(device.address)

        runOnUiThread {
            updateConnectingItem()
            // finish also stops scanning and unregisters this listener.
            this.finish()
        }
    }

    override fun onScanStateChanged(status: Int) {
        runOnUiThread {
            // Scan states other than scanning and stopped leave the footer as it is.
            if (status == BleManager.STATE_SCANNING) {
                mAdapter.addFooterView(footer)
            } else if (status == BleManager.STATE_STOPPED) {
                mAdapter.removeFooterView(footer)
            }
        }
    }

    override fun initData() {
        checkLocationAndScan()
    }

    /**
     * 发现新设备
     */
    override fun onScanResult(device: BluetoothDevice?, bytes: ByteArray?) {
        runOnUiThread {
            device?.also { foundDevice ->
                if (mAdapter.data.find { it.address == foundDevice.address } != null) return@also
                // Devices with a null or empty name are skipped, and a listed row shows the fixed
                // device_name string, not the device's own name.
                foundDevice.name?.let {
                    if (it.isNotEmpty()) {
                        val data = BleDeviceData(
                            getString(R.string.device_name),
                            foundDevice.address,
                            getType(foundDevice.type)
                        )
                        mAdapter.addData(data)
                    }
                }
            }
        }
    }

    /**
     * Turns BluetoothDevice type constants into labels; any other value, including
     * DEVICE_TYPE_UNKNOWN, gives "unknown type".
     */
    private fun getType(type: Int): String = when (type) {
        BluetoothDevice.DEVICE_TYPE_CLASSIC -> "classic"
        BluetoothDevice.DEVICE_TYPE_DUAL -> "dual"
        BluetoothDevice.DEVICE_TYPE_LE -> "ble"
        else -> "unknown type"
    }

    override fun onRightClick(view: View) {
        checkLocationAndScan()
    }

    override fun initView() {
        with(binding) {
            // Sets the toolbar title and the right-hand refresh text on the view model before
            // binding it.
            setViewModel(this@DeviceListActivity.viewModel.apply {
                setTitle(
                    getString(R.string.device_add),
                    getString(R.string.refresh)
                )
            })
            setHandler(this@DeviceListActivity)
        }
        rvDeviceList.apply {
            layoutManager = LinearLayoutManager(this@DeviceListActivity)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            // 连接设备
            BleManager.stopScan()
            // A current connection is dropped first, so only one device is handled at a time.
            if (BleManager.isReady) {
                BleManager.disconnect()
            }
            // Marked before the service starts. onServicesDiscovered or onDisconnected clears the
            // mark.
            updateConnectingItem(position)

            // The service reads the tapped row's address from the "deviceAddress" extra.
            startService<ConnectDeviceService>(
                "deviceAddress" to mAdapter.data.get(position).address
            )
        }
        // From here on, the BleManager callbacks above reach this screen.
        BleManager.addListener(this)
    }

    override fun finish() {
        super.finish()
        // Scanning stops when the screen closes, including after a successful connection.
        BleManager.stopScan()
        BleManager.removeListener(this)
    }

    // Destroyed without finish too, on a configuration change: the callback goes with the screen.
    override fun onDestroy() {
        BleManager.removeListener(this)
        super.onDestroy()
    }
}
