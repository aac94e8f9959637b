package com.alratia.softmask.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import app.chart.AxisChart
import app.chart.model.MultiBarEntry

/**
 * One stacked bar per x label: each bar's entries are stacked from the bottom in their colours.
 */
class MultiBarChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AxisChart(context, attrs, defStyleAttr) {

    private var data: MultiBarEntry? = null

    fun setData(data: MultiBarEntry?) {
        this.data = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = data ?: return
        drawAxes(canvas, data.xLabels, data.yLabels, true)
        val count = data.xLabels.size.coerceAtLeast(data.dataList.size)
        val half = plot.width() / count.coerceAtLeast(1) / 4
        paint.style = Paint.Style.FILL
        data.dataList.forEachIndexed { i, stack ->
            val x = xAt(i, count, true)
            var sum = 0f
            stack.forEach { entry ->
                // A share that is not a number (a day without sleep) adds nothing.
                val value = if (entry.value.isNaN()) 0f else entry.value
                paint.color = entry.color
                canvas.drawRect(x - half, yAt(sum + value), x + half, yAt(sum), paint)
                sum += value
            }
        }
    }
}
