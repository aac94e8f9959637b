package com.alratia.softmask.utils.ble

/**
 * Reads the mask's notification packets. The first byte gives the type:
 * - A0, battery and charging: `A0 <battery 0..100> <charging 0/1>`;
 * - A1, raw sensor samples: `A1 <sequence> <sample>...`, each byte one unsigned sample.
 * Each parsed packet also carries the line the recorder writes to its file: the time received, then
 * the values, separated by commas.
 */
object BLEInterface {

    class A0(val batteryLevel: Int, val chargingStatus: Int, val line: String)

    class A1(val sequence: Int, val samples: List<Int>, val line: String)

    fun parseA0(bytes: ByteArray): A0 {
        val battery = bytes.unsigned(1)
        val charging = bytes.unsigned(2)
        return A0(battery, charging, "${System.currentTimeMillis()},$battery,$charging\n")
    }

    fun parseA1(bytes: ByteArray): A1 {
        val sequence = bytes.unsigned(1)
        val samples = (2 until bytes.size).map { bytes.unsigned(it) }
        val line = (listOf(System.currentTimeMillis(), sequence) + samples).joinToString(",")
        return A1(sequence, samples, line + "\n")
    }

    // A short packet reads 0 for the missing bytes.
    private fun ByteArray.unsigned(index: Int) = if (index < size) this[index].toInt() and 0xff else 0
}
