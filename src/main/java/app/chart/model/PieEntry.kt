package app.chart.model

/**
 * @FileName:     PieEntry
 * @Description:  绘制饼状图时操作数据类型
 */
data class PieEntry(val value: Float, val color: Int, val isShowText: Boolean = false)
