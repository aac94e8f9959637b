/*
 * Drives the feedback screen under Robolectric against the server held by the rule. `open` signs
 * the user up on that server before building the activity. `write` fills the text and contact
 * fields, then taps commit. One test checks that a complete form reaches the server with its type,
 * text and contact and closes the screen. The other checks that each missing field shows its own
 * tip and that nothing is sent.
 */
package com.alratia.softmask.main

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.alratia.softmask.R
import com.alratia.softmask.databinding.ActivityUserFeedbackBindingImpl
import com.alratia.softmask.testing.AppTest
import com.alratia.softmask.testing.StandInServerRule
import com.alratia.softmask.ui.activity.UserFeedbackActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class FeedbackTest : AppTest() {
    @get:Rule
    val server = StandInServerRule()

    /**
     * Signs up before building, so the screen runs with the session that signUp saves.
     */
    private fun open(): UserFeedbackActivity {
        signUp(server.server)
        return Robolectric.buildActivity(UserFeedbackActivity::class.java).setup().get()
    }

    private fun UserFeedbackActivity.write(text: String, contact: String) {
        findViewById<EditText>(R.id.etFeedback)!!.setText(text)
        findViewById<EditText>(R.id.etContact)!!.setText(contact)
        findViewById<View>(R.id.tvFeedbackCommit)!!.performClick()
    }

    @Test
    fun feedbackWithItsTypeTextAndContactIsSavedOnTheServer() {
        val activity = open()
        assertEquals(activity.getString(R.string.feedback), activity.binding.titleBar.titleText.text.toString())
        // Checking rbLike is what makes the sent feedType read "2" in the assert below.
        activity.findViewById<RadioButton>(R.id.rbLike)!!.isChecked = true
        activity.write("Sleeps well", "lin@example.com")
        val count = (activity.binding as ActivityUserFeedbackBindingImpl).mboundView2
        // mboundView2 is the bound counter text. "Sleeps well" has 11 characters, so the counter
        // shows feedback_limit formatted with "11".
        waitUntil { count.text.toString() == activity.getString(R.string.feedback_limit, "11") }
        waitUntil { activity.isFinishing }
        // single() fails unless exactly one feedback was stored for MOBILE, so a second submit
        // would also fail the test.
        val sent = JsonParser.parseString(server.server.feedback(MOBILE).single()).asJsonObject
        assertEquals(listOf("2", "Sleeps well", "lin@example.com"),
            listOf("feedType", "feedbackDesc", "contact").map { sent[it].asString })
    }

    @Test
    fun feedbackWithoutTextOrContactIsNotSent() {
        val activity = open()
        // Empty text is caught first and shows the contents tip. The second tap, with only the
        // contact empty, shows the way tip.
        activity.write("", "lin@example.com")
        assertEquals(activity.getString(R.string.feedback_contents_tips), ShadowToast.getTextOfLatestToast())
        activity.write("Sleeps well", "")
        assertEquals(activity.getString(R.string.feedback_way_tips), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // Neither refused submit reached the server, so the stored feedback list for MOBILE stays
        // empty.
        assertTrue(server.server.feedback(MOBILE).isEmpty())
    }
}
