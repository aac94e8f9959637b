/*
 * Feeds guide pages to a RecyclerView. Each position inflates a ViewGuideBinding and fills its
 * icon, title and description from the same index of the three lists. The page count comes from
 * images alone, so titles and descriptions must hold at least as many entries, or binding a later
 * page throws.
 */
package com.alratia.softmask.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alratia.softmask.databinding.ViewGuideBinding

/**
 * The guide pages: one picture, title and description each.
 */
class GuidePageAdapter(
    private val context: Context,
    private val images: List<Int>,
    private val titles: Array<String>,
    private val descriptions: Array<String>
) : RecyclerView.Adapter<GuidePageAdapter.GuideHolder>() {

    class GuideHolder(val binding: ViewGuideBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with the constructor's context and does not attach the view to parent, as
     * RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GuideHolder(ViewGuideBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: GuideHolder, position: Int) {
        holder.binding.mIconView.setImageResource(images[position])
        holder.binding.mTitleView.text = titles[position]
        holder.binding.mDescView.text = descriptions[position]
    }

    override fun getItemCount() = images.size
}
