package com.alratia.softmask.ui.service

import android.app.Activity
import com.alratia.softmask.ui.activity.FirmwareUpdateActivity
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * Runs Nordic's firmware update for the mask; its progress notification opens the firmware screen.
 */
class DfuService : DfuBaseService() {
    override fun getNotificationTarget(): Class<out Activity> = FirmwareUpdateActivity::class.java
}
