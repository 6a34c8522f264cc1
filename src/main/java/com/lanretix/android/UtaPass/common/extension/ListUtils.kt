/*
 * Index-guarded list reads. An index below 0, or at or past size, gives an empty string or null
 * instead of throwing.
 */
@file:JvmName("ListUtils")

package com.lanretix.android.UtaPass.common.extension

fun <T> List<T>.checkItemIsInList(index: Int): Boolean {
    return size > index && index >= 0
}

fun List<String>.getItemOrEmptyString(index: Int): String {
    return when {
        this.checkItemIsInList(index) -> this[index]
        else -> ""
    }
}

fun <T : Any?> List<T>.getItemOrNull(index: Int): T? {
    return if (checkItemIsInList(index)) this[index] else null
}
