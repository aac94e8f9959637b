package com.alratia.softmask.main

import android.widget.TextView
import app.common.md5
import app.data.repository.UserRepository
import com.alratia.softmask.data.response.UserData
import com.alratia.softmask.databinding.LayoutTitleBarBinding
import com.alratia.softmask.databinding.LayoutTitleBarBindingImpl
import com.google.gson.JsonObject
import android.os.Looper
import androidx.core.content.FileProvider
import com.alratia.softmask.testing.AppTest
import kotlinx.coroutines.runBlocking
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.time.Duration

const val MOBILE = "13800000001"
private const val PASSWORD = "abc123"

private val users get() = KoinContextHandler.get().get<UserRepository>()

/**
 * Registers MOBILE on the stand-in server through the app's UserRepository and keeps the session
 * and the user as the register screen does. The user is new until the profile is saved.
 */
fun signUp(server: StandInServer): UserData = runBlocking {
    users.sendCode(MOBILE)
    val user = users.registerMobile(JsonObject().apply {
        addProperty("mobile", MOBILE)
        addProperty("code", server.lastCode(MOBILE))
        addProperty("passWord", PASSWORD.md5())
        addProperty("rePassWord", PASSWORD.md5())
    }).result
    users.saveMobile(MOBILE)
    users.saveUser(user)
    user
}

/** The user as the server keeps it, read by logging in again. */
fun serverUser(): UserData = runBlocking {
    users.loginUser(JsonObject().apply {
        addProperty("userName", MOBILE)
        addProperty("passWord", PASSWORD.md5())
    }).result
}

/** The class names of the activities started since the last call, oldest first. */
fun startedActivities(): List<String?> {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    return generateSequence { app.nextStartedActivity }.map { it.component?.className ?: it.action }.toList().reversed()
}

/** The class names of the services stopped since the last call. */
fun stoppedServices(): List<String> {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    return generateSequence { app.nextStoppedService }.map { it.component!!.className }.toList()
}

/**
 * FileProvider keeps the roots it found in a static cache, which would point into an earlier
 * test's files folder.
 */
fun forgetFileProviderRoots() {
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}

val LayoutTitleBarBinding.titleText: TextView get() = (this as LayoutTitleBarBindingImpl).mSubtitleText


/** Like waitFor, with the main looper's clock moving on, so frame callbacks (data binding) run. */
fun AppTest.waitUntil(condition: () -> Boolean) = waitFor {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    condition()
}
