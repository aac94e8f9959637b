package com.alratia.softmask.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text that scrolls when too long: it counts as focused, so the marquee set in the
 * layout (singleLine, ellipsize="marquee") always runs.
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    override fun isFocused() = true
}
