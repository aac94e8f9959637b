/*
 * Delegate for one MMKV entry whose reads and writes go entirely through the given decoder and
 * encoder, under the explicit key or else the property name; nothing is cached between accesses.
 */
package app.common

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MmkvCustomPropDelegate<T>(
    private val mmkv: MMKV,
    private val decoder: (MMKV, String, T) -> T,
    private val key: String?,
    private val default: T,
    private val encoder: (MMKV, String, T) -> Boolean
): ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        decoder.invoke(mmkv, key ?: property.name, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        encoder.invoke(mmkv, key ?: property.name, value)
    }

}
