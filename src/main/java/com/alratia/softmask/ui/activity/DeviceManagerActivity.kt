/*
 * Runs the device management screen: initView binds the view model and this activity as click
 * handler, and ties device-event updates to this activity's lifecycle. The title's right button
 * opens DeviceListActivity, and back finishes. Connect runs a chain of checks before
 * ConnectDeviceService is started with the saved address.
 */
package com.alratia.softmask.ui.activity

import android.Manifest
import android.view.View
import app.common.BleManager
import app.common.permission.PermissionUtils
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.databinding.ActivityDeviceManagerBinding
import com.alratia.softmask.ui.service.ConnectDeviceService
import com.alratia.softmask.ui.viewmodel.DeviceManagerViewModel
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startService
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 设备管理界面
 */
class DeviceManagerActivity : BaseActivity<ActivityDeviceManagerBinding, DeviceManagerViewModel>(),
        DeviceManagerViewModel.ClickListener {

        /**
         * The activity itself is bound as the handler, the click listener, so the layout's
         * clicks call back into this class.
         */
        override val layoutRes: Int = R.layout.activity_device_manager

        override val viewModel: DeviceManagerViewModel by viewModel()

        override fun initView() {
                binding.let {
                        // 设置属性
                        it.setViewModel(viewModel.apply {
                                // apply runs before setViewModel, so the title and right-button
                                // text are already in the view model's LiveData when the binding
                                // receives it.
                                setTitle(getString(R.string.device_manager), getString(R.string.add))
                        })
                        it.setHandler(this)
                        // The activity is passed as the LifecycleOwner, so the device-event
                        // subscription follows this screen's lifecycle.
                        viewModel.setConnectStatusListener(this)
                }
        }

        override fun onBackClick(view: View) {
                finish()
        }

        override fun onClick(view: View) {
                // Only btnConnect is handled; any other view id routed here is ignored.
                when (view.id){
                        R.id.btnConnect -> {
                                connectDevice()
                        }
                }
        }

        override fun onRightClick(view: View) {
                startActivity<DeviceListActivity>()
        }


        // 连接设备
        private fun connectDevice(){
                // Read through the view model's getter on each press rather than cached in the
                // activity.
                val deviceAddress = viewModel.address
                if(deviceAddress.isNotEmpty()){
                        // With no saved address, or when BleManager already reports ready, the
                        // press does nothing.
                        if (!BleManager.isReady){
                                // 未连接 查看权限是否允许
                                val isGranted = PermissionUtils.checkPermissions(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                ) // 先判断是否已经赋予权限了，已允许直接执行相应方法

                                if(!isGranted) {
                                        PermissionUtils.requestPermissions(
                                                this,
                                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                                Manifest.permission.ACCESS_FINE_LOCATION
                                        )
                                        // Returning here means the service is not started on this
                                        // press, even if the user then grants access; another tap
                                        // is needed.
                                        return
                                }
                                // 再看蓝牙是否打开
                                if(!BleManager.isBluetoothEnabled()){
                                        BleManager.enableBluetooth()
                                        // Same pattern: after asking for Bluetooth to be enabled
                                        // the method stops, and connecting waits for a later tap.
                                        return
                                }
                                // 都允许之后，前去连接设备
                                startService<ConnectDeviceService>("deviceAddress" to deviceAddress)
                        }
                }
        }

}
