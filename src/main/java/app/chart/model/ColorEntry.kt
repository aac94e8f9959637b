package app.chart.model

/**
 * @FileName:     ColorEntry
 * @Description:  绘制柱状图时操作数据类型
 */
data class ColorEntry(val color: Int = 0, val value: Float = 0f, val desc: String = "")
