/*
 * Declares flows for recording, by timestamp, that the user agreement was shown, and for fetching
 * the list of user agreement entries.
 */
package com.lanretix.android.UtaPass.data.repository.user;

import com.lanretix.android.UtaPass.data.api.entity.UserAgreementInfo;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface UserAgreementRepository {
    @NotNull
    Flow<Unit> setUserAgreementShowed(long timeStamp);

    @NotNull
    Flow<List<UserAgreementInfo>> fetchUserAgreement();
}
