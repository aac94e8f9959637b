package com.alratia.softmask.data.response

/** One day of the week's stage bars. */
data class SleepHistogram(val sleepPieVo: MultiBarData)
