package app.common

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The MMKV delegates in the form the stores call them, with the MMKV as first argument. The
 * string form never reads null: a missing value reads as default.
 */
fun mmkvString(mmkv: MMKV, key: String? = null, default: String = ""): ReadWriteProperty<Any, String> =
    object : ReadWriteProperty<Any, String> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String =
            mmkv.decodeString(key ?: property.name, default) ?: default

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
            mmkv.encode(key ?: property.name, value)
        }
    }

fun mmkvInt(mmkv: MMKV, key: String? = null, default: Int = 0) = mmkv.mmkvInt(key, default)

fun mmkvBoolean(mmkv: MMKV, key: String? = null, default: Boolean = false) = mmkv.mmkvBoolean(key, default)
