package com.alratia.softmask.data.response

import com.alratia.softmask.R
import app.chart.model.PieEntry
import app.common.getColor

/** Minutes asleep (effective) and awake (ineffective) per night in bed. */
data class EffectiveData(val effective: Float, val ineffective: Float) {
    fun getData(): List<PieEntry> {
        // Percent of the sum, like PieStat; a zero sum gives NaN shares.
        val total = effective + ineffective
        return listOf(
            PieEntry(effective / total * 100f, getColor(R.color.color06BEB4), true),
            PieEntry(ineffective / total * 100f, getColor(R.color.colorBF8D42))
        )
    }
}
