package com.alratia.softmask.ui.service

import android.app.Service
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattService
import android.content.Intent
import android.os.IBinder
import app.common.BleManager
import app.common.EventNames
import com.alratia.softmask.utils.LiveDataBus

/**
 * Connects BleManager to the mask whose address it is started with ("deviceAddress"). While it
 * runs it posts the "evDevice" event on every change of the link: the address once connected,
 * an empty text once disconnected.
 */
class ConnectDeviceService : Service(), BleManager.Listener {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        BleManager.addListener(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra("deviceAddress")?.let {
            BleManager.connect(it)
        }
        return START_NOT_STICKY
    }

    override fun onServicesDiscovered(device: BluetoothDevice, services: List<BluetoothGattService>) {
        LiveDataBus.with(EventNames.deviceEvent, String::class.java).postValue(device.address)
    }

    override fun onDisconnected() {
        LiveDataBus.with(EventNames.deviceEvent, String::class.java).postValue("")
    }

    override fun onDestroy() {
        BleManager.removeListener(this)
        super.onDestroy()
    }
}
