/*
 * Label strings for preference data about songs, playlists, artists, albums and podcast episodes,
 * each returned by getValue. Most are the constant name lowercased with underscores turned to
 * spaces, while EPISODE_WITH_MUSIC keeps hyphens. The strings differ from name(), so valueOf
 * cannot look up by value.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePreferenceEvent {
    ACTION("action"),
    TARGET_TYPE("target type"),
    CONTENT_TYPE("content type"),
    CONTENT_ID("content id"),
    CONTENT_NAME("content name"),
    PLAYLIST_ID("playlist id"),
    PLAYLIST_NAME("playlist name"),
    ARTIST_ID("artist id"),
    ARTIST_NAME("artist name"),
    ALBUM_ID("album id"),
    ALBUM_MANE("album name"),
    MODULE_NAME("module name"),
    COMPLEX_MODULE("complex module"),
    EXTERNAL_SOURCE("external source"),
    FROM_SEARCH("from search"),
    SOURCE("source"),
    /**
     * The channel, episode and podcaster labels from here down use the same strings as
     * AmplitudePlayPodcastEvent, e.g. CHANNEL_ID gives "channel id" in both.
     */
    CHANNEL_NAME("channel name"),
    CHANNEL_ID("channel id"),
    EPISODE_NAME("episode name"),
    EPISODE_ID("episode id"),
    EPISODE_WITH_MUSIC("episode-with-music"),
    PODCASTER_NAME("podcaster name"),
    SONG_NAME("song name"),
    SONG_ID("song id");


    /**
     * Built from values() once; getEntries returns all 24 constants in this order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull private final String value;

    AmplitudePreferenceEvent(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePreferenceEvent> getEntries() {
        return $ENTRIES;
    }
}
