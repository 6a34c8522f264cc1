/*
 * Holds onboarding event details; only contentName is required, amount defaults to -1, other
 * strings to empty, arrays to null.
 */
package com.lanretix.android.UtaPass.util.growth.data

data class AmplitudeOnBoardingInfo(
    val option: String = "",
    val contentName: String,
    val amount: Int = -1,
    val type: String = "",
    val typeIds: Array<String>? = null,
    val typeNames: Array<String>? = null
)
