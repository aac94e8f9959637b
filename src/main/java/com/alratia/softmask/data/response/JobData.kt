package com.alratia.softmask.data.response

/**
 * One entry of the server's job dictionary.
 */
data class JobData(val code: String?, val name: String)
