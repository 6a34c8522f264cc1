/*
 * Label strings for playback of a podcast episode that includes songs. Compared with
 * AmplitudePlayPodcastEvent, it drops EPISODE_WITH_MUSIC and FIRST_TIME_PLAY and adds SONG_ID,
 * SONG_NAME and ISRC; the shared labels use identical strings.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePlayPodcastWithMusicEvent {
    CHANNEL_NAME("channel name"),
    CHANNEL_ID("channel id"),
    EPISODE_NAME("episode name"),
    EPISODE_ID("episode id"),
    SONG_ID("song id"),
    SONG_NAME("song name"),
    PODCASTER_NAME("podcaster name"),
    /**
     * The only value here kept in capitals, so case-sensitive matching must use "ISRC" exactly.
     */
    ISRC("ISRC"),
    PLAYED_AT("played at"),
    PLAYED_TIME("played time"),
    AUDIO_LENGTH("audio length"),
    PLAYBACK_TRIGGER("playback trigger"),
    FAVORITE_STATUS("favorite status"),
    SOURCE("source");

    /**
     * Built once from values(); getEntries returns the fourteen constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull private final String value;

    AmplitudePlayPodcastWithMusicEvent(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePlayPodcastWithMusicEvent> getEntries() {
        return $ENTRIES;
    }
}
