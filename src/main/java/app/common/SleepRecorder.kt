/*
 * Records a sleep session to text files on its own background thread. A start message creates a
 * folder for the session, opens three appending writers and writes a settings header. BLE packets
 * passed to onBleData go to the raw or the other file. A stop message closes the writers, zips the
 * folder and hands the archive to the listener. Stop relies on the folder path and writers that
 * start left in the shared fields, so the two messages must arrive through postMessage in that
 * order.
 */
package app.common

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import app.data.local.DeviceLocalStore
import com.alratia.softmask.base.App
import com.alratia.softmask.utils.ble.BLEInterface
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

object SleepRecorder:KoinComponent {
    private val settings:DeviceLocalStore by inject()
    private val app by lazy {
        App.instance
    }

    const val MSG_START = 0x17
    const val MSG_STOP = 0x18

    /**
     * Bound to the looper of the thread started in init, so messages and posted runnables run one
     * at a time, in the order they were posted.
     */
    private val handler:Handler

    private var detailsWriter: BufferedWriter? = null
    private var rawWriter: BufferedWriter? = null
    private var otherWriter: BufferedWriter? = null
    private var resultListener:RecorderCallback? = null
    /**
     * Counts the lines written to the raw and other files together since the last flush or
     * message; onBleData flushes both files once the count passes 200.
     */
    private var writtenCount = 0
    private var filePath = ""

    init {
        val thread = HandlerThread("com.alratia.softmask.file")
        thread.start()
        handler = object :Handler(thread.looper){
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // The message object's text is the session key. With obj "123" the folder is
                // <external>/<mobile>/123 and the files are <mobile>_123_raw.dat and so on.
                val sessionKey = msg.obj?.toString()
                val sleepSettings = settings.sleepSettingData
                // Every start or stop message resets the line counter, so a new session counts
                // from zero.
                writtenCount = 0
                when (msg.what) {
                    // 结束记录：关闭文件并打包
                    MSG_STOP -> {
                        rawWriter?.close()
                        rawWriter = null
                        otherWriter?.close()
                        otherWriter = null
                        // Before it is closed, the details file gets an ED line with the current
                        // time in milliseconds, which pairs with the ST header written at start.
                        if (detailsWriter != null) {
                            detailsWriter!!.append("ED,").append(System.currentTimeMillis().toString()).append("\n")
                            detailsWriter!!.close()
                        }
                        
                        detailsWriter = null
                        val folder = File(filePath)
                        // The folder is listed before the archive is created, so the new zip is
                        // not among the files packed into it.
                        val fileList = folder.listFiles()
                        val archiveFile = File(filePath, settings.mobile + "_" + folder.name + ".zip")
                        ZipUtils.zip(fileList, archiveFile)
                        resultListener?.onFileReady(filePath, archiveFile)
                    }
                    // 开始记录：创建目录和数据文件，写入设置信息
                    MSG_START -> {
                        val awakeTime = DateUtils.getAwakeTimeMillis(sleepSettings.clockInfo)
                        Logger.log("getClockMills",awakeTime.toString())
                        // Files go under the app's external files directory, in a subfolder named
                        // after the mobile value, with one folder for each session key.
                        val parent = app.getExternalFilesDir(settings.mobile)
                        val fileName = settings.mobile + "_" + sessionKey
                        val file = File(parent, sessionKey.toString())
                        if (!file.exists()) {
                            file.mkdir()
                        }

                        filePath = file.absolutePath
                        val path = filePath + File.separator + fileName
                        val rawFile = File("${path}_raw.dat")
                        val otherFile = File("${path}_other.dat")
                        val detailsFile = File("${path}_details.dat")
                        // The writers open in append mode, so a second start with the same session
                        // key adds to the existing files rather than replacing them.
                        rawWriter = BufferedWriter(FileWriter(rawFile, true))
                        otherWriter = BufferedWriter(FileWriter(otherFile, true))
                        detailsWriter = BufferedWriter(FileWriter(detailsFile, true))
                        detailsWriter?.let {
                            it.append("ST,").append(sessionKey).append("\n")
                            it.append("AL,").append(awakeTime.toString()).append("\n")
                            it.append("SS,").append(sleepSettings.sleepMusic?.name).append("\n")
                            it.append("WS,").append(sleepSettings.wakeMusic?.name).append("\n")
                            it.append("SL,").append(sleepSettings.isSleepLightOpen.toString()).append("\n")
                            it.append("WL,").append(sleepSettings.isWakeLightOpen.toString()).append("\n")
                            it.append("SW,").append(sleepSettings.isWaveOpen.toString()).append("\n")
                            // The header is flushed at once, while raw and other lines are flushed
                            // only in batches by onBleData.
                            it.flush()
                        }
                    }
                }
            }
        }
    }

    fun postMessage(message: Message){
        handler.sendMessage(message)
    }

    fun postRunnable(runnable:Runnable){
        // The runnable runs on the file thread after any messages that are already queued.
        handler.post(runnable)
    }

    fun setResultListener(resultListener: RecorderCallback){
        this.resultListener = resultListener
    }

    fun clearResultListener(){
        resultListener = null
    }

    interface RecorderCallback{
        fun onBatteryUpdate(battery:Int,status:Int)
        fun onFileReady(filePath:String,zippedFile:File)
    }

    fun onBleData(packet:ByteArray){
        // The first byte picks the parser, so the packet must hold at least one byte; any other
        // first byte writes nothing but still reaches the flush check.
        when(packet[0]){
            // 0xA1：原始数据
            0xa1.toByte() -> rawWriter?.let {
                val a1 = BLEInterface.parseA1(packet)
                it.write(a1.line)
                writtenCount++
            }

            // 0xA0：电量等其他数据
            0xa0.toByte() -> {
                val a0 = BLEInterface.parseA0(packet)
                // The battery callback fires for every 0xA0 packet, even while no session is
                // recording.
                resultListener?.onBatteryUpdate(a0.batteryLevel,a0.chargingStatus)
                otherWriter?.let {
                    it.write(a0.line)
                    writtenCount++
                }
            }
        }

        // When the counter is at 200, the next line makes it 201 and triggers a flush of both
        // writers.
        if (writtenCount > 200) {
            rawWriter?.let {
                it.flush()
            }
            otherWriter?.let {
                it.flush()
            }
            writtenCount = 0
        }
    }
}
