package com.alratia.softmask.data.network

/**
 * A failed request: the server's code and msg, or a local code from ExceptionHandle.
 */
class ResponseThrowable(val code: Int, override val message: String?, cause: Throwable? = null) : Exception(message, cause)
