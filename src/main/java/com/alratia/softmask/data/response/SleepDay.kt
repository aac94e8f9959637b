package com.alratia.softmask.data.response

import com.alratia.softmask.R
import app.chart.model.BarEntry
import app.chart.model.ColorEntry
import app.common.getColor
import app.common.getString

/** 睡眠天数: nights recorded in the month, yours and the average of your peers of the same job */
data class SleepDay(val sleepDays: Int, val peersSleepDays: Float, val monthDays: Int) {
    fun getData(): BarEntry = BarEntry(
        listOf(getString(R.string.yours), getString(R.string.same_job)),
        listOf(monthDays.toString(), (monthDays / 2).toString(), "0"),
        listOf(
            ColorEntry(getColor(R.color.colorBF8D42), sleepDays.toFloat()),
            ColorEntry(getColor(R.color.color22439F), peersSleepDays)
        )
    )
}
