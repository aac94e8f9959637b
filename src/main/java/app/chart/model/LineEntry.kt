package app.chart.model

/**
 * @FileName:     LineEntry
 * @Description:  绘制折线图时操作数据类型
 */
data class LineEntry(
    val xLabels: List<String>? = null,//x 轴坐标文字
    val yLabels: List<String>? = null,//y 轴坐标文字
    val dataList: List<Float>//数据点 不可为null
)
