package com.alratia.softmask.ui.adapter

import com.alratia.softmask.R
import com.alratia.softmask.data.response.BleDeviceData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of the device list; the row being connected is shown selected.
 */
class DeviceItemAdapter : BaseQuickAdapter<BleDeviceData, BaseViewHolder>(R.layout.item_device) {

    override fun convert(holder: BaseViewHolder, item: BleDeviceData) {
        holder.setText(R.id.tvName, item.name)
        holder.itemView.isSelected = item.isConnecting
    }
}
