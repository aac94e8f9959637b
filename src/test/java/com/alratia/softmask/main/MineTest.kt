/*
 * Checks the Mine tab of the main screen: the user shown in its header, the re-read after the
 * profile-changed event, and the screen each entry opens. `openMineTab` builds MainActivity, taps
 * the third bottom-bar item and waits until the fragment has a view. It then drains the activity
 * starts made on the way. After that, each startedActivities call sees only what a single tap
 * opened.
 */
package com.alratia.softmask.main

import android.view.View
import android.widget.TextView
import app.data.repository.UserRepository
import com.alratia.softmask.R
import com.alratia.softmask.testing.AppTest
import com.alratia.softmask.testing.StandInServerRule
import com.alratia.softmask.ui.activity.AboutUsActivity
import com.alratia.softmask.ui.activity.BleDeviceActivity
import com.alratia.softmask.ui.activity.ChangePwdActivity
import com.alratia.softmask.ui.activity.CommandActivity
import com.alratia.softmask.ui.activity.MainActivity
import com.alratia.softmask.ui.activity.SleepMagnetActivity
import com.alratia.softmask.ui.activity.UserFeedbackActivity
import com.alratia.softmask.ui.activity.UserInfoEditActivity
import com.alratia.softmask.ui.fragment.MineFragment
import com.alratia.softmask.utils.LiveDataBus
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MineTest : AppTest() {
    @get:Rule
    val server = StandInServerRule()

    /** The Mine tab of the main screen, opened from the bottom bar. */
    private fun openMineTab(): MineFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.rvNavigation.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Assigned inside the wait, so the loop ends holding the fragment whose view exists.
        var mine: MineFragment? = null
        waitUntil {
            mine = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()
            mine?.view != null
        }
        // Drains the starts made while opening the tab, so the entry checks begin from an empty
        // list.
        startedActivities()
        return mine!!
    }

    private fun MineFragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun showsTheUserAndReadsItAgainWhenTheProfileChanges() {
        val user = signUp(server.server)
        val mine = openMineTab()
        assertEquals(MOBILE, mine.text(R.id.tvMobile))
        // A fresh sign-up has no age, height or weight, so each part of tvDesc shows its dashes.
        assertEquals("-- | --cm | --kg", mine.text(R.id.tvDesc))

        // Saves the edited user through the repository. The tab reads it again only after the
        // evInfoEdit event below.
        KoinContextHandler.get().get<UserRepository>()
            .saveUser(user.copy(name = "Lin", gender = "女", age = "30", height = "170", weight = "60"))
        LiveDataBus.with("evInfoEdit", Boolean::class.java).postValue(true)
        // Once a name is set, tvMobile shows the name in place of the number.
        waitUntil { mine.text(R.id.tvMobile) == "Lin" }
        assertEquals("30 | 170cm | 60kg", mine.text(R.id.tvDesc))
        val gender = mine.requireView().findViewById<View>(R.id.ivGender)!!.background
        // The gender value saved above makes the icon's background the ic_female drawable.
        assertEquals(R.drawable.ic_female, shadowOf(gender).createdFromResId)
    }

    @Test
    fun eachEntryOpensItsScreenAndTheDebugButtonShowsOnlyInDebug() {
        signUp(server.server)
        val mine = openMineTab()
        val entries = mapOf(
            R.id.ivAvatar to UserInfoEditActivity::class, R.id.tvMobile to UserInfoEditActivity::class,
            R.id.ivEdit to UserInfoEditActivity::class, R.id.tvEdit to UserInfoEditActivity::class,
            R.id.ivVip to ChangePwdActivity::class, R.id.tvVip to ChangePwdActivity::class,
            R.id.ivShare to UserFeedbackActivity::class, R.id.tvShare to UserFeedbackActivity::class,
            R.id.ivFollow to AboutUsActivity::class, R.id.tvFollow to AboutUsActivity::class,
            R.id.ivCoin to BleDeviceActivity::class, R.id.ivCollect to BleDeviceActivity::class,
            R.id.tvCollect to BleDeviceActivity::class,
            R.id.ivMusic to SleepMagnetActivity::class, R.id.tvMusic to SleepMagnetActivity::class,
        )
        // Each tap must start exactly its own screen. startedActivities also drains, so one
        // entry's start never carries into the next check.
        for ((id, screen) in entries) {
            mine.requireView().findViewById<View>(id)!!.performClick()
            assertEquals(listOf(screen.java.name), startedActivities())
        }

        val debug = mine.requireView().findViewById<View>(R.id.btnAction)!!
        assertEquals(View.GONE, debug.visibility)
        // The debug button's visibility follows isDebug in the view model. Once it shows, tapping
        // it opens CommandActivity.
        mine.viewModel.isDebug.value = true
        waitUntil { debug.visibility == View.VISIBLE }
        debug.performClick()
        assertEquals(listOf(CommandActivity::class.java.name), startedActivities())
    }
}
