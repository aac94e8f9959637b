package com.alratia.softmask.data.response

/** One point of the sleep curve: the time and the sleep depth, 0 (awake) to 100 (deep). */
data class PointBean(val time: Long, val value: Float)
