/*
 * Holds one observable selection status: writers call setYourFavoriteSelectionStatus, and readers
 * collect the read-only StateFlow, which starts at UNKNOWN and gives each new collector the latest
 * value. The class is also a CoroutineScope by delegating to the injected scope, which defaults to
 * MainScope.
 */
package com.lanretix.android.UtaPass.data.manager

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppManagerDelegate @Inject constructor(
    coroutineScope: CoroutineScope = MainScope()
) : CoroutineScope by coroutineScope {

    enum class YourFavoriteSelectionStatus(val value: Int) {
        UNKNOWN(0),
        GENERATED(1),
        NOT_YET(2);

        companion object {
            /**
             * Any unrecognised code falls through to NOT_YET rather than failing, so fromInt(2),
             * fromInt(7) and fromInt(-1) all give NOT_YET.
             */
            @JvmStatic
            fun fromInt(value: Int): YourFavoriteSelectionStatus = when (value) {
                0 -> UNKNOWN
                1 -> GENERATED
                else -> NOT_YET
            }
        }
    }

    private val _yourFavoriteSelectionStatus = MutableStateFlow(YourFavoriteSelectionStatus.UNKNOWN)
    val yourFavoriteSelectionStatus: StateFlow<YourFavoriteSelectionStatus> = _yourFavoriteSelectionStatus.asStateFlow()
    
    fun setYourFavoriteSelectionStatus(status: YourFavoriteSelectionStatus) {
        // StateFlow drops assignments equal to the current value, so setting the same status twice
        // emits once.
        _yourFavoriteSelectionStatus.value = status
    }
}
