/*
 * Checks the threading contract of BaseViewModel.launch: the request block runs on a background
 * thread, and the success callback comes back on the main looper's thread.
 */
package com.alratia.softmask.base

import android.os.Looper
import com.alratia.softmask.data.response.ResponseBean
import com.alratia.softmask.testing.AppTest
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class BaseViewModelTest : AppTest() {
    @Test
    fun aRequestRunsOffTheMainThreadAndItsAnswerComesBackOnIt() {
        val model = object : BaseViewModel() {}
        var request: Thread? = null
        var answer: Thread? = null
        // The block returns a ResponseBean with code 200, so success is called; waitFor blocks
        // until that callback has recorded its thread.
        model.launch(block = { request = Thread.currentThread(); ResponseBean(200, null, "ok") }, success = { answer = Thread.currentThread() })
        waitFor { answer != null }
        assertNotSame(Looper.getMainLooper().thread, request)
        assertSame(Looper.getMainLooper().thread, answer)
    }
}
