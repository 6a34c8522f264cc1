/*
 * Map and list helpers. Entries with null values are dropped, and swap exchanges two elements in
 * place only if both indices are valid; otherwise it leaves the list unchanged.
 */
@file:JvmName("CollectionExtensionsKt")

package com.lanretix.android.UtaPass.common.extension

import java.util.Collections

fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> {
    return mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}

fun <T> List<T>.isInBounds(index: Int): Boolean = index in 0..lastIndex

fun <T> List<T>.swap(index1: Int, index2: Int): List<T> {
    if (isInBounds(index1) && isInBounds(index2))
        Collections.swap(this, index1, index2)
    return this
}
