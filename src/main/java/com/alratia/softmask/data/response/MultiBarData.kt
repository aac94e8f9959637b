/*
 * Turns four sleep-stage amounts into coloured segments, each given as a percentage of their sum.
 */
package com.alratia.softmask.data.response

import com.alratia.softmask.R
import app.chart.model.ColorEntry
import app.common.getColor

data class MultiBarData(
    val awake: Float,
    val sleep: Float, //浅睡
    val deepSleep: Float,  //深睡
    val dream: Float    //做梦
) {
    fun getData(): List<ColorEntry> {
        // For example, awake 2, light 1, deep 1 and dream 0 give deep 25, light 25, awake 50 and
        // dream 0. If all four are zero, every share is NaN.
        val total = awake + sleep + deepSleep + dream
        return listOf(
            ColorEntry(getColor(R.color.color22439F), deepSleep / total * 100),
            ColorEntry(getColor(R.color.color06BEB4), sleep / total * 100),
            ColorEntry(getColor(R.color.colorBF8D42), awake / total * 100),
            ColorEntry(getColor(R.color.colorDB4D4D), dream / total * 100)
        )
    }
}
