package app.chart.model

/**
 * 绘制多条折线图时操作数据类型
 */
data class MultiLineEntry(
        val dataList: List<ColorEntryList>,//数据点与对应颜色
        val xLabels: List<String>? = null,//x 轴坐标文字
        val yLabels: List<String>? = null,//y 轴坐标文字
        val isBottomTextEnable: Boolean? = null //控制是否显示x位置横坐标的值
)
