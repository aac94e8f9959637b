package com.alratia.softmask.utils

/**
 * The 60-second code countdown of the account screens: app.common's CountdownTimer under the name
 * the view models use.
 */
typealias DownTimer = app.common.CountdownTimer
