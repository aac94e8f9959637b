package app.common

import android.util.Log

/**
 * The app's debug log; every form writes at debug level.
 */
object Logger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun d(tag: String, msg: String) = log(tag, msg)

    fun debug(tag: String, msg: String) = log(tag, msg)
}
