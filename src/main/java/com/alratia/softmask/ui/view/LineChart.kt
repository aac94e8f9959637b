package com.alratia.softmask.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.chart.AxisChart
import app.chart.model.LineEntry
import app.common.getColor
import com.alratia.softmask.R

/**
 * A line over the x labels; values on a 0..100 scale unless numeric y labels set another.
 */
class LineChart @JvmOverloads constructor(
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
        drawLine(canvas, data.dataList, getColor(R.color.color317DFF), false)
    }
}
