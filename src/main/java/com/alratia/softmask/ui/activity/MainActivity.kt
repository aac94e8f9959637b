/*
 * Runs the app's main screen: a three-page fragment pager driven only by a bottom navigation grid,
 * plus startup and shutdown work around a Bluetooth device. initView binds the view model and
 * builds the tabs, then attempts a device reconnect and starts the upload service. initData
 * registers observers for app-version results, the new-user flag and the logout event before
 * calling loadData, so results that arrive later reach them. Leaving the screen removes the logout
 * event from the bus and disconnects BleManager, while Back only sends the task to the background.
 */
package com.alratia.softmask.ui.activity

import app.common.EventNames
import android.Manifest
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.common.ApkDownloader
import app.common.BleManager
import app.common.CustomDialog
import app.common.ServerSettings
import app.common.permission.PermissionUtils
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.data.response.AppVersionData
import com.alratia.softmask.data.response.NavigationData
import com.alratia.softmask.databinding.ActivityMainBinding
import com.alratia.softmask.ui.adapter.FragmentAdapter
import com.alratia.softmask.ui.adapter.NavigationAdapter
import com.alratia.softmask.ui.fragment.MineFragment
import com.alratia.softmask.ui.fragment.SleepDataFragment
import com.alratia.softmask.ui.fragment.SleepFragment
import com.alratia.softmask.ui.service.ConnectDeviceService
import com.alratia.softmask.ui.service.UploadService
import com.alratia.softmask.ui.viewmodel.MainViewModel
import com.alratia.softmask.utils.LiveDataBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startService
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * Item order here must match fragmentList order, because a tapped item's index is used
     * directly as the pager page.
     */
    private val navigationAdapter = NavigationAdapter()
    override val layoutRes: Int
        get() = R.layout.activity_main

    override val viewModel: MainViewModel by viewModel()

    private fun initTab() {
        findViewById<ViewPager2>(R.id.vpMain)!!.apply {
            val fragmentList = arrayListOf(
                SleepDataFragment.newInstance(),
                SleepFragment.newInstance(),
                MineFragment.newInstance()
            )
            // Swiping is disabled so pages change only through navigation taps, which keeps the
            // isSelected flags in step with the pager.
            isUserInputEnabled = false
            adapter = FragmentAdapter(supportFragmentManager, lifecycle, fragmentList)

            // Exactly one item starts selected, index 1, matching setCurrentItem(1) below.
            navigationAdapter.setList(
                arrayListOf(
                    NavigationData(false, getString(R.string.main_data), R.drawable.selector_main_data),
                    NavigationData(true, getString(R.string.main_sleep), R.drawable.selector_main_sleep),
                    NavigationData(false, getString(R.string.main_mine), R.drawable.selector_main_mine),
                )
            )

            navigationAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Tapping the already selected tab does nothing.
                    if (navigationAdapter.data[position].isSelected) return
                    setCurrentItem(position, false)
                    // Only the tapped index stays selected; for example, tapping 0 while 1 is
                    // selected gives flags [true, false, false].
                    for (i in navigationAdapter.data.indices) {
                        navigationAdapter.data[i].isSelected = i == position
                    }
                    navigationAdapter.notifyDataSetChanged()
                }
            })
            setCurrentItem(1,false)
        }
    }

    private fun reConnectDevice() {
        // Runs only when a device address is saved and BleManager does not report ready.
        if (viewModel.deviceAddress.isNotEmpty() && !BleManager.isReady) {
            if (!PermissionUtils.hasPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                // After requesting permissions the method returns, so no connection starts during
                // this call.
                PermissionUtils.requestPermissions(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                return
            }

            // With Bluetooth off, it asks to enable it and stops; the service starts only when
            // Bluetooth is already on.
            if (!BleManager.isBluetoothEnabled()) {
                BleManager.enableBluetooth()
                return
            } else {
                startService<ConnectDeviceService>("deviceAddress" to viewModel.deviceAddress)
            }
        }
    }

    private fun showUpdateDialog(data: AppVersionData?) {
        // A null result shows nothing.
        if (data != null) {
            if (data.forceUpdate == 1) {   //1-不用升级 2-建议升级 3-强制升级
                return
            } else {
                val view: View = View.inflate(
                    this@MainActivity,
                    R.layout.dialog_app_update,
                    null
                )

                // For forceUpdate 3 the dialog cannot be dismissed by touching outside or by Back,
                // and the close icon is hidden; other values allow all three.
                CustomDialog.Builder(this, view)
                    .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setStyleRes(R.style.DialogTheme)
                    .setCancelableOnTouchOutside(!(data.forceUpdate == 3))
                    .setCancelable(!(data.forceUpdate == 3))
                    .setText(R.id.tvUpdateDesc, data.versionDesc)
                    .setVisibility(
                        R.id.ivClose,
                        !(data.forceUpdate == 3)
                    )
                    .setOnClickListener(R.id.ivClose) { dialog ->
                        dialog.dismiss()
                    }
                    .setOnClickListener(R.id.tvUpdate) { dialog ->
                        ApkDownloader.downloadApk(
                            this,
                            ServerSettings.baseUrl + "adminManager/downloadFile/" + data.id,
                            data.versionName
                        )

                        // A forced update keeps the dialog open after tapping update, so the app
                        // cannot be used past it.
                        if (data.forceUpdate != 3) {
                            dialog.dismiss()
                        }
                    }
                    .build()
                    .showDialog()
            }
        }
    }


    override fun initData() {
        viewModel.appVersion.observe(this) {
            showUpdateDialog(it)
        }

        viewModel.newUser.observe(this) {
            // A new user is sent to profile editing with isNewUser set; this activity stays open
            // underneath.
            if (it) {
                startActivity<UserInfoEditActivity>("isNewUser" to true)

            }
        }

        LiveDataBus.with(EventNames.loginOutEvent, Boolean::class.java).observe(this, {
            // The upload service is stopped and the view model logs out before login opens; finish
            // removes this screen from the back stack.
            if (it) {
                stopService(Intent(this, UploadService::class.java))
                viewModel.logout()
                startActivity<LoginActivity>()
                finish()
            }
        })

        // Called last so every observer above is registered before data loads.
        viewModel.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveDataBus.remove<Any>(EventNames.loginOutEvent)
        BleManager.disconnect()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back moves the whole task to the background and returns true, so the activity is not
        // finished; other keys get default handling.
        return when (event?.keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                moveTaskToBack(true)
                true
            }

            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun initView() {
        binding.viewModel = viewModel
        // Three columns place the three navigation items in one row.
        binding.rvNavigation.layoutManager = GridLayoutManager(this,3)
        binding.rvNavigation.adapter = navigationAdapter
        // Tabs are built before the reconnect attempt, and the upload service is started on each
        // initView call.
        initTab()
        reConnectDevice()
        startService<UploadService>()
    }
}
