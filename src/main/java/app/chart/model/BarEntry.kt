package app.chart.model

/**
 * @FileName:     BarEntry
 * @Description:  绘制柱状图时操作数据类型
 */
data class BarEntry(val xLabels: List<String>, val yLabels: List<String>, val dataList: List<ColorEntry>)
