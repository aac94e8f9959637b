/*
 * Holds one BLE scan and one GATT connection for the whole app and passes their events to
 * registered listeners. startScan starts a scan through the callback for the running API level and
 * posts a timeout message that later calls stopScan; each result goes to the listeners. connect
 * opens a GATT connection; a successful connect leads to service discovery, after which
 * dispatchServices picks the write characteristic and turns on notifications, and only then are
 * listeners told. From that point writeBytes sends to the chosen characteristic, and notified
 * values go both to the listeners and to SleepRecorder. The scanning and connected flags, the
 * current gatt and the chosen UUIDs are shared by all these paths.
 */
package app.common

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Message
import androidx.annotation.RequiresApi
import com.alratia.softmask.base.App
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

@SuppressLint("StaticFieldLeak")
object BleManager {

    private val TAG = BleManager::class.java.simpleName
    /**
     * startScan posts a message with this code and stopScan removes any that are pending, so the
     * timeout only stops the scan it was armed for.
     */
    const val SCAN_TIMEOUT_MSG = 257
    /**
     * 1000 * 30 gives 30000 ms, so a scan runs at most thirty seconds unless it is stopped sooner.
     */
    private const val SCAN_PERIOD_MS = (1000 * 30).toLong()
    /**
     * This is the standard Client Characteristic Configuration descriptor, which a client writes
     * to switch notifications on at the peripheral.
     */
    private const val CCC_DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805f9b34fb"
    const val STATE_SCANNING = 1
    const val STATE_STOPPED = 2

    /**
     * stopScan uses this flag, so the platform stop call and the STATE_STOPPED event happen at
     * most once per started scan.
     */
    private var scanning = false
    /**
     * This is true only from a successful service discovery until the next dispatchDisconnect, and
     * disconnect() checks it so a disconnect is not reported twice.
     */
    private var connected = false
    private var gatt: BluetoothGatt? = null

    /**
     * This is set on successful discovery and cleared by disconnect(); isConnectedTo compares
     * against it.
     */
    private var connectedAddress: String? = null
    /**
     * getDefaultAdapter returns null on a device without Bluetooth, which is why the methods below
     * check adapter for null.
     */
    private val adapter by lazy { BluetoothAdapter.getDefaultAdapter() }
    /**
     * A no-argument Handler binds to the Looper of the thread that creates it, and here that is
     * the thread of the first call that touches handler.
     */
    private val handler by lazy { ScanTimeoutHandler() }
    /**
     * An empty value means no characteristic with both write types has been found yet; writeBytes
     * and dispatchServices both check for this.
     */
    private var writeCharUuid = ""
    private var writeServiceUuid = ""

    private val listeners = CopyOnWriteArrayList<Listener>()

    /**
     * All three must hold: an adapter exists, service discovery succeeded, and the current gatt
     * reports services.
     */
    val isReady: Boolean get() = adapter != null && connected && gatt?.services != null

    /**
     * The callbacks are kept in fields because a scan can only be stopped with the same callback
     * instance that started it.
     */
    private val leScanCallback = LegacyScanCallback()

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private val scanCallback = LollipopScanCallback()

    /**
     * The list is copied on write, so a listener may be added or removed from any thread, even
     * from inside a callback.
     */
    private fun dispatchScanResult(device: BluetoothDevice?, bytes: ByteArray?) {
        listeners.forEach { it.onScanResult(device, bytes) }
    }

    private fun dispatchDisconnect() {
        connected = false
        listeners.forEach { it.onDisconnected() }
    }

