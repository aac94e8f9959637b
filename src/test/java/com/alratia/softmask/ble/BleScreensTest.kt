/*
 * Drives the Bluetooth screens end to end against StandInMask devices. Tests cover finding,
 * linking, saving and removing a mask on BleDeviceActivity, and the events ConnectDeviceService
 * posts on "evDevice" as a link comes and goes. They also cover the bytes the command screen sends
 * and the listener registration of recreated device screens. Finally they cover the older
 * DeviceManagerActivity and DeviceListActivity flow. Linking is asynchronous, so each step waits
 * on BleManager.isReady, the mask's notification state or the bound views before asserting.
 */
package com.alratia.softmask.ble

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.common.BleManager
import com.alratia.softmask.R
import com.alratia.softmask.ui.activity.BleDeviceActivity
import com.alratia.softmask.ui.activity.CommandActivity
import com.alratia.softmask.ui.activity.DeviceListActivity
import com.alratia.softmask.ui.activity.DeviceManagerActivity
import com.alratia.softmask.ui.service.ConnectDeviceService
import com.alratia.softmask.utils.LiveDataBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.mask.StandInMask

class BleScreensTest : BleTest() {

    @Test
    fun deviceScreenFindsTheMaskConnectsRemembersAndRemovesIt() {
        StandInMask.preparePhone()
        // The mask advertises version 0x0123, which must end up in the stored dfuCode once the
        // link is saved.
        val mask = mask(StandInMask(versionCode = 0x0123))
        val activity = start(BleDeviceActivity::class.java)
        val discovered = activity.findViewById<RecyclerView>(R.id.rvDeviceDiscover)!!
        tap(discovered.row(0))
        runStartedService()
        // The screen hears of the link after the notifications are on, and saves the mask.
        waitFor { BleManager.isReady && mask.notificationsOn && store.deviceList != null }
        assertEquals(mask.address, store.deviceAddress)
        assertEquals(0x0123, store.dfuCode)

        // Removing the only used device, after confirming in the dialog, empties that list, drops
        // the link and clears the stored address.
        val used = activity.findViewById<RecyclerView>(R.id.rvDeviceUsed)!!
        waitFor { used.adapter!!.itemCount == 1 }
        used.row(0).findViewById<View>(R.id.tvBleRemove)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        waitFor { used.adapter!!.itemCount == 0 }
        assertFalse(BleManager.isReady)
        assertEquals("", store.deviceAddress)
    }

    @Test
    fun connectServiceLinksTheMaskAndReportsEveryChange() {
        StandInMask.preparePhone()
        // The observer collects every evDevice post, so the final list shows the order: the
        // address on link, then an empty string on disconnect.
        val mask = mask()
        val events = mutableListOf<String>()
        LiveDataBus.remove<Any>("evDevice")
        LiveDataBus.with("evDevice", String::class.java).observeForever(Observer { events += it })
        RuntimeEnvironment.getApplication().startService(
            Intent(RuntimeEnvironment.getApplication(), ConnectDeviceService::class.java).putExtra("deviceAddress", mask.address)
        )
        runStartedService()
        // The first event is awaited together with the ready link and notifications, so
        // disconnect() only runs on a fully linked mask.
        waitFor { BleManager.isReady && mask.notificationsOn && events.size == 1 }
        mask.disconnect()
        waitFor { !BleManager.isReady && events.size == 2 }
        assertEquals(listOf(mask.address, ""), events)
    }

    @Test
    fun commandScreenSendsTheEncodedCommandToTheMask() {
        StandInMask.preparePhone()
        val mask = mask()
        // The link is made directly through BleManager, so the command screen opens with a ready
        // mask.
        BleManager.connect(mask.address)
        waitFor { BleManager.isReady && mask.notificationsOn }
        val activity = start(CommandActivity::class.java)
        activity.binding.executePendingBindings()
        activity.binding.commandInput.setText("FF6302FF01FE")
        activity.findViewById<View>(R.id.btnCommit)!!.performClick()
        waitFor { mask.receivedHex.isNotEmpty() }
        // The mask reports the command as typed, while the prompt shows the stuffed form: the
        // inner FF becomes FD 02 (0xFF − 0xFD = 2), and the frame's own FF and FE stay.
        assertEquals(listOf("FF6302FF01FE"), mask.receivedHex)
        activity.binding.executePendingBindings()
        assertEquals("Encoded: FF6302FD0201FE", activity.binding.promptText.text.toString())
    }

    @Test
    fun deviceScreensTurnedLeaveNoListenerBehind() {
        // The listeners field is private, so reflection reads it; the list is compared by instance
        // membership only.
        val listeners = BleManager::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(BleManager) as List<*>
        for (type in listOf(DeviceListActivity::class.java, BleDeviceActivity::class.java)) {
            val controller = Robolectric.buildActivity(type).setup()
            val before = controller.get()
            // After recreate the old activity must no longer be registered and the new one must
            // be, so a turned screen neither leaks nor loses its listener.
            controller.recreate()
            assertFalse(before in listeners)
            assertTrue(controller.get() in listeners)
            // Finishing each screen keeps its registration from carrying into the next screen
            // type's check.
            controller.get().finish()
        }
    }

    @Test
    fun olderDeviceScreensAddTheMaskAndFollowItsLink() {
        StandInMask.preparePhone()
        val mask = mask()
        val manager = start(DeviceManagerActivity::class.java)
        val screen = manager.binding
        screen.executePendingBindings()
        // Before any link, the manager shows the no-device text.
        assertEquals(manager.getString(R.string.no_device_info), screen.valueText.text.toString())

        clickRight(screen, screen.titleBar)
        // The list screen is started with the intent the manager's right button launched, so it
        // runs as the manager opened it.
        val list = start(DeviceListActivity::class.java, shadowOf(manager).nextStartedActivity)
        val rows = list.findViewById<RecyclerView>(R.id.rvDeviceList)!!
        rows.row(0).performClick()
        runStartedService()
        // Bindings are flushed on each poll, because the status text only changes once pending
        // bindings run.
        waitFor { screen.executePendingBindings(); list.isFinishing && screen.statusText.text.toString() == manager.getString(R.string.connected) }
        assertEquals(manager.getString(R.string.device_name), screen.valueText.text.toString())
        assertEquals(View.GONE, screen.actionButton.visibility)

        mask.disconnect()
        waitFor { screen.executePendingBindings(); screen.statusText.text.toString() == manager.getString(R.string.disconnected) }
        // After the mask drops, the action button reconnects, and the wait needs both BleManager
        // ready and the status bound back to connected.
        screen.actionButton.performClick()
        runStartedService()
        waitFor { screen.executePendingBindings(); BleManager.isReady && screen.statusText.text.toString() == manager.getString(R.string.connected) }
    }
}
