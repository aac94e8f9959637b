/*
 * Holds sleep figures whose two getters turn the planned and actual durations into display text
 * through DateUtils.formatDuration.
 */
package com.alratia.softmask.data.response

import app.common.DateUtils

data class DataHead(
    val planSleepTime: Long,
    val actualSleepTime: Long,
    val briefCh: String,
    val score: String,
    val sleepLevel: Int
) {
    fun getPlanTime() = DateUtils.formatDuration(planSleepTime)
    fun getRealTime() = DateUtils.formatDuration(actualSleepTime)
}
