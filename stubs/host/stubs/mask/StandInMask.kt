// Stand-in for the sleep mask, a BLE device that is not rebuilt here. Built on Robolectric's
// Bluetooth shadows (compiled with the tests), it plays the device's side as the app's BleManager
// expects it:
// - advertises under a name with the record 37 68 00 EA 12 34 <version hi> <version lo>, which the
//   device screen's rule accepts (starts with 3768, version code in characters 4-7 after "EA");
// - accepts a connection, then offers one service with a write characteristic (WRITE and
//   WRITE_NO_RESPONSE) and a notify characteristic with its 0x2902 descriptor; the link comes up
//   (or is refused) on the mask's own thread, as a phone's callbacks come off its main thread
//   (StandInMask.idle() waits for it); notifications and disconnects run on the caller's thread;
// - keeps every frame the app writes (byte stuffing undone), and answers each frame, as well as the
//   enabling of notifications, with its status packet A0 <battery 0..100> <charging 0/1>;
// - sends raw data packets A1 <sequence> <samples...>, one a second from its samples once the frame
//   63 01 starts its data, and any other packet when told to.
// Use: StandInMask.preparePhone(); val mask = StandInMask.install(); ... mask.received, mask.battery = 40,
// mask.sendData(bytes), mask.notify(bytes), mask.disconnect(), mask.available = false.
package stubs.mask

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothLeScanner
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class StandInMask(
    val address: String = ADDRESS,
    val name: String = NAME,
    /** The firmware version code it advertises (shown by the app as versionCode / 100). */
    val versionCode: Int = 100,
    /** The advertised record, by default the mask's own. */
    val record: ByteArray = advertisement(versionCode)
) {
    /** Battery level 0..100; a change is sent at once while notifications are on. */
    var battery: Int = 80
        set(value) {
            field = value
            if (notificationsOn) sendStatus()
        }

    var charging: Boolean = false
        set(value) {
            field = value
            if (notificationsOn) sendStatus()
        }

    /** False: switched off or out of range, so a connection attempt fails (GATT error 133). */
    var available: Boolean = true

    private val frames = CopyOnWriteArrayList<ByteArray>()

    /** Every frame the app wrote, in order, with the byte stuffing undone. */
    val received: List<ByteArray> get() = frames.toList()

    /** The same frames as upper-case hex text, e.g. "FF630101FE". */
    val receivedHex: List<String> get() = frames.map { hex(it) }

    var notificationsOn = false
        private set

    private var application: Any? = null
    private var result: ScanResult? = null
    private var gatt: BluetoothGatt? = null
    private var appCallback: BluetoothGattCallback? = null
    private var sequence = 0

    val connected: Boolean get() = gatt?.let { shadowOf(it).isConnected } ?: false

    private val main = Handler(Looper.getMainLooper())

    private val service = BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(
            BluetoothGattCharacteristic(
                WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE
            )
        )
        addCharacteristic(
            BluetoothGattCharacteristic(NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0).apply {
                addDescriptor(
                    BluetoothGattDescriptor(
                        CCCD_UUID,
                        BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE
                    )
                )
            }
        )
    }

    val device: BluetoothDevice get() = adapter.getRemoteDevice(address)

    /**
     * Starts advertising and accepting connections. Masks left from an earlier test, and one with
     * the same address, are removed first; several masks may be installed at once.
     */
    fun install(): StandInMask {
        val app = RuntimeEnvironment.getApplication()
        installed.filter { it.application !== app || it.address == address }.forEach { it.uninstall() }
        application = app
        installed += this
        shadowOf(device).apply {
            setName(name)
            setType(BluetoothDevice.DEVICE_TYPE_LE)
            setGattConnectionInterceptor { onConnect(it) }
        }
        val result = ScanResult(device, scanRecord(record), -50, System.nanoTime())
        this.result = result
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        // Seen by every scan started from now on, and at once by a scan already running.
        scanner.addScanResult(result)
        scanner.scanCallbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
        return this
    }

    /**
     * Drops the link, stops advertising and no longer accepts connections.
     */
    fun uninstall() {
        idle()
        disconnect()
        result?.let { advertisements(shadowOf(adapter.bluetoothLeScanner)).remove(it) }
        installed.remove(this)
    }

    private fun onConnect(gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        val callback = shadow.gattCallback
        if (!available || this !in installed) {
            main.post { radio.execute { callback.onConnectionStateChange(gatt, GATT_ERROR, BluetoothProfile.STATE_DISCONNECTED) } }
            return
        }
        this.gatt = gatt
        appCallback = callback
        notificationsOn = false
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(service.getCharacteristic(NOTIFY_UUID))
        shadow.gattCallback = Link(callback)
        // Once connectGatt has returned (the app keeps the gatt it gives), as a real link comes up
        // later, and on the radio's thread (a phone's binder thread), off the app's main thread.
        main.post { radio.execute { shadow.notifyConnection(address) } }
    }

    /**
     * The link drops, as when the mask is switched off.
     */
    fun disconnect() {
        gatt?.let { shadowOf(it).notifyDisconnection(address) }
        notificationsOn = false
        streaming = false
        gatt = null
    }

    /**
     * Sends one notification on the calling thread, through the callback the app gave connectGatt.
     * As on a phone, every packet comes in the notify characteristic's one object, replacing its value.
     */
    fun notify(bytes: ByteArray) {
        val g = gatt ?: return
        if (!notificationsOn) return
        val characteristic = service.getCharacteristic(NOTIFY_UUID)
        characteristic.value = bytes
        appCallback?.onCharacteristicChanged(g, characteristic)
    }

    /** Sends A0 battery charging. */
    fun sendStatus() = notify(byteArrayOf(0xA0.toByte(), battery.toByte(), (if (charging) 1 else 0).toByte()))

    /** Sends A1 sequence samples..., the sequence counting up from 0. */
    fun sendData(samples: ByteArray) = notify(byteArrayOf(0xA1.toByte(), (sequence++).toByte()) + samples)

    /** What its sensors read; sent as one A1 packet a second once the frame 63 01 starts the data. */
    var samples: ByteArray = byteArrayOf(12, 34, 56)

    var streaming = false
        private set

    private val stream = object : Runnable {
        override fun run() {
            if (!streaming || !connected) return
            sendData(samples)
            main.postDelayed(this, 1000)
        }
    }

    private fun onFrame(frame: ByteArray) {
        if (hex(frame) == "FF630101FE" && !streaming) {
            streaming = true
            main.removeCallbacks(stream)
            main.postDelayed(stream, 1000)
        }
    }

    /**
     * Sits between the phone's GATT and the app's callback: sees the frames written and the
     * notifications switched on, and hands everything on.
     */
    private inner class Link(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            if (newState != BluetoothProfile.STATE_CONNECTED) {
                notificationsOn = false
                streaming = false
            }
            app.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) = app.onServicesDiscovered(gatt, status)

        override fun onCharacteristicWrite(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic, status: Int) {
            frames.add(decode(characteristic.value))
            onFrame(decode(characteristic.value))
            app.onCharacteristicWrite(gatt, characteristic, status)
            main.post { sendStatus() }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor, status: Int) {
            app.onDescriptorWrite(gatt, descriptor, status)
            if (descriptor.uuid == CCCD_UUID && descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                notificationsOn = true
                main.post { sendStatus() }
            }
        }
    }

    companion object {
        const val ADDRESS = "AA:BB:CC:DD:EE:01"
        const val NAME = "SoftMask"
        private const val GATT_ERROR = 133
        val SERVICE_UUID: UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
        val WRITE_UUID: UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
        val NOTIFY_UUID: UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
        val CCCD_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        private val installed = mutableListOf<StandInMask>()

        private val radio = Executors.newSingleThreadExecutor { Thread(it, "stand-in mask radio").apply { isDaemon = true } }

        /**
         * Runs the main looper's due tasks, then waits until the radio has delivered the link events
         * it holds (connected, or refused). Call it on the main (test) thread.
         */
        fun idle() {
            shadowOf(Looper.getMainLooper()).idle()
            radio.submit {}.get()
        }

        fun install(versionCode: Int = 100) = StandInMask(versionCode = versionCode).install()

        /**
         * The phone's adapter as the app's BleManager holds it. BleManager keeps the first adapter
         * for the whole test run, while Robolectric makes a new default adapter for each test.
         */
        val adapter: BluetoothAdapter
            get() {
                val field = Class.forName("app.common.BleManager").getDeclaredField("adapter\$delegate")
                field.isAccessible = true
                return (field.get(null) as Lazy<*>).value as BluetoothAdapter
            }

        /**
         * Location permission granted, location on and Bluetooth on: what the app asks for before
         * it scans or connects.
         */
        fun preparePhone() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val location = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            location.setLocationEnabled(true)
            location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            adapter.enable()
        }

        /** 37 68 00 EA 12 34, then the version code in two bytes. */
        fun advertisement(versionCode: Int) =
            byteArrayOf(0x37, 0x68, 0x00, 0xEA.toByte(), 0x12, 0x34, (versionCode shr 8).toByte(), versionCode.toByte())

        /**
         * Undoes the byte stuffing of a frame: inside the end bytes, FD n stands for FD + n.
         */
        fun decode(frame: ByteArray): ByteArray {
            val out = ArrayList<Byte>()
            var i = 0
            while (i < frame.size) {
                val b = frame[i].toInt() and 0xFF
                if (b == 0xFD && i > 0 && i < frame.size - 2) {
                    out.add((0xFD + frame[i + 1]).toByte())
                    i += 2
                } else {
                    out.add(frame[i])
                    i++
                }
            }
            return out.toByteArray()
        }

        fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02X".format(it) }

        // The record as the scan delivers it; one that does not parse keeps its raw bytes.
        private fun scanRecord(bytes: ByteArray): ScanRecord =
            ScanRecord::class.java.getDeclaredMethod("parseFromBytes", ByteArray::class.java)
                .apply { isAccessible = true }.invoke(null, bytes) as ScanRecord

        @Suppress("UNCHECKED_CAST")
        private fun advertisements(scanner: ShadowBluetoothLeScanner): MutableSet<ScanResult> {
            val field = ShadowBluetoothLeScanner::class.java.getDeclaredField("scanResults")
            field.isAccessible = true
            return field.get(scanner) as MutableSet<ScanResult>
        }
    }
}
