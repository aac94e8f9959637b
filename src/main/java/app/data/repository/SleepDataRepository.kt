/*
 * Backs the sleep screens. It keeps the device list and address in the device store, fetches day,
 * week and month data, and uploads readings and files through the remote services. It also steps
 * through local music lists. Small time helpers give the current hour and minute clamped to a
 * limit, plus zero-padded number labels.
 */
package app.data.repository

import app.data.local.DeviceLocalStore
import app.data.local.MusicLocalData
import app.data.remote.SleepDataService
import app.data.remote.UploadService
import com.alratia.softmask.data.response.BleDeviceData
import com.alratia.softmask.data.response.DataDay
import com.alratia.softmask.data.response.DataWeek
import com.alratia.softmask.data.response.MonthData
import com.alratia.softmask.data.response.MusicData
import com.alratia.softmask.data.response.ResponseBean
import com.google.gson.JsonObject
import java.io.File
import java.util.Calendar

class SleepDataRepository(
    val localData: DeviceLocalStore,
    private val musicLocalData: MusicLocalData,
    private val remoteData: SleepDataService,
    private val uploadRemoteData: UploadService
) {

    /**
     * Adds the device and makes it the current one, or with isRemove removes it.
     */
    fun saveDevice(device: BleDeviceData, isRemove: Boolean = false) {
        localData.updateDevice(device, isRemove)
    }

    fun saveDeviceAddress(address: String) {
        localData.deviceAddress = address
    }

    fun clearLocalData() {
        localData.clearSettings()
    }

    // Current hour of day, limited to the range 0..maxHour - 1
    fun getHours(maxHour: Int): Int {
        // Example: at 22:00 with maxHour 12 it returns 11, and at 09:00 it returns 9. A maxHour of
        // 0 or less gives a negative result.
        var currentHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        if (currentHour >= 0 && currentHour != 24) {
            if (currentHour > maxHour - 1) {
                currentHour = maxHour - 1
            }
        } else {
            currentHour = 0
        }
        return currentHour
    }

    // Current minute, limited to the range 0..maxMinute - 1
    fun getMinutes(maxMinute: Int): Int {
        // Example: at minute 45 with maxMinute 30 it returns 29, and at minute 10 it returns 10.
        var currentMinute = Calendar.getInstance()[Calendar.MINUTE]
        if (currentMinute < 0) {
            currentMinute = 0
        } else if (currentMinute > maxMinute - 1) {
            currentMinute = maxMinute - 1
        }
        return currentMinute
    }

    suspend fun getDataOfDay(params: JsonObject): ResponseBean<DataDay> {
        return remoteData.getDataOfToday(params)
    }

    val bleDevices: List<BleDeviceData>?
        get() = localData.deviceList

    suspend fun getDataOfMonth(params: JsonObject): ResponseBean<MonthData> {
        return remoteData.getDataOfMonth(params)
    }

    fun getNextLocalMusic(current: MusicData?): MusicData? {
        // A local current track selects the local list, while a null or non-local one selects the
        // files list. A null list ends the call with null.
        val list = if (current != null && current.isLocal) {
            musicLocalData.loadLocalMusic()
        } else {
            musicLocalData.loadFilesMusic()
        } ?: return null

        // Entries are matched by filePath, first match wins. With three tracks and current at
        // index 2 the next is index 0. If nothing matches, current is returned unchanged.
        val currentIndex = list.indexOfFirst { it.filePath == current?.filePath }.takeIf { it != -1 }
        return currentIndex?.let {
            if (it == list.size - 1) list[0] else list[it + 1]
        } ?: current
    }

    fun getPreviousLocalMusic(current: MusicData?): MusicData? {
        val list = if (current != null && current.isLocal) {
            musicLocalData.loadLocalMusic()
        } else {
            musicLocalData.loadFilesMusic()
        } ?: return null

        val currentIndex = list.indexOfFirst { it.filePath == current?.filePath }.takeIf { it != -1 }
        return currentIndex?.let {
            // Wraps from the first entry to the last, so with three tracks index 0 steps back to
            // index 2.
            if (it == 0) list[list.size - 1] else list[it - 1]
        } ?: current
    }

    fun buildNumberStrings(max: Int): List<String> {
        if (max < 0) return emptyList()
        // Gives max + 1 labels padded below 10: max 3 yields 00, 01, 02, 03, and a negative max
        // yields an empty list.
        return (0..max).map { i ->
            (if (i < 10) "0" else "") + i
        }
    }

    suspend fun getDataOfWeek(params: JsonObject): ResponseBean<DataWeek> {
        return remoteData.getDataOfWeek(params)
    }

    suspend fun uploadData(params: JsonObject): ResponseBean<Any> {
        return remoteData.saveData(params)
    }

    suspend fun uploadFile(file: File): ResponseBean<Any> {
        return uploadRemoteData.uploadSleepFile(file)
    }
}
