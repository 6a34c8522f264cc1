/*
 * Holds tag strings: TAG is the simple name LikedArtistsViewModel, and UI is that name with "_UI"
 * appended.
 */
package com.lanretix.android.UtaPass.library.likedsongs.artists;

import org.jetbrains.annotations.NotNull;

public final class LikedArtistsViewModelKt {
    static final String TAG = LikedArtistsViewModel.class.getSimpleName();
    @NotNull static final String UI = TAG + "_UI";
}
