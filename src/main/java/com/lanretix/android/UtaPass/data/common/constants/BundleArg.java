/*
 * Groups string keys for naming values passed between components. The private constructor and the
 * INSTANCE field make the class a singleton that holds no state.
 */
package com.lanretix.android.UtaPass.data.common.constants;

import org.jetbrains.annotations.NotNull;

public final class BundleArg {
    /**
     * The private constructor stops outside instantiation, so INSTANCE is the only object of this
     * class that can exist.
     */
    private BundleArg(){}

    @NotNull public static final BundleArg INSTANCE = new BundleArg();

    @NotNull public static final String QUERY = "query";
    @NotNull public static final String QUERY_FROM = "queryFrom";
    @NotNull public static final String SORT_TYPE = "sortType";

    @NotNull public static final String PLAYLIST_ACTION_TYPE = "playlistActionType";
    @NotNull public static final String EDIT_PLAYLIST_ID = "editPlaylistId";
    @NotNull public static final String PLAY_BEHAVIOR_TYPE = "playBehaviorType";
    @NotNull public static final String SEE_ALL_TYPE = "seeAllType";
    @NotNull public static final String AMPLITUDE_INFO_COLLECTION = "amplitudeInfoCollection";
    @NotNull public static final String AUDIO_SOURCE_URL = "audioSourceUrl";
}
