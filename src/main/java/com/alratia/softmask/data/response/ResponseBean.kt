package com.alratia.softmask.data.response

/**
 * The server's reply: {"code", "msg", "result"}. Code 200 is success.
 */
data class ResponseBean<T>(val code: Int, val msg: String?, val result: T) {
    val isSuccessful: Boolean get() = code == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = 200
    }
}
