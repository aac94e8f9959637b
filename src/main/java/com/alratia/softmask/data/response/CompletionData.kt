package com.alratia.softmask.data.response

import com.alratia.softmask.R
import app.chart.model.PieEntry
import app.common.getColor

/** How much of the planned sleep was slept, in percent (at most 100). */
data class CompletionData(val jobName: String, val completion: Float) {
    fun getData(): List<PieEntry> = listOf(
        PieEntry(completion, getColor(R.color.color317DFF), true),
        PieEntry(100f - completion, getColor(R.color.colorLine))
    )
}
