/*
 * Tests profile editing for a new user: the camera and album avatar paths, saving the full
 * profile, and the tips for bad input. `open` signs up, starts UserInfoEditActivity with
 * isNewUser, and waits for the job list from the server. `fill` types the four text fields.
 * `tapInPopup` opens a popup and taps one of its options. `uploaded` waits until headImg points at
 * a file on the server. What was saved is read back through serverUser.
 */
package com.alratia.softmask.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import com.alratia.softmask.R
import com.alratia.softmask.testing.AppTest
import com.alratia.softmask.testing.StandInServerRule
import com.alratia.softmask.ui.activity.UserInfoEditActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File
import java.net.URL

class ProfileTest : AppTest() {
    @get:Rule
    val server = StandInServerRule()

    /**
     * Avatar bytes. Each test compares the uploaded file with them byte for byte.
     */
    private val picture = byteArrayOf(-1, -40, -1, -32, 0, 16)

    private fun open(): UserInfoEditActivity {
        signUp(server.server)
        val intent = Intent(RuntimeEnvironment.getApplication(), UserInfoEditActivity::class.java)
            .putExtra("isNewUser", true)
        val activity = Robolectric.buildActivity(UserInfoEditActivity::class.java, intent).setup().get()
        // The job list must be loaded first, or the job popup has no first entry to offer.
        waitUntil { activity.viewModel.jobDataList.value != null }
        return activity
    }

    private fun UserInfoEditActivity.fill(name: String, age: String, height: String, weight: String) {
        findViewById<EditText>(R.id.etName)!!.setText(name)
        findViewById<EditText>(R.id.etAge)!!.setText(age)
        findViewById<EditText>(R.id.etHeight)!!.setText(height)
        findViewById<EditText>(R.id.etWeight)!!.setText(weight)
    }

    private fun UserInfoEditActivity.tapInPopup(opener: Int, option: Int): PopupWindow {
        findViewById<View>(opener)!!.performClick()
        // The latest popup window is the one the opener click just showed.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<View>(option)!!.performClick()
        return popup
    }

    /**
     * headImg holds a URL under the server's files/ path once the upload has finished.
     */
    private fun UserInfoEditActivity.uploaded() =
        waitUntil { viewModel.headImg.value?.startsWith(server.server.baseUrl() + "files/") == true }

    @Test
    fun theProfileWithACameraAvatarIsSavedOnTheServer() {
        // The camera path builds a FileProvider URI for its output file, so cached roots from
        // earlier tests are cleared first.
        forgetFileProviderRoots()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = open()
        activity.tapInPopup(R.id.tvUserHeader, R.id.tvCamera)
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Plays the camera's part: the picture goes into the pictures folder under the name that
        // ends the output URI.
        File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(picture)
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        activity.uploaded()
        val avatar = activity.viewModel.headImg.value!!
        assertArrayEquals(picture, URL(avatar).readBytes())

        activity.fill("Lin", "30", "170", "60")
        activity.findViewById<View>(R.id.llFemale)!!.performClick()
        // Confirming with tvSure without moving the picker chooses the first job in the loaded
        // list.
        activity.tapInPopup(R.id.tvJob, R.id.tvSure)
        val job = activity.viewModel.jobDataList.value!![0]
        waitUntil { activity.viewModel.jobName.value == job }
        activity.findViewById<View>(R.id.btnOk)!!.performClick()
        waitUntil { activity.isFinishing }

        val saved = serverUser()
        // The job is stored as "1" next to its name. newUserFlag becomes 1 after this save, and
        // isMale reads false after tapping llFemale.
        assertEquals(listOf(avatar, "Lin", "30", "170", "60", "1", job, 1),
            listOf(saved.headImg, saved.name, saved.age, saved.height, saved.weight, saved.job, saved.jobName, saved.newUserFlag))
        assertFalse(saved.isMale())
    }

    @Test
    fun anAlbumPictureIsUploadedAsTheAvatar() {
        val activity = open()
        activity.tapInPopup(R.id.tvUserHeader, R.id.tvAlbum)
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val chosen = Uri.parse("content://media/external/images/media/7")
        // The content resolver hands back the picture bytes for the chosen URI, so reading the
        // picked image yields them.
        shadowOf(activity.contentResolver).registerInputStream(chosen, ByteArrayInputStream(picture))
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(chosen))
        activity.uploaded()
        assertArrayEquals(picture, URL(activity.viewModel.headImg.value).readBytes())
    }

    @Test
    fun incompleteOrOutOfRangeFieldsAreRefusedWithTheirTip() {
        val activity = open()
        // Each submit refills all four fields, taps save, and returns the latest toast.
        fun submit(name: String, age: String, height: String, weight: String): String {
            activity.fill(name, age, height, weight)
            activity.findViewById<View>(R.id.btnOk)!!.performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        // Each case breaks one rule: an empty field, then age, height and weight. Age 0, height
        // 301 and weight 9 are refused, while 150, 300 and 10 all pass.
        assertEquals(activity.getString(R.string.commit_info_tip), submit("Lin", "", "170", "60"))
        assertEquals(activity.getString(R.string.age_tip), submit("Lin", "0", "170", "60"))
        assertEquals(activity.getString(R.string.height_tip), submit("Lin", "30", "301", "60"))
        assertEquals(activity.getString(R.string.weight_tip), submit("Lin", "30", "170", "9"))
        // Every field in range, but no job chosen yet.
        assertEquals(activity.getString(R.string.job_tip), submit("Lin", "150", "300", "10"))
        assertFalse(activity.isFinishing)
        // Nothing reached the server: the name read back by logging in is still null.
        assertNull(serverUser().name)
        // jobName still contains a dash, the value it holds before any job is picked.
        assertTrue(activity.viewModel.jobName.value!!.contains("-"))
    }
}
