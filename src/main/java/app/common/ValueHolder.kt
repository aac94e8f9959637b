package app.common

/**
 * Carries one value as an Outcome typed by that value.
 */
class ValueHolder<T>(val value: T) : Outcome<T>()
