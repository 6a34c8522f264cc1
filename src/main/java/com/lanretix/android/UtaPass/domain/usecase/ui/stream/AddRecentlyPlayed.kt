/*
 * Copies a non-empty list of items of any type under "recently-played" and returns the same map,
 * which stays unchanged when the list is empty.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

suspend fun addRecentlyPlayed(
    map: MutableMap<String, MutableList<Any>>,
    list: List<Any>,
): MutableMap<String, MutableList<Any>> {
    if (list.isNotEmpty()) {
        map["recently-played"] = list.toMutableList()
    }
    return map
}
