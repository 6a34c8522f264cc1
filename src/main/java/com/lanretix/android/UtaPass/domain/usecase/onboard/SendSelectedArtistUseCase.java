/*
 * Takes a non-null list of artist strings and returns a Flow of Unit, which carries no data.
 */
package com.lanretix.android.UtaPass.domain.usecase.onboard;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface SendSelectedArtistUseCase {

    @NotNull
    Flow<Unit> setOnBoardSelectArtists(@NotNull List<String> artists);
}
