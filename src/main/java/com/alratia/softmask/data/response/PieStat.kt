/*
 * Splits four sleep-phase Float amounts into percentage PieEntry slices for a pie chart. The
 * slices come in the order dream, deepSleep, awake, sleep, and each has its own color.
 */
package com.alratia.softmask.data.response

import com.alratia.softmask.R
import app.common.getColor
import app.chart.model.PieEntry

data class PieStat(
    val awake: Float,
    val sleep: Float,
    val deepSleep: Float,
    val dream: Float
) {

    val data: List<PieEntry>
        get() {
            // For awake 1, sleep 2, deepSleep 1 and dream 4, the total is 8, which gives slices of
            // 50, 12.5, 12.5 and 25. When all four inputs are zero, every slice is NaN.
            val total= awake + sleep + deepSleep + dream
            return listOf(
                PieEntry(dream / total * 100f, getColor(R.color.colorDB4D4D)),
                PieEntry(deepSleep / total* 100f, getColor(R.color.color22439F)),
                PieEntry(awake / total* 100f, getColor(R.color.colorBF8D42)),
                PieEntry(sleep / total* 100f, getColor(R.color.color06BEB4))
            )
        }
}
