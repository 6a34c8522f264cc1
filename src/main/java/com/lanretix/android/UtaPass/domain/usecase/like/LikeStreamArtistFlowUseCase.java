/*
 * Declares one operation that takes an artist id and favorite flag, returning a Flow of
 * string–boolean pairs.
 */
package com.lanretix.android.UtaPass.domain.usecase.like;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface LikeStreamArtistFlowUseCase {

    @NotNull
    Flow<Pair<String, Boolean>> updateArtistFavoriteStatus(@NotNull String artistId, boolean isFavorite);
}
