/*
 * Holds one week of sleep report data and turns its histogram and score lists into chart models
 * labelled by the week string array.
 */
package com.alratia.softmask.data.response

import com.alratia.softmask.R
import app.chart.model.LineEntry
import app.chart.model.MultiBarEntry
import app.common.getStringArray

data class DataWeek(
    val userStatus: Int,
    val sleepDataHeadVo: DataHead,
    val sleepPoints: List<ScoreData>,
    val effectiveDurationVo: EffectiveDuration,
    val sleepPieVo: PieStat,
    val sleepHistogramVos: List<SleepHistogram>
) {
    fun getMultiBarEntry(): MultiBarEntry {
        // Y-axis labels run from 100 down to 0 in steps of 10, eleven in all.
        val labels = listOf("100", "90", "80", "70", "60", "50", "40", "30", "20", "10", "0")
        // One bar group per histogram entry, kept in list order.
        val data = sleepHistogramVos.map { it.sleepPieVo.getData() }
        return MultiBarEntry(getStringArray(R.array.week), labels, data)
    }


    fun getLineData(): LineEntry {
        // One score per sleep point, in list order.
        return LineEntry(
            getStringArray(R.array.week),
            dataList = sleepPoints.map { it.score }.toMutableList()
        )
    }
}
