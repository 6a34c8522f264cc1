/*
 * Holds tag strings: TAG is the simple name LikedAlbumsViewModel, and UI is that name with "_UI"
 * appended.
 */
package com.lanretix.android.UtaPass.library.likedsongs.albums;

import org.jetbrains.annotations.NotNull;

public final class LikedAlbumsViewModelKt {
    static final String TAG = LikedAlbumsViewModel.class.getSimpleName();
    @NotNull static final String UI = TAG + "_UI";
}
