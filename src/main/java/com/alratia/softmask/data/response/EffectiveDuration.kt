package com.alratia.softmask.data.response

/** 有效睡眠时长: yours against your peers' */
data class EffectiveDuration(
    val peersSleepEffectiveDuration: EffectiveData,
    val yourSleepEffectiveDuration: EffectiveData
)
