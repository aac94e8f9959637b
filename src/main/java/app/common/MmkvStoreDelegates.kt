package app.common

import com.tencent.mmkv.MMKV

/**
 * The MMKV delegates in the form the stores call them, with the MMKV as first argument.
 */
fun mmkvString(mmkv: MMKV, key: String? = null, default: String = "") = mmkv.mmkvString(key, default)

fun mmkvInt(mmkv: MMKV, key: String? = null, default: Int = 0) = mmkv.mmkvInt(key, default)

fun mmkvBoolean(mmkv: MMKV, key: String? = null, default: Boolean = false) = mmkv.mmkvBoolean(key, default)
