/*
 * Groups a month's sleep summaries: header, score list, pie statistics, day counts and effective
 * duration.
 */
package com.alratia.softmask.data.response

data class MonthData(
    val userStatus: Int,
    val sleepDataHeadVo: DataHead,
    val monthPointVos:List<ScoreData>,
    val sleepPieVo: PieStat,
    val sleepDaysVo:SleepDay,
    val effectiveDurationVo:EffectiveDuration
)
