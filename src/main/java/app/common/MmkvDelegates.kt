/*
 * Extension functions on MMKV that return property delegates, one per stored type, so a field
 * declared with `by kv.mmkvInt()` reads and writes one MMKV entry. Every access resolves the key
 * anew as the explicit key or, when that is null, the Kotlin property name, so renaming a property
 * that passes no key moves it to a different entry. Nothing is cached: each get decodes from MMKV
 * and each set encodes at once, so delegates using the same key see each other's writes.
 */
package app.common

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * thisRef is never used, so delegates on different objects with the same key read and write the
 * same stored value.
 */
fun MMKV.mmkvBoolean(
    key: String? = null,
    default: Boolean = false,
): ReadWriteProperty<Any, Boolean> = object : ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
        decodeBool(key ?: property.name, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        encode(key ?: property.name, value)
    }
}

/**
 * With no default, a missing key reads as null; setting null hands null to MMKV's encode.
 */
fun MMKV.mmkvByteArray(
    key: String? = null,
    default: ByteArray? = null,
): ReadWriteProperty<Any, ByteArray?> = object : ReadWriteProperty<Any, ByteArray?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): ByteArray? =
        decodeBytes(key ?: property.name, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: ByteArray?) {
        encode(key ?: property.name, value)
    }
}

/**
 * For types with no built-in MMKV call: the decoder gets this MMKV, the resolved key and the
 * default, and the delegate drops the encoder's Boolean result.
 */
fun <T> MMKV.mmkvCustom(
    key: String? = null,
    default: T,
    decoder: (MMKV, String, T) -> T,
    encoder: (MMKV, String, T) -> Boolean
): ReadWriteProperty<Any, T> = MmkvCustomDelegate(this, decoder, key, default, encoder)

fun MMKV.mmkvDouble(
    key: String? = null,
    default: Double = 0.0,
): ReadWriteProperty<Any, Double> = object : ReadWriteProperty<Any, Double> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Double =
        decodeDouble(key ?: property.name, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Double) {
        encode(key ?: property.name, value)
    }
}

fun MMKV.mmkvFloat(
    key: String? = null,
    default: Float = 0f,
): ReadWriteProperty<Any, Float> = object : ReadWriteProperty<Any, Float> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Float =
        decodeFloat(key ?: property.name, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Float) {
        encode(key ?: property.name, value)
    }
}

/**
 * The numeric delegates default to zero, so a stored 0 and a missing key read back the same unless
 * another default is given.
 */
fun MMKV.mmkvInt(
    key: String? = null,
    default: Int = 0,
): ReadWriteProperty<Any, Int> = object : ReadWriteProperty<Any, Int> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Int =
        decodeInt(key ?: property.name, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        encode(key ?: property.name, value)
    }
}

fun MMKV.mmkvLong(
    key: String? = null,
    default: Long = 0L,
): ReadWriteProperty<Any, Long> = object : ReadWriteProperty<Any, Long> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Long =
        decodeLong(key ?: property.name, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        encode(key ?: property.name, value)
    }
}

/**
 * Builds MmkvCustomPropDelegate, whose get and set logic matches MmkvCustomDelegate, so this
 * behaves like mmkvCustom.
 */
fun <T> MMKV.mmkvCustomProp(
    key: String? = null,
    default: T,
    decoder: (MMKV, String, T) -> T,
    encoder: (MMKV, String, T) -> Boolean
): ReadWriteProperty<Any, T> = MmkvCustomPropDelegate(this, decoder, key, default, encoder)

/**
 * Inline with a reified T so T::class.java can be passed to decodeParcelable for the concrete
 * Parcelable class.
 */
inline fun <reified T : Parcelable> MMKV.mmkvParcelable(
    key: String? = null,
    default: T? = null,
): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        decodeParcelable(key ?: property.name, T::class.java, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        encode(key ?: property.name, value)
    }
}

fun MMKV.mmkvString(
    key: String? = null,
    default: String? = null,
): ReadWriteProperty<Any, String?> = object : ReadWriteProperty<Any, String?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): String? =
        decodeString(key ?: property.name, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        encode(key ?: property.name, value)
    }
}

fun MMKV.mmkvStringSet(
    key: String? = null,
    default: Set<String>? = null,
): ReadWriteProperty<Any, Set<String>?> = object : ReadWriteProperty<Any, Set<String>?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Set<String>? =
        decodeStringSet(key ?: property.name, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>?) {
        encode(key ?: property.name, value)
    }
}
