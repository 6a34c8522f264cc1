/*
 * Declares one method that returns a non-null Flow emitting Playlist values.
 */
package com.lanretix.android.UtaPass.domain.usecase.nowplaying;

import com.lanretix.android.UtaPass.data.model.Playlist;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface NowPlayingUseCase {

    @NotNull
    Flow<Playlist> getNowPlayingPlaylist();
}
