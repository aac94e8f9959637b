package app.chart.model

/**
 * @FileName:     MultiBarEntry
 * @Description:  绘制多组柱状图时操作数据类型
 */
data class MultiBarEntry(val xLabels: List<String>, val yLabels: List<String>, val dataList: List<List<ColorEntry>>)
