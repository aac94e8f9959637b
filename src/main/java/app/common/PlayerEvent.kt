package app.common

/**
 * The player events are the Outcome under other names: a value or nothing.
 */
typealias PlayerEvent<T> = Outcome<T>
typealias Empty = IdlePlayer
typealias IdlePlayerEvent = IdlePlayer
