package app.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.common.getColor
import app.core.lib.util.dpToPx
import app.core.lib.util.spToPx
import com.alratia.softmask.R

/**
 * Base of the charts with axes: a plot area inside the label margins, the x labels spread under
 * it and the y labels spread from its bottom to its top. Values run from 0 to [scaleTop].
 */
abstract class AxisChart(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = dpToPx(2f) }
    protected val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = spToPx(10f)
        color = getColor(R.color.colorText)
    }
    protected val plot = RectF()
    protected var scaleTop = 100f

    /**
     * Lays out the plot and draws the labels. Numeric y labels listed from the largest down are
     * drawn top to bottom, and the largest sets [scaleTop]; other labels go bottom to top over 0..100.
     * With [slots], x labels sit under the middle of equal slots, else from edge to edge.
     */
    protected fun drawAxes(canvas: Canvas, xLabels: List<String>?, yLabels: List<String>?, slots: Boolean) {
        val numbers = yLabels?.map { it.toFloatOrNull() }
        val numeric = !numbers.isNullOrEmpty() && numbers.all { it != null }
        scaleTop = if (numeric) numbers!!.maxOf { it!! }.coerceAtLeast(1f) else 100f
        val ys = if (numeric && numbers!!.first()!! > numbers.last()!!) yLabels!!.reversed() else yLabels.orEmpty()
        val labelWidth = ys.maxOfOrNull { textPaint.measureText(it) } ?: 0f
        val textHeight = textPaint.textSize
        plot.set(
            paddingLeft + labelWidth + dpToPx(4f), paddingTop + textHeight,
            width - paddingRight - dpToPx(4f),
            height - paddingBottom - if (xLabels.isNullOrEmpty()) textHeight / 2 else textHeight * 2
        )
        textPaint.textAlign = Paint.Align.RIGHT
        ys.forEachIndexed { i, label ->
            val y = if (ys.size == 1) plot.bottom else plot.bottom - plot.height() * i / (ys.size - 1)
            canvas.drawText(label, plot.left - dpToPx(4f), y + textHeight / 3, textPaint)
        }
        textPaint.textAlign = Paint.Align.CENTER
        xLabels?.forEachIndexed { i, label ->
            canvas.drawText(label, xAt(i, xLabels.size, slots), plot.bottom + textHeight * 1.5f, textPaint)
        }
    }

    /** The x of point [i] of [count]: the middle of its slot, or spread from edge to edge. */
    protected fun xAt(i: Int, count: Int, slots: Boolean): Float = when {
        slots -> plot.left + plot.width() * (i + 0.5f) / count
        count <= 1 -> plot.centerX()
        else -> plot.left + plot.width() * i / (count - 1)
    }

    /** The y of [value] on the 0..[scaleTop] scale; a value that is not a number counts as 0. */
    protected fun yAt(value: Float): Float =
        plot.bottom - plot.height() * (if (value.isNaN()) 0f else value.coerceIn(0f, scaleTop)) / scaleTop

    /** Draws [values] as a line in [color], with a dot at each point when [dots]. */
    protected fun drawLine(canvas: Canvas, values: List<Float>, color: Int, dots: Boolean) {
        paint.color = color
        paint.style = Paint.Style.STROKE
        for (i in 1 until values.size) {
            canvas.drawLine(
                xAt(i - 1, values.size, false), yAt(values[i - 1]),
                xAt(i, values.size, false), yAt(values[i]), paint
            )
        }
        if (dots) {
            paint.style = Paint.Style.FILL
            values.forEachIndexed { i, value ->
                canvas.drawCircle(xAt(i, values.size, false), yAt(value), dpToPx(3f), paint)
            }
        }
    }
}
