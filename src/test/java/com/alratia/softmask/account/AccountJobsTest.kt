/*
 * Walks each account flow end to end against the rule's server: password and code login, sign-up,
 * password reset and change, WeChat binding, and the login screen's links. A test opens a screen
 * with open, fills fields with type and taps with click, then checks the screen it starts through
 * next. Codes that a screen asked for are read back with server.lastCode. A password is proved by
 * loginCode, where 200 means it was accepted. Tests that need an existing account make it first
 * with signUp; the register test makes its own.
 */
package com.alratia.softmask.account

import app.data.local.UserLocalStore
import com.alratia.softmask.R
import com.alratia.softmask.main.signUp
import com.alratia.softmask.ui.activity.ChangePwdActivity
import com.alratia.softmask.ui.activity.ForgetPwdActivity
import com.alratia.softmask.ui.activity.H5Activity
import com.alratia.softmask.ui.activity.LoginActivity
import com.alratia.softmask.ui.activity.LoginBindingActivity
import com.alratia.softmask.ui.activity.MainActivity
import com.alratia.softmask.ui.activity.RegisterActivity
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler

class AccountJobsTest : AccountTest() {
    private val main = MainActivity::class.java.name
    /**
     * Resolved from the current Koin context on each read, so it is the store the app under test
     * writes to.
     */
    private val store get() = KoinContextHandler.get().get<UserLocalStore>()

    @Test
    fun passwordLoginOpensMainAndKeepsTheSession() {
        signUp(server)
        // Signed out, so the session and mobile kept are the login's.
        store.clearUserData()
        store.mobile = ""
        val login = open<LoginActivity>()
        login.click(R.id.tvPwdLogin)
        login.type(R.id.etPhone, mobile)
        login.type(R.id.etPwd, "abc123")
        login.click(R.id.btnLogin)
        assertEquals(main, login.next().component!!.className)
        assertTrue(login.isFinishing)
        assertEquals(mobile, store.mobile)
        // The kept cookie must be the SMPMOBILE session that the login answered with.
        assertTrue(store.cookie.startsWith("SMPMOBILE="))
    }

    @Test
    fun codeLoginOpensMain() {
        signUp(server)
        val login = open<LoginActivity>()
        login.type(R.id.etPhone, mobile)
        login.click(R.id.tvGetCode)
        // The code exists on the server only once the send request has succeeded, so the test
        // waits for the toast before reading it.
        waitForToast(text(R.string.code_send))
        login.type(R.id.etCode, server.lastCode(mobile)!!)
        login.click(R.id.btnLogin)
        assertEquals(main, login.next().component!!.className)
    }

    @Test
    fun registerOpensMainWithANewAccount() {
        val screen = open<RegisterActivity>()
        screen.type(R.id.etPhone, mobile)
        screen.click(R.id.tvGetCode)
        waitForToast(text(R.string.code_send))
        screen.type(R.id.etCode, server.lastCode(mobile)!!)
        screen.type(R.id.etPwd, "abc123")
        screen.type(R.id.etRePwd, "abc123")
        screen.click(R.id.btnRegister)
        assertEquals(main, screen.next().component!!.className)
        // A 200 from a plain login with the new password shows the account now exists on the
        // server.
        assertEquals(200, loginCode("abc123"))
    }

    @Test
    fun forgottenPasswordIsReset() {
        signUp(server)
        val screen = open<ForgetPwdActivity>()
        screen.type(R.id.etPhone, mobile)
        screen.click(R.id.tvGetCode)
        waitForToast(text(R.string.code_send))
        screen.type(R.id.etCode, server.lastCode(mobile)!!)
        screen.type(R.id.etPwd, "xyz789")
        screen.type(R.id.etRePwd, "xyz789")
        screen.click(R.id.btnOk)
        // The screen finishes on success, and its toast is checked after that.
        waitFor { screen.isFinishing }
        assertEquals(text(R.string.pwd_reset_successful), toast())
        assertEquals(200, loginCode("xyz789"))
    }

    @Test
    fun passwordIsChanged() {
        signUp(server)
        val screen = open<ChangePwdActivity>()
        screen.binding.firstPwdInput.setText("abc123")
        screen.binding.secondPwdInput.setText("xyz789")
        screen.binding.thirdPwdInput.setText("xyz789")
        screen.click(R.id.btnOk)
        waitFor { screen.isFinishing }
        assertEquals(200, loginCode("xyz789"))
        // The old password now gets 1005, the same code a wrong password gets in AccountRulesTest.
        assertEquals(1005, loginCode("abc123"))
    }

    @Test
    fun weChatAccountIsBoundToAPhoneAndThenLogsInAtOnce() {
        // Makes UMShareAPI report a signed-in WeChat account with this union id, name and picture.
        // The finally block clears it so other tests see no WeChat account.
        UMShareAPI.signedInAccounts[SHARE_MEDIA.WEIXIN] =
            mapOf("unionid" to "wx-1", "name" to "Wei", "iconurl" to "http://example/h.png", "gender" to "1")
        try {
            val login = open<LoginActivity>()
            login.click(R.id.ivWxLogin)
            val toBinding = login.next()
            // A WeChat account that is not yet bound goes to the binding screen first.
            assertEquals(LoginBindingActivity::class.java.name, toBinding.component!!.className)
            val screen = open<LoginBindingActivity>(toBinding)
            screen.type(R.id.etPhone, mobile)
            screen.click(R.id.tvGetCode)
            waitForToast(text(R.string.code_send))
            screen.type(R.id.etCode, server.lastCode(mobile)!!)
            screen.click(R.id.btnOk)
            assertEquals(main, screen.next().component!!.className)
            // The profile name comes from the WeChat account's data, not from anything typed.
            assertEquals("Wei", store.userData.name)

            // Once bound, the same union id goes straight to Main with no binding step.
            val again = open<LoginActivity>()
            again.click(R.id.ivWxLogin)
            assertEquals(main, again.next().component!!.className)
        } finally {
            UMShareAPI.signedInAccounts.clear()
        }
    }

    @Test
    fun loginLinksOpenRegisterForgotPasswordAndTheAgreement() {
        val login = open<LoginActivity>()
        login.click(R.id.tvBrand)
        assertEquals(RegisterActivity::class.java.name, login.next().component!!.className)
        login.click(R.id.tvPwdForgot)
        assertEquals(ForgetPwdActivity::class.java.name, login.next().component!!.className)
        login.click(R.id.tvAgreement)
        val page = login.next()
        assertEquals(H5Activity::class.java.name, page.component!!.className)
        // The agreement opens in H5Activity at the server's indexServer page, with the agreement's
        // title.
        assertEquals(server.baseUrl() + "indexServer", page.getStringExtra("webViewUrl"))
        assertEquals(text(R.string.user_agreement), page.getStringExtra("webViewTitle"))
    }
}
