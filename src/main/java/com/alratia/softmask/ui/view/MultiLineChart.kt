package com.alratia.softmask.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.chart.AxisChart
import app.chart.model.MultiLineEntry

/**
 * One line per colour over the same x labels, which show only when isBottomTextEnable is true.
 */
class MultiLineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AxisChart(context, attrs, defStyleAttr) {

    private var data: MultiLineEntry? = null

    fun setData(data: MultiLineEntry?) {
        this.data = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = data ?: return
        drawAxes(canvas, data.xLabels.takeIf { data.isBottomTextEnable == true }, data.yLabels, false)
        data.dataList.forEach { drawLine(canvas, it.valueList, it.color, false) }
    }
}
