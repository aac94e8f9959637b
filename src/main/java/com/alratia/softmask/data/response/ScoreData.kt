package com.alratia.softmask.data.response

/** One night's score on the week line and the month calendar: level 1 poor, 2 good, 3 great, 4 fair. */
data class ScoreData(val sleepTime: String, val level: Int, val score: Float)
