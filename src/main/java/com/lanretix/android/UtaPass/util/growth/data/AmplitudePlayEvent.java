/*
 * Maps thirty-one playback field constants to labels returned by getValue; getEntries lists all of
 * them in declaration order, from CONTENT_NAME to FAVORITE_STATUS. Most labels are the constant
 * name in lowercase with spaces for underscores, as CONTENT_NAME gives "content name", but a few
 * depart from that pattern.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePlayEvent {
    CONTENT_NAME("content name"),
    CONTENT_ID("content id"),
    CONTENT_TYPE("content type"),
    PLAY_TYPE("play type"),
    ARTIST_NAME("artist name"),
    ARTIST_ID("artist id"),
    ALBUM_NAME("album name"),
    ALBUM_ID("album id"),
    PLAYLIST_NAME("playlist name"),
    PLAYLIST_ID("playlist id"),
    PLAYLIST_TYPE("playlist type"),
    /**
     * Label wording differs from the name: PLAYLIST_TRACK_ORDER gives "order in playlist".
     */
    PLAYLIST_TRACK_ORDER("order in playlist"),
    PLAYLIST_PLAY_BEHAVIOR("playlist play behavior"),
    MODULE_NAME("module name"),
    PLAYED_AT("played at"),
    PLAYED_TIME("played time"),
    AUDIO_LENGTH("audio length"),
    FIRST_TIME_PLAY("first time play"),
    /**
     * Label stays upper case as "ISRC".
     */
    ISRC("ISRC"),
    SEED_SONG_ID("seed song id"),
    SEED_SONG_NAME("seed song name"),
    SOURCE("source"),
    PLAYLIST_NO("playlist no"),
    COMPLEX_MODULE("complex module"),
    /**
     * IS_AUTO_PLAY_MODE gives "is autoplay", dropping "mode" and joining the words.
     */
    IS_AUTO_PLAY_MODE("is autoplay"),
    PLAY_MODE("play mode"),
    REPEAT_MODE("repeat mode"),
    CATEGORY("category"),
    FROM_SEARCH("from search"),
    EXTERNAL_SOURCE("external source"),
    FAVORITE_STATUS("favorite status");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudePlayEvent(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePlayEvent> getEntries() {
        return $ENTRIES;
    }
}
