/*
 * Declares the user profile repository: onboarding status and its completion, account traits such
 * as B2B bundle and free trial, a profile fetch by msno and token that may throw APIException, and
 * a shared flow that signals profile changes.
 */
package com.lanretix.android.UtaPass.data.repository.user;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.OnBoardingStatus;
import com.lanretix.android.UtaPass.data.model.UserProfileInfo;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import kotlin.Unit;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserProfileRepository extends NewRepository<UserProfileInfo> {
    /**
     * Nullable, so callers must handle an absent onboarding status.
     */
    @Nullable
    OnBoardingStatus getOnBoardingStatus();

    boolean isB2BBundle();

    boolean isFreeTrialPeriod();

    void setOnBoardingCompleted();

    void clearDoOnBoarding();

    @NotNull
    @kotlin.Deprecated(message = "Use LoginRepository.getEncryptedMsno()")
    String getEncryptedMsno();

    @NotNull
    UserProfileInfo getUserProfile(@NotNull String msno, @NotNull String token) throws APIException;

    @NotNull
    SharedFlow<Unit> getUserProfileInfoChanged();
}
