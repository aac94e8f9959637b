package com.alratia.softmask.data.response

/** 一天的睡眠报告 */
data class DataDay(
    val userStatus: Int,
    val sleepDataHeadVo: DataHead,
    val sleepTimePieVo: PieSleepTime,
    val dreamTimePieVo: PieSleepTime,
    val sleepRadarVo: SleepRadar,
    val sleepProcessVo: SleepProcess,
    val sleepPointVo: SleepPoint,
    val sleepCompletion: CompletionData,
    val sleepPieVo: PieStat,
    val movementDataVo: MovementData
)
