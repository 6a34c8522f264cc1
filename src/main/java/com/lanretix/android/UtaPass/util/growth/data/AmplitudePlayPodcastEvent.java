/*
 * Fixed label strings for podcast playback data, each returned by getValue. Most are the constant
 * name lowercased with spaces, but EPISODE_WITH_MUSIC uses hyphens ("episode-with-music"), so the
 * value cannot be rebuilt from name().
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePlayPodcastEvent {
    CHANNEL_NAME("channel name"),
    CHANNEL_ID("channel id"),
    EPISODE_NAME("episode name"),
    EPISODE_ID("episode id"),
    EPISODE_WITH_MUSIC("episode-with-music"),
    PODCASTER_NAME("podcaster name"),
    FIRST_TIME_PLAY("first time play"),
    PLAYED_AT("played at"),
    PLAYED_TIME("played time"),
    AUDIO_LENGTH("audio length"),
    PLAYBACK_TRIGGER("playback trigger"),
    FAVORITE_STATUS("favorite status"),
    SOURCE("source");

    /**
     * Filled once from values(), so getEntries lists all thirteen constants in the order declared
     * above.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull private final String value;

    AmplitudePlayPodcastEvent(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePlayPodcastEvent> getEntries() {
        return $ENTRIES;
    }
}
