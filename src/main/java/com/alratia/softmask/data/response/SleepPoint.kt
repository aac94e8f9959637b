package com.alratia.softmask.data.response

import app.chart.model.LineEntry
import app.common.DateUtils

/** 睡眠曲线: the sleep depth through the night */
data class SleepPoint(val pointList: List<PointBean>) {
    fun getData(): LineEntry {
        // Four time labels from the first point to the last, as on the movement chart.
        val start = pointList.firstOrNull()?.time ?: 0L
        val step = ((pointList.lastOrNull()?.time ?: 0L) - start) / 3
        return LineEntry(
            (0..3).map { DateUtils.formatDate(start + step * it, "HH:mm") },
            dataList = pointList.map { it.value }
        )
    }
}
