/*
 * Keeps Bluetooth device and sleep setting data in MMKV through key-bound delegates. The device
 * list and the sleep setting are stored as Gson JSON strings and parsed again on every read.
 * updateDevice parses the list, edits it, and writes it back whole, also setting or clearing the
 * current address and code. saveSleepSetting replaces the whole setting JSON.
 */
package app.data.local

import com.alratia.softmask.data.response.BleDeviceData
import com.alratia.softmask.data.response.SleepSettingData
import com.tencent.mmkv.MMKV
import app.common.mmkvInt
import app.common.mmkvString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DeviceLocalStore(
    private val musicLocalData: MusicLocalData,
    private val mmkv: MMKV,
    private val gson: Gson
) {
    val mobile: String by mmkvString(mmkv, "mobile", "")
    /**
     * The default JSON is built when the store is constructed, taking the first track from the
     * files and wake asset lists.
     */
    private var sleepSettingJson: String by mmkvString(
        mmkv, "sleepSetting", gson.toJson(
            SleepSettingData(
                "",
                musicLocalData.loadFilesMusic()?.get(0),
                true,
                true,
                musicLocalData.loadWakeMusic()?.get(0),

                true,
                true,
                true,
                true,
                1

            )
        )
    )
    var deviceAddress by mmkvString(mmkv, "deviceAddress", "")
    /**
     * -1 means there is no current device code; updateDevice resets it to -1 when the current
     * device is removed.
     */
    var dfuCode by mmkvInt(mmkv, "deviceCode", -1)

    fun clearSettings() {
        // Leaves mobile and deviceList untouched, so saved devices survive a settings reset.
        mmkv.removeValuesForKeys(
            arrayOf(
                "sleepSetting",
                "clockInfo",
                "sleepMusic",
                "sleepMusicTag",
                "sleepLightTag",
                "wakeMusic",
                "wakeMusicTag",
                "wakeLightTag",
                "waveTag",
                "rotateSpeed",
                "wakeSmartTag",
                "deviceAddress",
                "deviceCode",
            )
        )
    }

    private var deviceListJson: String by mmkvString(mmkv, "deviceList", "")
    val deviceList: MutableList<BleDeviceData>?
        get() {
            // Gson returns null for empty stored text, so the list is null until the first
            // updateDevice call.
            return gson.fromJson<MutableList<BleDeviceData>>(deviceListJson, object: TypeToken<MutableList<BleDeviceData>>() { }.type)
        }
    val sleepSettingData: SleepSettingData
        get() = gson.fromJson(sleepSettingJson,SleepSettingData::class.java)

    /**
     * 蓝牙设备操作
     */
    fun updateDevice(data: BleDeviceData, isRemove: Boolean = false) {
        val deviceList = this.deviceList ?: mutableListOf()
        if (!isRemove) {

            this.deviceAddress = data.address
            this.dfuCode = data.versionCode

            // An address already in the list keeps its old entry; only new addresses are inserted
            // at the front.
            deviceList.find {
                it.address == data.address
            } ?: deviceList.add(0, data)
        } else {
            if (this.deviceAddress == data.address) {
                this.deviceAddress = ""
                this.dfuCode = -1
            }
            deviceList.find {
                it.address == data.address
            }?.let {
                deviceList.remove(it)
            }
        }
        this.deviceListJson = gson.toJson(deviceList)
    }


    /**
     * 睡眠设置操作
     */
    fun saveSleepSetting(info: SleepSettingData) {
        this.sleepSettingJson = gson.toJson(info)
    }
}
