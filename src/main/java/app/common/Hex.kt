/*
 * Renders bytes as uppercase hex, two characters each, high nibble first: byte -1 becomes 255, so
 * "FF".
 */
package app.common

fun ByteArray.toHexString(): String {
    val hexArray = "0123456789ABCDEF".toCharArray()
    val hexChars = CharArray(size * 2)
    for (j in 0 until size) {
        val v = this[j].toUByte().toInt()
        hexChars[j * 2] = hexArray[v ushr 4]
        hexChars[j * 2 + 1] = hexArray[v and 0x0F]
    }
    return String(hexChars)
}
