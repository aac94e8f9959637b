/*
 * Screen with about-us links and a logout button, backed by an AboutUsViewModel injected through
 * Koin. initView hands the view model to the binding and registers this activity as its click
 * listener. Taps on the layout's views then reach onClick, which chooses by view id between
 * logout, firmware update and two web pages.
 */
package com.alratia.softmask.ui.activity

import android.content.Intent
import android.view.View
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.databinding.ActivityAboutUsBinding
import com.alratia.softmask.ui.service.UploadService
import com.alratia.softmask.ui.viewmodel.AboutUsViewModel
import app.common.BleManager
import app.common.ServerSettings
import app.common.showToast
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 关于我们界面 */
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding, AboutUsViewModel>(),
    AboutUsViewModel.AboutUsClickListener {
    override val layoutRes = R.layout.activity_about_us
    override val viewModel: AboutUsViewModel by viewModel()

    override fun initView() {
        binding.run {
            viewModel.run {
                updateTitle(getString(R.string.about_us))
                setModel(viewModel)
                // Clicks reach this activity through the AboutUsClickListener interface.
                setListener(this@AboutUsActivity)
            }
        }
    }

    override fun onBackClick(view: View) {
        finish()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnExit -> {
                // The upload service is stopped before the view model logs out and the login
                // screen opens.
                stopService(Intent(this, UploadService::class.java))
                viewModel.logout()
                startActivity<LoginActivity>()
                // Finishing takes this screen off the back stack behind the login screen.
                finish()
            }
            R.id.tvFirmwareUpdate -> {
                // Firmware update opens only when BleManager reports ready; otherwise a toast is
                // shown and nothing starts.
                if (!BleManager.isReady) {
                    showToast(getString(R.string.device_disconnected))
                    return
                }
                startActivity<FirmwareUpdateActivity>()
            }
            R.id.tvUserService -> {
                // Both web links open H5Activity with a title and a URL built by appending a page
                // name directly to ServerSettings.webUrl.
                startActivity<H5Activity>(
                    "webViewTitle" to getString(R.string.user_service),
                    "webViewUrl" to ServerSettings.webUrl + "indexServer"
                )
            }
            R.id.tvUsePrivacy -> {
                startActivity<H5Activity>(
                    "webViewTitle" to getString(R.string.user_privacy),
                    "webViewUrl" to ServerSettings.webUrl + "indexYinsi"
                )
            }
        }
    }

}