    private fun dispatchServices(device: BluetoothDevice, list: List<BluetoothGattService>) {
        // Remember a characteristic that supports both write types, then enable notifications in its service
        list.forEach { gattService ->
            val writeChar = gattService.characteristics.firstOrNull { char ->
                (char.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0 &&
                        (char.properties and BluetoothGattCharacteristic.PROPERTY_WRITE) > 0
            }
            // Each match overwrites the last one, so with several matching services the last in
            // the list wins; if services A and B both qualify, B's UUIDs are kept.
            writeChar?.let {
                writeCharUuid = it.uuid.toString()
                writeServiceUuid = gattService.uuid.toString()
            }
        }

        // Notifications are enabled on the first notify-capable characteristic of the service
        // chosen for writing. Without such a service on this device, nothing is enabled.
        if (writeServiceUuid.isEmpty()) return
        gatt?.let { g ->
            val service = g.getService(UUID.fromString(writeServiceUuid)) ?: return
            val notifyChar = service.characteristics.firstOrNull { char ->
                (char.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0
            }
            notifyChar?.let { ch ->
                g.setCharacteristicNotification(ch, true)
                val descriptor = ch.getDescriptor(UUID.fromString(CCC_DESCRIPTOR_UUID))
                // setCharacteristicNotification only enables local delivery, and writing this
                // value to the descriptor is what asks the peripheral to send notifications.
                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                g.writeDescriptor(descriptor)
            }
        }
    }

    fun stopScan() {
        // This runs before the early returns, so no stale timeout can fire after an explicit stop,
        // even when no scan is running.
        handler.removeMessages(SCAN_TIMEOUT_MSG)

        if (adapter == null) {
            return
        }

        if (!scanning) {
            return
        }
        scanning = false

        // The same API branch as startScan, so the callback object that started the scan is the
        // one that stops it. The scanner is null while Bluetooth is off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            adapter.bluetoothLeScanner?.stopScan(scanCallback)
        } else {
            adapter.stopLeScan(leScanCallback)
        }

        // Listeners hear STATE_STOPPED only when a scan was actually running.
        listeners.forEach { it.onScanStateChanged(STATE_STOPPED) }
    }

    /**
     * This does nothing until there is a gatt and dispatchServices has chosen both UUIDs.
     */
    fun writeBytes(bytes: ByteArray) {
        gatt?.let { g ->
            if (writeCharUuid.isNotEmpty() && writeServiceUuid.isNotEmpty()) {
                g.getService(UUID.fromString(writeServiceUuid))?.let { service ->
                    val characteristic = service.getCharacteristic(UUID.fromString(writeCharUuid))
                    characteristic.value = bytes
                    g.writeCharacteristic(characteristic)
                }
            }
        }
    }

    fun enableBluetooth(): Boolean {
        // This returns false when there is no adapter, and otherwise passes on the result of the
        // platform's enable request.
        return adapter?.enable() ?: false
    }

    fun isBluetoothEnabled(): Boolean {
        return adapter?.isEnabled ?: false
    }

    /**
     * This returns true when either the GPS provider or the network location provider is on.
     */
    fun isLocationEnabled(): Boolean {
        val locationManager = App.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnabled || networkEnabled
    }

    /**
     * connectedAddress is null when not connected, so this returns false for any address then.
     */
    fun isConnectedTo(macAddress: String) = macAddress == connectedAddress

    /**
     * close() stops the state callback that would report the disconnect, so it is dispatched here,
     * unless a callback already did.
     */
    fun disconnect() {
        connectedAddress = null
        gatt?.let {
            it.disconnect()
            it.close()
            if (connected) dispatchDisconnect()
        }
    }

    fun removeListener(listener: Listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    fun addListener(listener: Listener) {
        // Duplicate registrations are ignored, so each listener gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun connect(macAddress: String) {
        // autoConnect is false, so this is a direct, one-off connection attempt. Each call creates
        // a fresh callback; the previous gatt is closed so its client slot is freed.
        gatt?.close()
        gatt = adapter.getRemoteDevice(macAddress).connectGatt(App.instance, false, GattCallback())
    }

    fun startScan() {

        if (scanning) {
            // Stopping first also removes the pending timeout, so a restart leaves only one
            // timeout message queued.
            stopScan()
        }

        if (adapter == null) {
            return
        }

        scanning = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            adapter.bluetoothLeScanner?.startScan(scanCallback)
        } else {
            adapter.startLeScan(leScanCallback)
        }

        // After 30000 ms ScanTimeoutHandler receives this message and calls stopScan.
        handler.sendMessageDelayed(Message.obtain().apply { what = SCAN_TIMEOUT_MSG }, SCAN_PERIOD_MS)
        listeners.forEach { it.onScanStateChanged(STATE_SCANNING) }
    }

    class ScanTimeoutHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == SCAN_TIMEOUT_MSG) {
                stopScan()
            }
        }
    }

    class GattCallback : BluetoothGattCallback() {

        override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
            super.onCharacteristicChanged(gatt, characteristic)
            // Listeners get the characteristic before the value is logged and handed to
            // SleepRecorder.
            listeners.forEach { it.onCharacteristicChanged(gatt, characteristic) }
            characteristic?.let {
                Logger.log(TAG, "onCharacteristicChanged: ${it.value.toHexString()}")
                // The value is taken now: the next notification replaces it in the same characteristic.
                val value = it.value
                SleepRecorder.postRunnable {
                    SleepRecorder.onBleData(value)
                }
            }
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)

            // Any other status or state takes the else branch; for example, GATT_SUCCESS together
            // with STATE_DISCONNECTED closes the manager's current gatt and notifies listeners.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                // Discovery completes later in onServicesDiscovered, which is where the connection
                // is first counted as connected.
                gatt?.discoverServices()
            } else {
                BleManager.gatt?.close()
                dispatchDisconnect()
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)

            // With a null gatt nothing is dispatched, not even a disconnect.
            gatt ?: return

            if (status == BluetoothGatt.GATT_SUCCESS) {
                connectedAddress = gatt.device.address
                connected = true
                // The write characteristic is chosen before the listeners run, so writeBytes
                // called from onServicesDiscovered uses this device's UUIDs.
                dispatchServices(gatt.device, gatt.services)
                listeners.forEach { it.onServicesDiscovered(gatt.device, gatt.services) }
            } else {
                // A failed discovery reaches listeners as a disconnect.
                dispatchDisconnect()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    class LollipopScanCallback : ScanCallback() {

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)

            // The platform error code is not passed on; listeners only learn that the scan failed.
            listeners.forEach { it.onScanFailed() }
        }

        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)

            result?.let {
                // A null result is ignored, and the scan record bytes may still be null when the
                // result has no record.
                dispatchScanResult(it.device, it.scanRecord?.bytes)
            }
        }
    }

    class LegacyScanCallback : BluetoothAdapter.LeScanCallback {

        override fun onLeScan(device: BluetoothDevice?, rssi: Int, scanRecord: ByteArray?) {
            // RSSI is dropped, so both scan paths give listeners the same device and bytes shape.
            dispatchScanResult(device, scanRecord)
        }
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface Listener {
        fun onScanResult(device: BluetoothDevice?, bytes: ByteArray?) {}
        fun onScanFailed() {}
        fun onServicesDiscovered(device: BluetoothDevice, services: List<BluetoothGattService>) {}
        fun onCharacteristicChanged(gatt: BluetoothGatt?, char: BluetoothGattCharacteristic?) {}
        fun onDisconnected() {}
        fun onScanStateChanged(state: Int) {}
    }
}
