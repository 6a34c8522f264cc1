/*
 * Copies the elements from fromIndex up to but excluding toIndex into a new ArrayList.
 */
package com.lanretix.android.UtaPass.domain.usecase.extension

import com.lanretix.android.UtaPass.domain.usecase.UseCase

import java.util.ArrayList

fun <T> UseCase.getSubList(list: List<T>, fromIndex: Int, toIndex: Int): List<T>? {
    return ArrayList(list.subList(fromIndex, toIndex))
}
