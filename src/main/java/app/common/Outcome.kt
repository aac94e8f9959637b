package app.common

/**
 * Sealed, so getOrElse can match Empty and ValueHolder without an else branch.
 */
sealed class Outcome<out T>
