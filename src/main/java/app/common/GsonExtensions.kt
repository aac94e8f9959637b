/*
 * Reified Gson helpers that deserialize a string, Reader or JsonElement into the type inferred at
 * the call site.
 */
package app.common

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.io.Reader

inline fun <reified T> Gson.fromJsonString(string: String): T =
    fromJson(string, T::class.java)

inline fun <reified T> Gson.fromJsonReader(reader: Reader): T =
    fromJson(reader, T::class.java)

inline fun <reified T> Gson.fromJsonElement(jsonElement: JsonElement): T =
    fromJson(jsonElement, T::class.java)

/**
 * An anonymous TypeToken keeps generic arguments such as List<Item>, which T::class.java would
 * erase.
 */
inline fun <reified T> Gson.fromJsonWithType(string: String): T =
    fromJson(string, object : TypeToken<T>() {}.type)
