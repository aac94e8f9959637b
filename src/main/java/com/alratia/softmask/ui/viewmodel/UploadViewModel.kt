package com.alratia.softmask.ui.viewmodel

import app.common.DataKeys
import app.common.EventNames
import app.data.repository.FileUploadRepository
import com.alratia.softmask.base.App
import com.alratia.softmask.base.BaseViewModel
import com.alratia.softmask.utils.LiveDataBus
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CancellationException
import java.io.File

/**
 * Uploads the zips of finished sleep sessions, <external files>/<mobile>/<session>/<mobile>_<session>.zip.
 * A session uploaded is deleted from the phone; one that fails stays for the next run.
 */
class UploadViewModel(private val repository: FileUploadRepository, private val mmkv: MMKV) : BaseViewModel() {

    fun pendingFiles(): List<File> {
        val mobile = mmkv.decodeString(DataKeys.mobileKey, "") ?: ""
        val sessions = App.instance.getExternalFilesDir(mobile)?.listFiles()?.sorted().orEmpty()
        return sessions.map { File(it, "${mobile}_${it.name}.zip") }.filter { it.isFile }
    }

    /**
     * Uploads each pending zip in turn, then calls onFinish; "evResolveResult" is posted when any
     * went up, so the day's data is fetched again.
     */
    fun uploadAll(onFinish: () -> Unit) = launchUI {
        var uploaded = 0
        pendingFiles().forEach { zip ->
            val done = try {
                repository.uploadFile(zip).isSuccessful
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (done) {
                zip.parentFile?.deleteRecursively()
                uploaded++
            }
        }
        if (uploaded > 0) LiveDataBus.with(EventNames.resolveResultEvent, Boolean::class.java).value = true
        onFinish()
    }
}
