package app.chart.model

/**
 * @FileName:     ChartPoint
 * @Description:  坐标系中的一个点
 */
class ChartPoint(val x: Float, val y: Float)
