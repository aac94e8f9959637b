package com.alratia.softmask.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.common.md5
import com.alratia.softmask.main.MOBILE
import com.alratia.softmask.testing.AppTest
import com.alratia.softmask.testing.StandInServerRule
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The account screens against the stand-in server. The account is made with signUp; a password
 * is checked with a plain HTTP login.
 */
abstract class AccountTest : AppTest() {
    @get:Rule
    val rule = StandInServerRule()
    val server get() = rule.server
    val mobile = MOBILE
    private val http = OkHttpClient()

    inline fun <reified A : Activity> open(intent: Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /** Clicks, then lets the screen settle as it would before the user's next touch. */
    fun Activity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun waitForToast(text: String) = waitFor { toast() == text }

    /** The next screen this one starts, waiting for it. */
    fun Activity.next(): Intent {
        var intent: Intent? = null
        waitFor { shadowOf(this).nextStartedActivity.also { intent = it } != null }
        return intent!!
    }

    /** Posts the fields as JSON; answers the reply's code. */
    fun post(path: String, vararg fields: Pair<String, String>): Int {
        val body = JsonObject().apply { fields.forEach { addProperty(it.first, it.second) } }
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { reply ->
            return JsonParser.parseString(reply.body!!.string()).asJsonObject["code"].asInt
        }
    }

    fun loginCode(password: String) = post("login/user", "userName" to mobile, "passWord" to password.md5())
}
