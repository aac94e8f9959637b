/*
 * Inflates view_star into itself and shows a rating by marking children of the clStar container as
 * selected. For example, setHighLightLevel(3) selects the first three children and clears the
 * rest.
 */
package com.alratia.softmask.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alratia.softmask.R

class StarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_star, this, true)
    }

    /**
     * A level of 0 or less clears every child. A level above the child count selects them all.
     */
    fun setHighLightLevel(level: Int) {
        for (index in 0 until findViewById<LinearLayout>(R.id.clStar)!!.childCount) {
            findViewById<LinearLayout>(R.id.clStar)!!.getChildAt(index).isSelected = index < level
        }
    }
}
