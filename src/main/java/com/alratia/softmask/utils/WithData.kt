package com.alratia.softmask.utils

/**
 * A value or nothing, under the names ChangePwdActivity uses: app.common's ValueHolder and
 * IdlePlayer.
 */
typealias WithData<T> = app.common.ValueHolder<T>
typealias Otherwise = app.common.IdlePlayer
