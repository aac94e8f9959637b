/*
 * Formats a Long as uppercase hex, zero-padded to at least eight digits: 255 becomes 000000FF.
 */
package app.common

import java.util.Locale

fun Long.toPaddedHex(): String {
    var hex = java.lang.Long.toHexString(this).uppercase(Locale.ROOT)
    if (hex.length < 8) {
        repeat(8 - hex.length) {
            hex = "0$hex"
        }
    }
    return hex
}
