/*
 * Property delegate that reads and writes one MMKV entry only through the caller's decoder and
 * encoder lambdas, keyed by the explicit key or, when that is null, the property name.
 */
package app.common

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MmkvCustomDelegate<T>(
    private val mmkv: MMKV,
    private val decoder: (MMKV, String, T) -> T,
    private val key: String?,
    private val default: T,
    private val encoder: (MMKV, String, T) -> Boolean
) : ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        decoder.invoke(mmkv, key ?: property.name, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        encoder.invoke(mmkv, key ?: property.name, value)
    }
}
