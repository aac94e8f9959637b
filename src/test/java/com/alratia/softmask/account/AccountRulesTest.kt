/*
 * Checks the account screens' input rules and error paths: phone and password checks that stop a
 * request, server error codes shown as toasts, the code button's countdown, an expired session and
 * a phone without WeChat. A refusal made on the phone shows as a fixed tip toast, and no request
 * is sent. A refusal by the server shows as a toast that starts with its numeric code and a colon.
 * Time is moved by idling Robolectric's main looper rather than by waiting.
 */
package com.alratia.softmask.account

import android.os.Looper
import android.widget.TextView
import app.data.local.UserLocalStore
import com.alratia.softmask.R
import com.alratia.softmask.main.signUp
import com.alratia.softmask.ui.activity.ChangePwdActivity
import com.alratia.softmask.ui.activity.LoginActivity
import com.alratia.softmask.ui.activity.RegisterActivity
import com.alratia.softmask.utils.LiveDataBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class AccountRulesTest : AccountTest() {

    @Test
    fun badPhoneNumbersAreRefusedBeforeAnyRequest() {
        val login = open<LoginActivity>()
        // Empty, ten digits, twelve digits, a first digit other than 1 and a second digit of 0 are
        // all expected to be refused.
        for (phone in listOf("", "1380000000", "138000000012", "23800000001", "10800000001")) {
            for (button in listOf(R.id.tvGetCode, R.id.btnLogin)) {
                // Reset so that the assertion sees this tap's toast and not an earlier one.
                ShadowToast.reset()
                login.type(R.id.etPhone, phone)
                login.click(button)
                // The phone string is the failure message, naming the case that failed.
                assertEquals(phone, text(R.string.phone_tip), toast())
            }
            // No code was ever requested for a refused number.
            assertNull(server.lastCode(phone))
        }
    }

    @Test
    fun passwordsMustBe6To16LettersAndDigitsAndMatch() {
        val screen = open<RegisterActivity>()
        screen.type(R.id.etPhone, mobile)
        screen.type(R.id.etCode, "123456")
        // Five characters, seventeen characters, a space, an underscore, and a pair that differs
        // in its last digit.
        val refused = listOf(
            "abc12" to "abc12", "abcdefgh123456789" to "abcdefgh123456789", "abc 123" to "abc 123",
            "abc_123" to "abc_123", "abc123" to "abc124"
        )
        for ((pwd, rePwd) in refused) {
            ShadowToast.reset()
            screen.type(R.id.etPwd, pwd)
            screen.type(R.id.etRePwd, rePwd)
            screen.click(R.id.btnRegister)
            // Matching pairs break the content rule; only the last pair differs, and it gets the
            // mismatch tip.
            val tip = if (pwd == rePwd) R.string.pwd_content_tip else R.string.pwd_same_tip
            assertEquals(pwd, text(tip), toast())
        }
        // 6 and 16 characters pass the rules and reach the server, which refuses the made-up code.
        for (pwd in listOf("abc123", "abcdefgh12345678")) {
            ShadowToast.reset()
            screen.type(R.id.etPwd, pwd)
            screen.type(R.id.etRePwd, pwd)
            screen.click(R.id.btnRegister)
            waitFor { toast()?.startsWith("1003:") == true }
        }
        val change = open<ChangePwdActivity>()
        change.binding.firstPwdInput.setText("abc123")
        change.binding.secondPwdInput.setText("xyz789")
        change.binding.thirdPwdInput.setText("xyz788")
        change.click(R.id.btnOk)
        // ChangePwdActivity also checks that the new password and its repeat match.
        assertEquals(text(R.string.pwd_same_tip), toast())
    }

    @Test
    fun wrongCodeAndWrongPasswordShowTheServersCodeAndStayOnLogin() {
        signUp(server)
        val login = open<LoginActivity>()
        login.type(R.id.etPhone, mobile)
        login.type(R.id.etCode, server.lastCode(mobile)!!)
        login.click(R.id.btnLogin)
        waitFor { toast()?.startsWith("1003:") == true }
        // Switches to password mode for the second attempt, which uses a wrong password.
        login.click(R.id.tvPwdLogin)
        login.type(R.id.etPwd, "abc124")
        login.click(R.id.btnLogin)
        waitFor { toast()?.startsWith("1005:") == true }
        // Neither failure started a screen or closed login.
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
    }

    @Test
    fun codeButtonCountsDownAndIgnoresTapsMeanwhile() {
        val login = open<LoginActivity>()
        val button = login.findViewById<TextView>(R.id.tvGetCode)!!
        login.type(R.id.etPhone, mobile)
        login.click(R.id.tvGetCode)
        waitForToast(text(R.string.code_send))
        val code = server.lastCode(mobile)
        // The countdown may already have ticked once, so both 60s and 59s are accepted.
        assertTrue(button.text.toString(), button.text.matches(Regex("(60|59)s")))

        // Moves the main looper's clock 30 seconds, halfway through the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(button.text.toString(), button.text.matches(Regex("(30|29)s")))
        ShadowToast.reset()
        login.click(R.id.tvGetCode)
        // Gives any request the tap might have started time to come back before the looper runs.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(toast())
        // An unchanged last code, with no toast, shows that the tap during the countdown sent
        // nothing.
        assertEquals(code, server.lastCode(mobile))

        // 31 more seconds take the countdown past its end, so the button reads re_code and works
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(text(R.string.re_code), button.text.toString())
        login.click(R.id.tvGetCode)
        waitForToast(text(R.string.code_send))
    }

    @Test
    fun expiredSessionPostsLoginOutAndKeepsTheScreen() {
        // The server answers a cookie it does not know with 1001.
        KoinContextHandler.get().get<UserLocalStore>().cookie = "SMPMOBILE=expired"
        val screen = open<ChangePwdActivity>()
        var loggedOut = false
        // evLoginOut is the bus event that the test waits on for the logout.
        LiveDataBus.with("evLoginOut", Boolean::class.java).observe(screen) { loggedOut = it }
        screen.binding.firstPwdInput.setText("abc123")
        screen.binding.secondPwdInput.setText("xyz789")
        screen.binding.thirdPwdInput.setText("xyz789")
        screen.click(R.id.btnOk)
        waitFor { loggedOut }
        assertTrue(toast(), toast()!!.startsWith("1001:"))
        // The screen stays open after the logout event.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun weChatLoginOnAPhoneWithoutWeChatSaysSo() {
        val login = open<LoginActivity>()
        login.click(R.id.ivWxLogin)
        // With no WeChat account signed in, the tap only shows the install tip.
        assertEquals(text(R.string.wx_install), toast())
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
