package com.alratia.softmask.data.response

/**
 * A mask seen in a scan or saved after a connection. versionCode is its firmware version code
 * (shown as versionCode / 100); isConnecting marks the row being connected in the device list.
 */
data class BleDeviceData(val name: String?, val address: String, val type: String) {
    var versionCode: Int = -1
    var isConnecting: Boolean = false
}
