package com.alratia.softmask.data.response

/**
 * A version the server offers, of the app or of the mask's firmware. forceUpdate: 1 no update,
 * 2 suggested, 3 forced.
 */
data class AppVersionData(
    val id: String,
    val versionCode: Int,
    val versionName: String?,
    val versionDesc: String?,
    val forceUpdate: Int
)
