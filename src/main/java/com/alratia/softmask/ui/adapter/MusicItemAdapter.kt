package com.alratia.softmask.ui.adapter

import com.alratia.softmask.R
import com.alratia.softmask.data.response.MusicData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One row per track: its name, and the row selected while the track is.
 */
class MusicItemAdapter : BaseQuickAdapter<MusicData, BaseViewHolder>(R.layout.item_music) {
    override fun convert(holder: BaseViewHolder, item: MusicData) {
        holder.setText(R.id.tvName, item.name)
        holder.itemView.isSelected = item.isSelected
    }
}
