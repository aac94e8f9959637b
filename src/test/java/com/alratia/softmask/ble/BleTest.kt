package com.alratia.softmask.ble

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.data.local.DeviceLocalStore
import com.alratia.softmask.databinding.LayoutTitleBarBinding
import com.alratia.softmask.databinding.LayoutTitleBarBindingImpl
import com.alratia.softmask.testing.AppTest
import org.junit.After
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.mask.StandInMask

/**
 * The device screens against the stand-in mask. BleManager lives for the whole run, so every
 * screen and service a test starts is finished, and its masks removed, after it.
 */
abstract class BleTest : AppTest() {
    private val cleanups = mutableListOf<() -> Unit>()
    private val masks = mutableListOf<StandInMask>()

    val store: DeviceLocalStore get() = KoinContextHandler.get().get()

    fun mask(mask: StandInMask = StandInMask()) = mask.install().also { masks += it }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        cleanups += { activity.finish() }
        return activity
    }

    /** Runs the service the app last asked to start, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun runStartedService(): Service {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        val type = Class.forName(intent.component!!.className) as Class<Service>
        val controller = Robolectric.buildService(type, intent).create().startCommand(0, 1)
        cleanups += { controller.destroy() }
        return controller.get()
    }

    /** The screen ignores a tap within 700 ms of the one before, whichever test made it. */
    fun tap(view: View) {
        Thread.sleep(700)
        view.performClick()
    }

    fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks the title bar's right-hand text (refresh or add). */
    fun clickRight(binding: ViewDataBinding, titleBar: LayoutTitleBarBinding) {
        binding.executePendingBindings()
        (titleBar as LayoutTitleBarBindingImpl).mTitleText.performClick()
    }

    @After
    fun cleanUp() {
        cleanups.reversed().forEach { it() }
        masks.forEach { it.uninstall() }
    }
}
