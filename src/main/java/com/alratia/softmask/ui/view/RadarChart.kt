/*
 * Draws a five-axis radar chart: a pentagonal grid of netCount concentric rings and, when exactly
 * five entries are set, a filled polygon whose vertices sit at value/10 of the outer ring's
 * radius, with a dot and a label at each axis. onMeasure stores the size that onDraw uses to find
 * the center, so drawing relies on measurement having run. One mPaint is reused through onDraw
 * with its style and color changed before each draw, so the order of those settings matters.
 */
package com.alratia.softmask.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.chart.model.RadarEntry
import app.core.lib.util.dpToPx
import app.common.getColor
import app.core.lib.util.spToPx
import com.alratia.softmask.R
import kotlin.math.cos
import kotlin.math.sin

class RadarChart @JvmOverloads constructor(

    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Set only in onMeasure. Until then both are 0, which would put the center at the view's
     * origin.
     */
    private var mWidth  = 0f
    private var mHeight = 0f

    /**
     * Only a list of exactly five entries is plotted. Null, empty or any other size draws the grid
     * alone. The setter calls invalidate so that a new list is redrawn.
     */
    var data: List<RadarEntry>? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * This is the innermost ring's radius. Ring i has radius basicRadius + i * netDis, so the
     * defaults give 22, 38, 54 and 70 dp.
     */
    private val basicRadius = dpToPx(22f)

    private val netPath   = Path()
    private val radarPath = Path()

    private val textRect = Rect()

    private val mPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            textSize = spToPx(12f)
        }
    }

    private val mTextPaint: TextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            textSize = spToPx(12f)
            color = ContextCompat.getColor(context, R.color.color317DFF)
        }
    }

    /**
     * Neither setter calls invalidate, so a change shows only on the next redraw.
     */
    var netDis   = dpToPx(16f)
    var netCount = 4

    private fun drawNetText(
        canvas: Canvas, radarEntry: RadarEntry, startX: Float, startY: Float,
        width: Int, align: Layout.Alignment
    ) {
        // The translation makes (startX, startY) the layout's top-left corner, and save/restore
        // keeps it from shifting later drawing.
        canvas.save()
        canvas.translate(startX, startY)
        // toInt truncates, so a value of 7.8 shows as "7". The width passed in is the measured
        // width of desc alone, so the appended number wraps onto a further line when it does not
        // fit.
        val text = "${radarEntry.desc}${radarEntry.value.toInt()}"
        // StaticLayout.Builder needs API 23. Older devices use the constructor with spacing
        // multiplier 1, extra spacing 0 and padding included.
        val staticLayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, mTextPaint, width)
                .setAlignment(align)
                .build()
        } else {
            @Suppress("DEPRECATION") StaticLayout(
                text, mTextPaint, width, align, 1F, 0F, true
            )
        }

        staticLayout.draw(canvas)
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = mWidth.div(2)
        val centerY = mHeight.div(2)

        //绘制网络
        mPaint.style = Paint.Style.STROKE
        // A width of 0 draws a hairline. The polygon outline later inherits this value.
        mPaint.strokeWidth = .0f
        mPaint.color = getColor(R.color.colorWhite60)
        // netPath is a reused field, so without reset the rings from earlier frames would pile up.
        netPath.reset()

        //绘制网格
        for (i in 0 until netCount) {
            val dis = basicRadius + i.times(netDis)
            // The vertices run clockwise from the top at 90°, 18°, −54°, −126° and 162°. The point
            // at −54° is (cos 54°, sin 54°), written as (sin 36°, cos 36°). Canvas y grows
            // downward, so upward offsets are subtracted.
            netPath.moveTo(centerX, centerY - dis)
            netPath.lineTo(
                centerX.plus(cos(Math.toRadians(18.0)).toFloat().times(dis)),
                centerY - sin(Math.toRadians(18.0)).toFloat().times(dis)
            )
            netPath.lineTo(
                centerX.plus(sin(Math.toRadians(36.0)).toFloat().times(dis)),
                centerY + cos(Math.toRadians(36.0)).toFloat().times(dis)
            )
            netPath.lineTo(
                centerX - sin(Math.toRadians(36.0)).toFloat().times(dis),
                centerY + cos(Math.toRadians(36.0)).toFloat().times(dis)
            )
            netPath.lineTo(
                centerX - cos(Math.toRadians(18.0)).toFloat().times(dis),
                centerY - sin(Math.toRadians(18.0)).toFloat().times(dis)
            )
            netPath.close()
        }

        canvas.drawPath(netPath, mPaint)

        //只在 data 为五个的时候才会显示图标
        if (data.isNullOrEmpty() || data!!.size != 5) {
            return
        }

        // This is reset each frame for the same reason as netPath.
        radarPath.reset()
        var startX = 0f
        var startY = 0f
        mPaint.style = Paint.Style.FILL
        mPaint.color = getColor(R.color.color317DFF)
        //获取最大半径
        val basicMaxRadius = basicRadius + netCount.minus(1).times(netDis)
        // The outer radius is basicRadius + (netCount − 1) * netDis, which is 22 + 3 × 16 = 70 dp
        // with the defaults.
        data?.forEachIndexed { index, radarEntry ->
            val textWidth: Int = mPaint.measureText(radarEntry.desc).toInt()
            mPaint.getTextBounds(
                radarEntry.desc, 0, radarEntry.desc.length, textRect
            )
            // The height of the desc glyph bounds is used to lift the labels clear of the grid.
            val textHeight = textRect.height()

            // A value of 10 reaches the outer ring and 5 gives 35 dp with the defaults. Values
            // above 10 land outside the grid.
            val radius: Float = basicMaxRadius.times(radarEntry.value).div(10)

            when (index) {
                // Entry 0 starts the path and the others connect in list order, so the entries
                // must be ordered clockwise from the top. Its label is centered above the top
                // vertex, raised 4 dp plus 2.4 text heights to fit two lines.
                0 -> {
                    startX = centerX
                    startY = centerY - radius
                    radarPath.moveTo(startX, startY)

                    //绘制文字
                    drawNetText(canvas, radarEntry, centerX - textWidth.div(2),
                        centerY - basicMaxRadius - dpToPx(4f) - (textHeight * 2.4f),
                        textWidth, Layout.Alignment.ALIGN_CENTER)
                }
                // The label starts 4 dp right of the outer ring's vertex and is raised by 1.2 text
                // heights.
                1 -> {
                    startX = centerX + cos(Math.toRadians(18.0)).toFloat() * radius
                    startY = centerY - sin(Math.toRadians(18.0)).toFloat() * radius
                    radarPath.lineTo(startX, startY)

                    //绘制文字
                    drawNetText(canvas, radarEntry,
                        centerX + cos(Math.toRadians(18.0)).toFloat().times(basicMaxRadius) + dpToPx(
                            4f), centerY - sin(Math.toRadians(18.0)).toFloat()
                            .times(basicMaxRadius) - (textHeight.times(1.2f)),
                        textWidth, Layout.Alignment.ALIGN_CENTER)
                }
                // The two lower labels sit 4 dp below the outer ring, and each is shifted left by
                // half its width.
                2 -> {
                    startX = centerX + sin(Math.toRadians(36.0)).toFloat() * radius
                    startY = centerY + cos(Math.toRadians(36.0)).toFloat() * radius
                    radarPath.lineTo(startX, startY)

                    //绘制文字
                    drawNetText(canvas, radarEntry,
                        centerX + sin(Math.toRadians(36.0)).toFloat().times(basicMaxRadius) + dpToPx(
                            4f) - textWidth.div(2), centerY + cos(Math.toRadians(36.0)).toFloat()
                            .times(basicMaxRadius) + dpToPx(4f),
                        textWidth, Layout.Alignment.ALIGN_CENTER)
                }
                3 -> {
                    startX = centerX - sin(Math.toRadians(36.0)).toFloat() * radius
                    startY = centerY + cos(Math.toRadians(36.0)).toFloat() * radius
                    radarPath.lineTo(startX, startY)

                    //绘制文字
                    drawNetText(canvas, radarEntry,
                        centerX - sin(Math.toRadians(36.0)).toFloat().times(basicMaxRadius) - dpToPx(
                            4f) - textWidth.div(2), centerY + cos(Math.toRadians(36.0)).toFloat()
                            .times(basicMaxRadius) + dpToPx(4f),
                        textWidth, Layout.Alignment.ALIGN_CENTER)
                }
                // Starting textWidth to the left makes this label end 4 dp before the outer
                // vertex.
                4 -> {
                    startX = centerX - cos(Math.toRadians(18.0)).toFloat() * radius
                    startY = centerY - sin(Math.toRadians(18.0)).toFloat() * radius
                    radarPath.lineTo(startX, startY)

                    //绘制文字
                    drawNetText(canvas, radarEntry,
                        centerX - cos(Math.toRadians(18.0)).toFloat().times(basicMaxRadius) - dpToPx(
                            4f) - textWidth, centerY - sin(Math.toRadians(18.0)).toFloat()
                            .times(basicMaxRadius) - (textHeight.times(1.2f)),
                        textWidth, Layout.Alignment.ALIGN_CENTER)
                }
                else -> {
                    startX = 0f
                    startY = 0f
                }
            }

            // A 2 dp dot is drawn in the solid color set before the loop. The polygon is painted
            // afterwards, over the dots.
            canvas.drawCircle(startX, startY, dpToPx(2f), mPaint)
        }

        // This joins the last vertex back to entry 0's point.
        radarPath.close()

        // The translucent fill is drawn first, then the solid hairline outline on top of it.
        mPaint.style = Paint.Style.FILL
        mPaint.color = getColor(R.color.color317DFF_20)
        canvas.drawPath(radarPath, mPaint)

        mPaint.style = Paint.Style.STROKE
        mPaint.color = getColor(R.color.color317DFF)
        canvas.drawPath(radarPath, mPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the default View measurement, so the size comes from the layout parameters.
        mWidth = measuredWidth.toFloat()
        mHeight = measuredHeight.toFloat()
    }
}
