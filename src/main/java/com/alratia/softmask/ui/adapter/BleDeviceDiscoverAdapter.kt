/*
 * Shows each scanned BleDeviceData as one item_ble_device_discover row, with the device's name
 * written into tvName.
 */
package com.alratia.softmask.ui.adapter

import com.alratia.softmask.R
import com.alratia.softmask.data.response.BleDeviceData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of the masks found by the scan.
 */
class BleDeviceDiscoverAdapter : BaseQuickAdapter<BleDeviceData, BaseViewHolder>(R.layout.item_ble_device_discover) {

    override fun convert(holder: BaseViewHolder, item: BleDeviceData) {
        holder.setText(R.id.tvName, item.name)
    }
}
