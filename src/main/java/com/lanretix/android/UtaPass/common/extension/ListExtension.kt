/*
 * Returns null, not an exception, when a position is negative or not below size.
 */
package com.lanretix.android.UtaPass.common.extension

fun <T> List<T>.checkItemIsInList(position: Int): Boolean {
    return size > position && position >= 0
}

fun <T> List<T>.getItemOrNull(position: Int): T? =
    if (this.checkItemIsInList(position)) this[position] else null
