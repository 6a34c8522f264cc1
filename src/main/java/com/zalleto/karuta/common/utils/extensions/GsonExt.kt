/*
 * Converts objects and collections to and from JSON with Gson, building a new Gson instance on
 * every call.
 */
package com.zalleto.karuta.common.utils.extensions

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

inline fun <reified T : Collection<*>> T.collectionToJson(): String {
    return GsonBuilder().create().toJson(
        this,
        object : TypeToken<T>() {}.type
    )
}

/**
 * The reified TypeToken keeps T's generic arguments, such as the element type of List<Foo>, which
 * a plain Class argument would lose.
 */
inline fun <reified T> String.jsonToCollection(): T? {
    return GsonBuilder().create().fromJson(
        this,
        object : TypeToken<T>() {}.type,
    )
}

fun Any.toJson(): String = Gson().toJson(this)
/**
 * An empty string gives null without calling Gson.
 */
fun <T> String.toObject(clazz: Class<T>): T? = if (this.isNotEmpty()) Gson().fromJson(
    this,
    clazz
) else null

fun Any.toPrettyJson(): String = GsonBuilder().setPrettyPrinting().create().toJson(this)
