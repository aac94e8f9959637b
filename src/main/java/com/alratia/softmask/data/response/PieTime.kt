package com.alratia.softmask.data.response

/** Hours asleep, awake and dreaming in one night. */
data class PieTime(val sleep: Float, val wakeup: Float, val dream: Float)
