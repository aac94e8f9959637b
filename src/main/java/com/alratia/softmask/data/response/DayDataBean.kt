/*
 * Carries one day's sleep result and turns its raw numbers into display strings through getters
 * that are recomputed on each access.
 */
package com.alratia.softmask.data.response

import app.common.DateUtils

data class DayDataBean(
    val score: Int,
    val startTime: Long,
    val endTime: Long,
    val pointList: List<PointBean>,
    val planSleepTime: Long,
    val sleepTips: String,
) {
    companion object {
        /**
         * 无效的分数
         */
        const val INVALID_CODE = 9999
    }


    val planTime: String
        get() = DateUtils.formatDuration(planSleepTime)
    /**
     * The duration is endTime minus startTime, so a startTime of 1000 and an endTime of 4000
     * format a span of 3000.
     */
    val realTime: String
        get() = DateUtils.formatDuration(endTime - startTime)

    val scoreStr: String
        get() = score.toString()

}
