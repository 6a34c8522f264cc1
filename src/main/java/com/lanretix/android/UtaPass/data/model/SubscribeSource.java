/*
 * Names the screens or actions from which a subscription request can start. Each constant carries
 * a string exposed through getValue. Most values are lowercase forms of the constant name, but
 * several differ, for example LIBRARY_MY_UTA gives "myuta" and MY_UTA_BEST_50 gives
 * "bestfiftysong", so compare against getValue rather than name().
 */
package com.lanretix.android.UtaPass.data.model;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SubscribeSource implements Serializable {
    NOW_PLAYING("now_playing"),
    PLAYLIST_DETAIL("playlist_detail"),
    FAVORITE("favorite"),
    PLAY_HISTORY("play_history"),
    SEARCH_SONG_INFO("search_song_info"),
    PROMOTION("promotion"),
    LIBRARY_MY_UTA("myuta"),
    SETTINGS_BASIC("plan_300"),
    SETTINGS_PREMIUM("plan_500"),
    SETTINGS_HIGH_TIER("plan_891"),
    NOW_PLAYING_SKIP("skip"),
    LISTEN_WITH("listen_with"),
    MY_UTA_BEST_50("bestfiftysong"),
    LIBRARY_MYUTA_REGISTRATION("myuta_reg"),
    SONG_LIST("songlist"),
    DETAILVIEW_PLAYINORDER("play_in_order"),
    SKIP_LIMIT("skip_limit"),
    PLAY_MODE("play_mode"),
    PLAY_MY_UTA("myuta_song"),
    PRICING_TAB("")
    ;

    /**
     * Built once from values(), so getEntries returns one shared list of every constant in
     * declaration order.
     */
    private static final EnumEntries<SubscribeSource> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Never null, since each constant passes a string literal to the constructor.
     */
    @NotNull
    private final String value;

    SubscribeSource(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<SubscribeSource> getEntries() {
        return $ENTRIES;
    }
}
