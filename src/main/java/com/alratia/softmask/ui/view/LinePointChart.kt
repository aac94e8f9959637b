package com.alratia.softmask.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.chart.AxisChart
import app.chart.model.LineEntry
import app.common.getColor
import com.alratia.softmask.R

/**
 * A line with a dot and its value at each point, one point per x label (the week's scores).
 */
class LinePointChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AxisChart(context, attrs, defStyleAttr) {

    private var data: LineEntry? = null

    fun setData(data: LineEntry?) {
        this.data = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = data ?: return
        drawAxes(canvas, data.xLabels, data.yLabels, false)
        drawLine(canvas, data.dataList, getColor(R.color.colorF7B500), true)
        data.dataList.forEachIndexed { i, value ->
            val x = xAt(i, data.dataList.size, false)
            canvas.drawText(value.toInt().toString(), x, yAt(value) - textPaint.textSize / 2, textPaint)
        }
    }
}
