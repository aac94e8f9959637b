package com.alratia.softmask.ui.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.alratia.softmask.ui.viewmodel.UploadViewModel
import kotlinx.coroutines.Job
import org.koin.ext.getOrCreateScope

/**
 * Uploads the sleep sessions waiting on the phone, then stops. Started when the app starts and
 * when a session's zip is ready; stopped while sleeping and on logout.
 */
class UploadService : Service() {
    private val scope by lazy { getOrCreateScope() }
    private val viewModel by lazy { scope.get<UploadViewModel>() }
    private var job: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // One run at a time; a start while a run goes on is left to it.
        if (job?.isActive != true) {
            job = viewModel.uploadAll { stopSelf() }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        job?.cancel()
        scope.close()
        super.onDestroy()
    }
}
