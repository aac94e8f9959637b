package com.alratia.softmask.utils

/**
 * Byte stuffing for a command frame FF ... FE: the first and last bytes stay as they are, and each
 * inner byte that equals FD, FE or FF becomes FD followed by 00, 01 or 02, so that only the frame's
 * own FF and FE mark its ends. The output holds at most twice the input.
 */
object De_EnCodeUtil {
    private const val ESCAPE = 0xFD

    /**
     * Encodes the first len bytes of input into output and returns the number of bytes written.
     */
    @JvmStatic
    fun encodebuffer(input: ByteArray, len: Int, output: ByteArray): Int {
        var j = 0
        for (i in 0 until len) {
            val b = input[i].toInt() and 0xFF
            if (i > 0 && i < len - 1 && b >= ESCAPE) {
                output[j++] = ESCAPE.toByte()
                output[j++] = (b - ESCAPE).toByte()
            } else {
                output[j++] = input[i]
            }
        }
        return j
    }
}
