package com.alratia.softmask.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alratia.softmask.ui.activity.SplashActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.mask.StandInMask
import stubs.server.StandInServer
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * Starts the app as a phone would, in Robolectric, with the stand-in server and a stand-in mask
 * nearby: App, then the launcher activity, following
 * every activity it starts until the app settles. Prints the activity showing and its texts, and
 * saves a picture of its window as target/start.png. Run: see README (it is not part of the tests).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val server = StandInServer(0, Files.createTempDirectory("stand-in-server").toFile())

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun start() {
        server.start()
        System.setProperty("softmask.server", server.baseUrl())
        StandInMask.preparePhone()
        StandInMask.install()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            settle()
            val next: Intent = shadowOf(activity).nextStartedActivity ?: break
            val target = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(target, next).setup().get()
        }
        println("Showing: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
        val root = activity.window.decorView
        val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File(System.getProperty("start.picture", "target/start.png"))
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }

    /** Runs the main looper, with time passing for animations and the network, until it is idle. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
