/*
 * Lets the user type a hex command, encodes it with De_EnCodeUtil, shows the encoded hex through
 * encodeCom and sends it to the connected BLE device. Before any encoding, commit refuses an empty
 * command and a device that BleManager does not report as ready, showing a toast in both cases.
 * clearAll puts both LiveData fields back to their starting state. Writes run in viewModelScope on
 * the IO dispatcher, so clearing the ViewModel cancels any packets not yet sent.
 */
package com.alratia.softmask.ui.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseViewModel
import com.alratia.softmask.utils.De_EnCodeUtil
import app.common.BleManager
import app.common.Logger
import app.common.getString
import app.common.hexStringToBytes
import app.common.showToastWithGravity
import app.common.toHexString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CommandViewModel : BaseViewModel() {
    val command = MutableLiveData<String>()
    val encodeCom = MutableLiveData<String>(
        String.format(
            getString(R.string.encode_command),
            ""
        )
    )

    /**
     * Resets encodeCom to the format string with an empty argument, the same value it starts with.
     */
    fun clearAll() {
        command.value = ""
        encodeCom.value = String.format(
            getString(R.string.encode_command),
            ""
        )
    }

    fun commit() {
        if (command.value.isNullOrEmpty()) {
            showToastWithGravity("不能输入空的命令")
            return
        }
        if (!BleManager.isReady) {
            showToastWithGravity("请到设备管理中，连接需要调试的设备")
            return
        }
        // The single encoded command is wrapped in a list so that it goes through the per-packet
        // loop in writeData.
        val data = mutableListOf<ByteArray>()
        val commandBytes = command.value!!.hexStringToBytes()
        // The buffer is sized at twice the input, and encodebuffer returns how many bytes it
        // wrote; for example, 4 command bytes give an 8-byte buffer, and a returned length of 6
        // keeps only the first 6 bytes at the next step.
        val buffer = ByteArray(commandBytes.size * 2)
        val length = De_EnCodeUtil.encodebuffer(commandBytes, commandBytes.size, buffer)
        val enCodeBuffer = buffer.copyOf(length)
        Logger.d("De_EnCodeUtil", enCodeBuffer.toHexString())
        encodeCom.value = String.format(
            getString(R.string.encode_command),
            enCodeBuffer.toHexString()
        )
        data.add(enCodeBuffer)
        writeData(data)
    }

    // Writes each packet to the device, pausing 100 ms between packets
    private fun writeData(data: MutableList<ByteArray>) {
        viewModelScope.launch(Dispatchers.IO) {
            data.forEach {
                BleManager.writeBytes(it)
                delay(100)
            }
        }
    }

    fun setTitle(title: String) {
        _title.value = title
    }


    interface CommandClickListener : BaseViewModel.Handlers {
        fun onClick(view: View)
    }
}
