package com.alratia.softmask.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import app.chart.AxisChart
import app.chart.model.BarEntry

/**
 * One bar per entry in its colour, under its x label, with its value or description on top.
 */
class BarChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AxisChart(context, attrs, defStyleAttr) {

    private var data: BarEntry? = null

    fun setData(data: BarEntry?) {
        this.data = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = data ?: return
        drawAxes(canvas, data.xLabels, data.yLabels, true)
        val half = plot.width() / data.dataList.size.coerceAtLeast(1) / 4
        paint.style = Paint.Style.FILL
        data.dataList.forEachIndexed { i, entry ->
            val x = xAt(i, data.dataList.size, true)
            paint.color = entry.color
            canvas.drawRect(x - half, yAt(entry.value), x + half, plot.bottom, paint)
            val text = entry.desc.ifEmpty { entry.value.toString().removeSuffix(".0") }
            canvas.drawText(text, x, yAt(entry.value) - textPaint.textSize / 2, textPaint)
        }
    }
}
