/*
 * Declares three artist song-list operations. Two are Kotlin suspend functions seen from Java:
 * each takes a Continuation and returns Object, which may be a suspension marker rather than Unit.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UpdateStreamArtistSongUseCase {
    boolean isInArtistSongList(long artistId, @NotNull String songId);
    @Nullable Object refresh(@NotNull String artistId, @NotNull Continuation<? super Unit> continuation);
    @Nullable Object refreshIfNeed(long artistId, @NotNull String songId, @NotNull Continuation<? super Unit> continuation);
}
