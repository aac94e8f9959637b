/*
 * valueIf runs block only when the condition holds, and getOrElse supplies a fallback when nothing
 * was stored.
 */
package app.common

sealed class Outcome<out T>

fun <T> valueIf(condition: Boolean, block: () -> T): Outcome<T> {
    return if (condition) ValueHolder(block()) else Empty
}

fun <T> Outcome<T>.getOrElse(block: () -> T): T {
    return when (this) {
        is Empty -> block()
        is ValueHolder -> value
    }
}
