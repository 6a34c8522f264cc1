/*
 * Declares an operation that takes a possibly null TrackInfo and returns a non-null Kotlin Flow of
 * TrackInfo.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.data.model.TrackInfo;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TrackMyUtaRegisterUseCase {
    @NotNull
    Flow<TrackInfo> updateTrackMyUtaRegisterStatus(
            @Nullable TrackInfo trackInfo
    );
}
