package app.common

/**
 * A singleton, so every idle event is this one shared instance.
 */
object IdlePlayer : PlayerEvent<Nothing>()
