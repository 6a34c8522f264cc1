/*
 * Mutable profile record of flags, an encrypted value and onboarding status.
 */
package com.lanretix.android.UtaPass.data.model

data class UserProfileInfo (
    var encryptedMsno: String,
    var isB2B: Boolean,
    var isFirstMonthFree: Boolean,
    var onBoardingStatus: OnBoardingStatus,
)
