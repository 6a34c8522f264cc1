/*
 * Maps a user profile API entity to UserProfileInfo and returns null only when the entity itself
 * is null. Data, profile, membership and recommendation are read without null checks, and the
 * onboarding integer goes through OnBoardingStatus.fromInt.
 */
package com.lanretix.android.UtaPass.data.mapper

import com.lanretix.android.UtaPass.data.api.entity.UserProfileEntity
import com.lanretix.android.UtaPass.data.model.OnBoardingStatus
import com.lanretix.android.UtaPass.data.model.UserProfileInfo

class UserProfileMapper {
    fun toUserProfileInfo(entity: UserProfileEntity?): UserProfileInfo? {
        return entity?.run {
            UserProfileInfo(
                encryptedMsno = data.profile.encryptedMsno,
                isB2B = data.profile.membership.isB2B,
                isFirstMonthFree = data.profile.membership.isFirstMonthFree,
                onBoardingStatus = data.profile.recommendation.onBoarding
                    .run { OnBoardingStatus.fromInt(this) }
            )
        }
    }
}
