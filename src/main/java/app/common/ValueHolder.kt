package app.common

/**
 * Carries one value as a PlayerEvent typed by that value.
 */
class ValueHolder<T>(val value: T):PlayerEvent<T>()
