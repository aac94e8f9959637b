/*
 * Binds each navigation entry to the item_navigation layout: it shows the top marker, label and
 * icon, then sizes and pads the icon and sets the row's selected state from the entry's isSelected
 * flag.
 */
package com.alratia.softmask.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.dpToPx
import com.alratia.softmask.R
import com.alratia.softmask.data.response.NavigationData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NavigationAdapter : BaseQuickAdapter<NavigationData, BaseViewHolder>(R.layout.item_navigation) {

    override fun convert(holder: BaseViewHolder, item: NavigationData) {
        holder.itemView.run {
            findViewById<ImageView>(R.id.ivTop)!!.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tvMainTab)!!.text = item.name
            findViewById<ImageView>(R.id.ivMainTab)!!.setImageResource(item.img)
            // A selected icon is 37dp square; other icons are 20dp.
            var dimen = (if (item.isSelected) 37f else 20f).dpToPx().toInt()
            val layoutParams = findViewById<ImageView>(R.id.ivMainTab)!!.layoutParams.apply {
                width = dimen
                height = dimen
            }
            findViewById<ImageView>(R.id.ivMainTab)!!.layoutParams = layoutParams
            // A selected icon gets 9dp padding on each side, so its image draws in 37 − 18 = 19dp.
            // Unselected icons are set to zero, so a reused holder drops any earlier padding.
            dimen = if (item.isSelected) 9f.dpToPx().toInt() else 0
            findViewById<ImageView>(R.id.ivMainTab)!!.setPadding(dimen, dimen, dimen, dimen)
            this.isSelected = item.isSelected
        }
    }
}
