package com.alratia.softmask.data.response

import com.alratia.softmask.R
import app.chart.model.ColorEntryList
import app.chart.model.MultiLineEntry
import app.common.DateUtils
import app.common.getColor
import app.common.getString

/** 睡眠进程: the stage through the night, 0 awake, 1 dream, 2 light, 3 deep, yours and your peers' */
data class SleepProcess(
    val sleepStarTime: Long,
    val sleepEndTime: Long,
    val yourProcess: List<Float>,
    val peersProcess: List<Float>
) {
    fun getData(): MultiLineEntry {
        val xLength = (sleepEndTime - sleepStarTime) / 3
        val xValues = (0..3).map { DateUtils.formatDate(sleepStarTime + xLength * it, "HH:mm") }
        // Deep sleep at the bottom, awake at the top.
        val yValues = listOf(
            getString(R.string.stage_deep), getString(R.string.stage_light),
            getString(R.string.stage_dream), getString(R.string.stage_awake)
        )
        return MultiLineEntry(
            listOf(
                ColorEntryList(getColor(R.color.color22439F), peersProcess.map { (3 - it) * 100 / 3 }),
                ColorEntryList(getColor(R.color.colorBF8D42), yourProcess.map { (3 - it) * 100 / 3 })
            ),
            xValues,
            yValues,
            true
        )
    }
}
