/*
 * Builds a two-line chart model of one night's movement, comparing the user with peers. The sleep
 * window supplies four evenly spaced time labels, and each movement sample is mapped to one of two
 * plot heights.
 */
package com.alratia.softmask.data.response

import com.alratia.softmask.R
import app.chart.model.ColorEntryList
import app.chart.model.MultiLineEntry
import app.common.DateUtils
import app.common.getColor
import app.common.getString

/** 体动数据 */
data class MovementData(
    val weight: String,
    val sleepStarTime: Long,
    val sleepEndTime: Long,
    val yourMovementData: List<Float>,
    val peersMovementData: List<Float>
) {
    fun getData(): MultiLineEntry {
        // Integer division into thirds of the window, in the timestamps' unit, so the labels sit
        // at the start, one third, two thirds and the end.
        val xLength = (sleepEndTime - sleepStarTime) / 3
        val xValues =  listOf(
            DateUtils.formatDate(sleepStarTime, "HH:mm"),
            DateUtils.formatDate(sleepStarTime +  xLength, "HH:mm"),
            DateUtils.formatDate(sleepStarTime +  xLength *2, "HH:mm"),
            DateUtils.formatDate(sleepEndTime, "HH:mm")
        )
        val yValues = listOf("", getString(R.string.movement), "", getString(R.string.quietness), "")
        // Samples equal to 1 plot at 25 and every other value at 75. The peer line is listed
        // before the user's line.
        return MultiLineEntry(
            listOf(
                ColorEntryList(getColor(R.color.color22439F), peersMovementData.map { if (it == 1f) 25f else 75f }.toMutableList()),
                ColorEntryList(getColor(R.color.colorBF8D42), yourMovementData.map { if (it == 1f) 25f else 75f }.toMutableList())
            ),
            xValues,
            yValues,
            true
        )
    }
}
