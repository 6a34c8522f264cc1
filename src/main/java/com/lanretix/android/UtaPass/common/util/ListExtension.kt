/*
 * List helpers: fixed-size chunking and a sublist whose bounds are clamped.
 */
package com.lanretix.android.UtaPass.common.util

fun <T> List<T>.chunkedList(size: Int): List<List<T>> {
    return this.chunked(size)
}

fun <T> List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T> {
    // For a list of size 5, safeSubList(-2, 9) gives subList(0, 5).
    return subList(fromIndex.coerceAtLeast(0), toIndex.coerceAtMost(size))
}
