package com.alratia.softmask.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * A wheel picker: the items are drawn one under another with the selected one in the middle;
 * dragging up or down moves the selection by one item per item height.
 */
class LoopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var data: List<String> = emptyList()
        set(value) {
            field = value
            selectedItem = selectedItem.coerceIn(0, (value.size - 1).coerceAtLeast(0))
            invalidate()
        }

    val size: Int get() = data.size

    /** The index of the item in the middle. */
    var selectedItem = 0
        private set

    private val itemHeight = 40 * resources.displayMetrics.density
    private var lastY = 0f
    private var dragged = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 18 * resources.displayMetrics.scaledDensity
    }

    /** Out-of-range positions, such as -1 before any data, are clamped into the items. */
    fun setInitPosition(position: Int) {
        selectedItem = position.coerceIn(0, (size - 1).coerceAtLeast(0))
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                dragged = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                dragged += lastY - event.y
                lastY = event.y
                val steps = (dragged / itemHeight).toInt()
                if (steps != 0 && size > 0) {
                    selectedItem = (selectedItem + steps).coerceIn(0, size - 1)
                    dragged -= steps * itemHeight
                    invalidate()
                }
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        val rows = (height / itemHeight / 2).roundToInt() + 1
        for (offset in -rows..rows) {
            val index = selectedItem + offset
            if (index !in data.indices) continue
            paint.color = if (offset == 0) Color.BLACK else Color.GRAY
            val y = centerY + offset * itemHeight - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(data[index], width / 2f, y, paint)
        }
    }
}
