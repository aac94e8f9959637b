/*
 * Holds five sleep scores plus a sleep string, and turns the scores into entries for a radar
 * chart.
 */
package com.alratia.softmask.data.response

import com.alratia.softmask.R
import app.chart.model.RadarEntry
import app.common.getString

/** 睡眠雷达数据 */
data class SleepRadar(
    val relax: Float,
    val effective: Float,
    val complete: Float,
    val steady: Float,
    val durative: Float,
    val sleep: String
) {
    /**
     * Rebuilt on every read in a fixed order (durative, complete, relax, effective, steady), each
     * with a localized label; sleep is not charted.
     */
    val data: List<RadarEntry>
        get() = listOf(
            RadarEntry(getString(R.string.r_durative), durative),
            RadarEntry(getString(R.string.r_complete), complete),
            RadarEntry(getString(R.string.r_relax), relax),
            RadarEntry(getString(R.string.r_effective), effective),
            RadarEntry(getString(R.string.r_steady), steady)
        )
}
