package com.alratia.softmask.testing

import android.app.Dialog
import android.os.Looper
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A test of the app as Robolectric starts it from the manifest. Every test gets a new App, whose
 * onCreate starts Koin, so Koin is stopped after each.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun stopApp() {
        stopKoin()
    }

    /** The dialog shows at a readable width, its bottom (its buttons) on the screen. */
    fun assertReadable(dialog: Dialog) {
        shadowOf(Looper.getMainLooper()).idle()
        val window = dialog.window!!.decorView
        val screen = window.resources.displayMetrics
        val top = window.screenTop()
        assertTrue("${window.width} x ${window.height} at $top", window.width >= 240 * screen.density && top + window.height <= screen.heightPixels)
    }

    fun View.screenTop() = IntArray(2).also { getLocationOnScreen(it) }[1]

    /**
     * Runs the main looper, letting other threads (the network) work in between, until the
     * condition holds; fails after the timeout.
     */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            Thread.sleep(20)
        }
    }
}
