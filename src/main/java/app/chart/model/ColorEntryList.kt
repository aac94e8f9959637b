package app.chart.model

/**
 * @FileName:     ColorEntryList
 * @Description:  一种颜色对应的一组数据
 */
data class ColorEntryList(val color: Int, val valueList: List<Float>)
