/*
 * Maps stored integer codes to onboarding states and back, with each state keeping its code in
 * value.
 */
package com.lanretix.android.UtaPass.data.model

enum class OnBoardingStatus(val value: Int) {
    OnBoarding(0),
    Completed(1),
    Skip(2);

    companion object {
        @JvmStatic
        val DEFAULT_STATUS = Completed

        // Unknown values fall back to DEFAULT_STATUS
        fun fromInt(value: Int): OnBoardingStatus {
            // For example, fromInt(2) returns Skip, while fromInt(7) matches no entry and yields
            // Completed.
            return values().find { it.value == value } ?: DEFAULT_STATUS
        }
    }
}
