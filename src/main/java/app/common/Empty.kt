package app.common

/**
 * A singleton, so every empty outcome is this one shared instance.
 */
object Empty : Outcome<Nothing>()
