// Stand-in for the mask's firmware update, an addition to StandInMask: the device side of Nordic's
// Secure DFU in its plainest form, so that the DFU library (the real one) runs against Robolectric's
// Bluetooth shadows as against the mask.
// - A connection made by Nordic's DFU library finds the Secure DFU service (FE59: control point
//   8EC90001 with notifications, packet 8EC90002); the app's own connections go to the mask as before.
// - The control point answers Select (max size, offset, CRC32), Set PRN (no receipts are sent),
//   Create, Calculate Checksum (offset and CRC32 of what was received) and Execute.
// - The init packet (the package's .dat) is read for the image size (app_size); once the last data
//   object is executed the mask keeps the image, counts the update and restarts, which drops every link.
// - refuseNext = true answers the next init packet's Execute with "operation failed", and the mask
//   keeps nothing of that update.
// dfuPackage(image) makes the DFU package (zip: manifest.json, application.bin, application.dat) the
// server serves for an image; its size must be a multiple of 4.
// Use: val mask = StandInMask.install(); val dfu = MaskDfu(mask).install(); ... dfu.firmware, dfu.updates.
package stubs.mask

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.os.Handler
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class MaskDfu(private val mask: StandInMask) {
    /** True: the next update is refused when its init packet is executed. */
    @Volatile
    var refuseNext = false

    /** The image of the last update the mask took, or null. */
    @Volatile
    var firmware: ByteArray? = null
        private set

    /** How many updates the mask has taken. */
    @Volatile
    var updates = 0
        private set

    // The radio between phone and mask: what either side sends arrives a moment (a connection
    // interval) later, on its own thread.
    private val radio = Executors.newSingleThreadScheduledExecutor { Thread(it, "mask-dfu").apply { isDaemon = true } }

    private fun later(call: () -> Unit) {
        radio.schedule(call, 10, TimeUnit.MILLISECONDS)
    }

    private val main = Handler(Looper.getMainLooper())

    /**
     * Puts the DFU service in front of the mask's connections; call it after the mask is installed.
     * The phone's Bluetooth is switched on also as the DFU service finds it (BluetoothManager).
     */
    fun install(): MaskDfu {
        val app = RuntimeEnvironment.getApplication()
        app.getSystemService(BluetoothManager::class.java)!!.adapter.enable()
        val shadow = shadowOf(mask.device)
        val field = ShadowBluetoothDevice::class.java.getDeclaredField("bluetoothGattConnectionInterceptor")
        field.isAccessible = true
        val maskSide = field.get(shadow) as ShadowBluetoothDevice.BluetoothGattConnectionInterceptor
        shadow.setGattConnectionInterceptor { gatt ->
            if (shadowOf(gatt).gattCallback.javaClass.name.startsWith(DFU_LIBRARY)) Bootloader(gatt)
            else maskSide.onNewGattConnection(gatt)
        }
        return this
    }

    /** One connection of the DFU library, between the phone's GATT and the library's callback. */
    private inner class Bootloader(private val gatt: BluetoothGatt) : BluetoothGattCallback() {
        private val phone: BluetoothGattCallback = shadowOf(gatt).gattCallback
        private val command = ByteArrayOutputStream()
        private val data = ByteArrayOutputStream()
        @Volatile
        private var receiving = command
        private var imageSize = Int.MAX_VALUE

        private val service = BluetoothGattService(DFU_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(
                BluetoothGattCharacteristic(
                    CONTROL_POINT,
                    BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_WRITE
                ).apply {
                    addDescriptor(
                        BluetoothGattDescriptor(
                            StandInMask.CCCD_UUID,
                            BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE
                        )
                    )
                }
            )
            addCharacteristic(
                BluetoothGattCharacteristic(
                    PACKET,
                    BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE
                )
            )
        }

        init {
            val shadow = shadowOf(gatt)
            shadow.addDiscoverableService(service)
            shadow.allowCharacteristicNotification(service.getCharacteristic(CONTROL_POINT))
            shadow.gattCallback = this
            // The link comes up after connectGatt has returned.
            later { shadow.notifyConnection(mask.address) }
        }

        // The phone's Bluetooth stack reports each call to the library a moment later, once the
        // calling thread waits (the library waits for some reports only after its call returned).
        private fun report(call: () -> Unit) {
            val caller = Thread.currentThread()
            later {
                val end = System.currentTimeMillis() + 1000
                while (caller !== Thread.currentThread() && caller.state == Thread.State.RUNNABLE &&
                    System.currentTimeMillis() < end
                ) Thread.sleep(1)
                call()
            }
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
            report { phone.onConnectionStateChange(gatt, status, newState) }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = report { phone.onServicesDiscovered(gatt, status) }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = report { phone.onMtuChanged(gatt, mtu, status) }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
            report { phone.onDescriptorWrite(gatt, descriptor, status) }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
            report { phone.onCharacteristicRead(gatt, characteristic, status) }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val value = characteristic.value.copyOf()
            if (characteristic.uuid == PACKET) receiving.write(value)
            report { phone.onCharacteristicWrite(gatt, characteristic, status) }
            if (characteristic.uuid == CONTROL_POINT) later { onRequest(value) }
        }

        private fun onRequest(request: ByteArray) {
            val op = request[0].toInt()
            val commandObject = request.size > 1 && request[1].toInt() == OBJECT_COMMAND
            when (op) {
                OP_SELECT -> {
                    val selected = if (commandObject) command else data
                    answer(op, SUCCESS, if (commandObject) 256 else 4096, selected.size(), crc(selected))
                }
                OP_CREATE -> {
                    if (commandObject) command.reset()
                    receiving = if (commandObject) command else data
                    answer(op, SUCCESS)
                }
                OP_PRN -> answer(op, SUCCESS)
                OP_CHECKSUM -> answer(op, SUCCESS, receiving.size(), crc(receiving))
                OP_EXECUTE -> when {
                    receiving !== command -> {
                        answer(op, SUCCESS)
                        if (data.size() >= imageSize) restart()
                    }
                    refuseNext -> {
                        refuseNext = false
                        answer(op, OPERATION_FAILED)
                    }
                    else -> {
                        imageSize = appSize(command.toByteArray())
                        answer(op, SUCCESS)
                    }
                }
                else -> answer(op, OP_CODE_NOT_SUPPORTED)
            }
        }

        /** 60 <request> <status> [values as little-endian uint32], notified on the control point. */
        private fun answer(op: Int, status: Int, vararg values: Int) {
            val bytes = ByteBuffer.allocate(3 + 4 * values.size).order(ByteOrder.LITTLE_ENDIAN)
                .put(0x60.toByte()).put(op.toByte()).put(status.toByte())
            values.forEach { bytes.putInt(it) }
            val characteristic = BluetoothGattCharacteristic(CONTROL_POINT, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
            characteristic.value = bytes.array()
            phone.onCharacteristicChanged(gatt, characteristic)
        }

        /** Keeps the image, then restarts a moment later: the DFU link and the app's link drop. */
        private fun restart() {
            firmware = data.toByteArray()
            updates++
            Thread.sleep(200)
            shadowOf(gatt).notifyDisconnection(mask.address)
            main.post { mask.disconnect() }
        }
    }

    companion object {
        private const val DFU_LIBRARY = "no.nordicsemi.android.dfu."
        val DFU_SERVICE: UUID = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb")
        val CONTROL_POINT: UUID = UUID.fromString("8ec90001-f315-4f60-9fb8-838830daea50")
        val PACKET: UUID = UUID.fromString("8ec90002-f315-4f60-9fb8-838830daea50")
        private const val OBJECT_COMMAND = 1
        private const val OP_CREATE = 0x01
        private const val OP_PRN = 0x02
        private const val OP_CHECKSUM = 0x03
        private const val OP_EXECUTE = 0x04
        private const val OP_SELECT = 0x06
        private const val SUCCESS = 0x01
        private const val OP_CODE_NOT_SUPPORTED = 0x02
        private const val OPERATION_FAILED = 0x0A

        private fun crc(bytes: ByteArrayOutputStream) = CRC32().apply { update(bytes.toByteArray()) }.value.toInt()

        /**
         * The init packet of an application image: Packet { command { op_code: INIT, init { type:
         * APPLICATION, app_size } } } in protobuf, unsigned and without hash.
         */
        fun initPacket(imageSize: Int): ByteArray {
            val init = byteArrayOf(0x20, 0x00, 0x38) + varint(imageSize)
            val command = byteArrayOf(0x08, 0x01, 0x12, init.size.toByte()) + init
            return byteArrayOf(0x0A, command.size.toByte()) + command
        }

        /** The DFU package of an application image, as nrfutil makes it. */
        fun dfuPackage(image: ByteArray): ByteArray {
            val out = ByteArrayOutputStream()
            ZipOutputStream(out).use { zip ->
                fun entry(name: String, bytes: ByteArray) {
                    zip.putNextEntry(ZipEntry(name))
                    zip.write(bytes)
                    zip.closeEntry()
                }
                entry("manifest.json", """{"manifest":{"application":{"bin_file":"application.bin","dat_file":"application.dat"}}}""".toByteArray())
                entry("application.bin", image)
                entry("application.dat", initPacket(image.size))
            }
            return out.toByteArray()
        }

        private fun varint(value: Int): ByteArray {
            val out = ByteArrayOutputStream()
            var v = value
            while (v >= 0x80) {
                out.write((v and 0x7F) or 0x80)
                v = v ushr 7
            }
            out.write(v)
            return out.toByteArray()
        }

        /** app_size of an init packet (Packet.command.init.app_size), as the bootloader reads it. */
        private fun appSize(packet: ByteArray): Int {
            val command = field(packet, 1) as ByteArray
            val init = field(command, 2) as ByteArray
            return (field(init, 7) as Long).toInt()
        }

        /** One field of a protobuf message: a varint as Long, a length-delimited one as bytes. */
        private fun field(message: ByteArray, number: Int): Any? {
            var i = 0
            fun varint(): Long {
                var value = 0L
                var shift = 0
                while (true) {
                    val b = message[i++].toInt() and 0xFF
                    value = value or ((b and 0x7F).toLong() shl shift)
                    if (b < 0x80) return value
                    shift += 7
                }
            }
            while (i < message.size) {
                val key = varint().toInt()
                val value: Any? = when (key and 7) {
                    0 -> varint()
                    2 -> varint().toInt().let { n -> message.copyOfRange(i, i + n).also { i += n } }
                    1 -> { i += 8; null }
                    5 -> { i += 4; null }
                    else -> return null
                }
                if (key shr 3 == number) return value
            }
            return null
        }
    }
}
