/*
 * Holds two private string constants, each equal to its own name in lowercase, for the liked-songs
 * tab.
 */
package com.lanretix.android.UtaPass.library.likedsongs;

import org.jetbrains.annotations.NotNull;

public final class LikedSongsTabFragmentKt {
    @NotNull
    private static final String AMPLITUDE_INFO_COLLECTION = "amplitude_info_collection";
    @NotNull
    private static final String DEFAULT_TAB_TYPE = "default_tab_type";
}
