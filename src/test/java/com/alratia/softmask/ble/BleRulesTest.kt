/*
 * Checks the rules behind the Bluetooth screens. These cover which advertised masks the discovery
 * list accepts, and how SleepDataRepository orders, replaces and removes saved devices. They also
 * cover what happens when a tapped mask never links, and the steps scanning passes before it runs.
 * Each test sets up its StandInMask devices before starting BleDeviceActivity, then acts through
 * the title bar's right button or list rows. It reads the outcome from the adapters, the
 * BleManager state, the stored fields and the shadowed scanner.
 */
package com.alratia.softmask.ble

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.BleManager
import app.data.repository.SleepDataRepository
import com.alratia.softmask.R
import com.alratia.softmask.data.response.BleDeviceData
import com.alratia.softmask.ui.activity.BleDeviceActivity
import com.alratia.softmask.ui.activity.CommandActivity
import com.alratia.softmask.ui.adapter.BleDeviceDiscoverAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.mask.StandInMask
import java.time.Duration

class BleRulesTest : BleTest() {

    /**
     * The discovery list's adapter, whose data holds the devices shown after a scan.
     */
    private fun discovered(activity: BleDeviceActivity) =
        activity.findViewById<RecyclerView>(R.id.rvDeviceDiscover)!!.adapter as BleDeviceDiscoverAdapter

    /**
     * Turns Int literals into bytes so values above 0x7F can be written as hex; toByte keeps the
     * low 8 bits, so 0xEA becomes -22.
     */
    private fun record(vararg bytes: Int) = ByteArray(bytes.size) { bytes[it].toByte() }

    @Test
    fun onlyNamedMasksWithTheMaskRecordAreListedOnceWithTheirVersion() {
        // Five masks are advertised; only 01 (default record) and 05 are expected in the list, 02
        // for its empty name and 03 and 04 for their records.
        StandInMask.preparePhone()
        mask(StandInMask("AA:BB:CC:DD:EE:01", versionCode = 0x0123))
        mask(StandInMask("AA:BB:CC:DD:EE:02", name = ""))
        mask(StandInMask("AA:BB:CC:DD:EE:03", record = record(0x38, 0x68, 0x00, 0xEA, 0x12, 0x34, 0x00, 0x64)))
        mask(StandInMask("AA:BB:CC:DD:EE:04", record = record(0x37, 0x68, 0x00, 0xEA, 0x12, 0x34, 0x00)))
        // The version sits after the first "EA" of the hex text, wherever that falls: here "0EA1".
        mask(StandInMask("AA:BB:CC:DD:EE:05", record = record(0x37, 0x68, 0x0E, 0xA1, 0x22, 0x20, 0x00, 0x50)))
        val activity = start(BleDeviceActivity::class.java)
        clickRight(activity.binding, activity.binding.titleBar)

        // Sorting by address makes the check independent of discovery order; 01 keeps the version
        // it advertised, 0x0123.
        val listed = discovered(activity).data.map { it.address to it.versionCode }.sortedBy { it.first }
        assertEquals(listOf("AA:BB:CC:DD:EE:01" to 0x0123, "AA:BB:CC:DD:EE:05" to 0x0005), listed)
    }

    @Test
    fun savedDevicesGoNewestFirstAKnownOneKeepsItsPlaceAndRemovingTheCurrentClearsIt() {
        // The repository is taken from the Koin context, so it writes to the same store the
        // assertions read.
        val repository = KoinContextHandler.get().get<SleepDataRepository>()
        val a = BleDeviceData("A", "AA:BB:CC:DD:EE:01", "ble").apply { versionCode = 100 }
        val b = BleDeviceData("B", "AA:BB:CC:DD:EE:02", "ble").apply { versionCode = 200 }
        assertNull(repository.bleDevices)
        repository.saveDevice(a)
        repository.saveDevice(b)
        // Saving puts a new device first and makes it current: after a then b the list is [b, a]
        // and the current pair is b's address with dfuCode 200.
        assertEquals(listOf(b, a), repository.bleDevices)
        assertEquals(b.address to 200, store.deviceAddress to store.dfuCode)

        // Saving a device already listed leaves the order at [b, a] but still makes it current, so
        // the pair becomes a's address and 100.
        repository.saveDevice(a)
        assertEquals(listOf(b, a), repository.bleDevices)
        assertEquals(a.address to 100, store.deviceAddress to store.dfuCode)

        // Removal goes by address, whatever the name kept with it.
        repository.saveDevice(BleDeviceData("renamed", a.address, "ble"), true)
        assertEquals(listOf(b), repository.bleDevices)
        // Removing the current device clears the current address to an empty string and dfuCode to
        // -1.
        assertEquals("" to -1, store.deviceAddress to store.dfuCode)
    }

    @Test
    fun aMaskThatDoesNotAnswerIsNotSavedAndCommandsWaitForALink() {
        // The mask is advertised but not available, so tapping its row and running the connect
        // service ends with no link and nothing stored.
        StandInMask.preparePhone()
        val mask = mask(StandInMask().apply { available = false })
        val activity = start(BleDeviceActivity::class.java)
        tap(activity.findViewById<RecyclerView>(R.id.rvDeviceDiscover)!!.row(0))
        runStartedService()
        StandInMask.idle()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(BleManager.isReady)
        assertNull(store.deviceList)
        assertEquals("", store.deviceAddress)

        // With no link, the command screen answers a well-formed command with a toast instead of
        // sending it.
        val command = start(CommandActivity::class.java)
        command.binding.executePendingBindings()
        command.binding.commandInput.setText("FF630101FE")
        command.findViewById<View>(R.id.btnCommit)!!.performClick()
        assertEquals("请到设备管理中，连接需要调试的设备", ShadowToast.getTextOfLatestToast())
        // An empty command gets a toast of its own, and the mask must have received nothing across
        // both attempts.
        command.binding.commandInput.setText("")
        command.findViewById<View>(R.id.btnCommit)!!.performClick()
        assertEquals("不能输入空的命令", ShadowToast.getTextOfLatestToast())
        assertTrue(mask.received.isEmpty())
    }

    @Test
    fun scanningWaitsForPermissionLocationAndBluetoothAndStopsAfterThirtySeconds() {
        // Location providers and the Bluetooth adapter start off, so starting the screen first
        // asks for fine location.
        mask()
        val app = RuntimeEnvironment.getApplication()
        val location = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        StandInMask.adapter.disable()
        val activity = start(BleDeviceActivity::class.java)
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Even with permission granted, a scan request while location is off only shows the
        // location tip, which is cancelled here.
        clickRight(activity.binding, activity.binding.titleBar)
        val tip = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.location_tips), tip.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        tip.findViewById<View>(R.id.tvCancel)!!.performClick()

        // With GPS on, the next press turns the adapter on but lists nothing yet.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        clickRight(activity.binding, activity.binding.titleBar)
        assertEquals(BluetoothAdapter.STATE_ON, StandInMask.adapter.state)
        assertTrue(discovered(activity).data.isEmpty())

        // A further press scans and lists the one mask; after 30 seconds of main-looper time the
        // scan callback is gone, so the scan has stopped itself.
        clickRight(activity.binding, activity.binding.titleBar)
        assertEquals(1, discovered(activity).data.size)
        val scanner = shadowOf(StandInMask.adapter.bluetoothLeScanner)
        assertEquals(1, scanner.scanCallbacks.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(scanner.scanCallbacks.isEmpty())
    }
}
