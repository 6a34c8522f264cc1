/*
 * Fourteen source labels. Most values are the lowercased constant name without underscores, e.g.
 * ALBUM_DETAIL gives "albumdetail". A few keep separators: NOWPLAYING_MOREBUTTON gives "nowplaying
 * - morebutton", LIBRARY_FAVORITE gives "library-favorite", and FAVORITE_ICON_SONG_LIST gives
 * "favoriteicon - songlist".
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePreferenceSource {
    NOWPLAYING("nowplaying"),
    SONGPANEL("songpanel"),
    MOREBUTTON("morebutton"),
    SONGINFO("songinfo"),
    ALBUM_DETAIL("albumdetail"),
    NOWPLAYING_BAR("nowplayingbar"),
    NOTIFICATION("notification"),
    PLAYLISTDETAIL("playlistdetail"),
    NOWPLAYING_MOREBUTTON("nowplaying - morebutton"),
    ARTIST_POPULAR_SONG("artistpopularsong"),
    ARTIST_NEW_SONG("artistnewsong"),
    LIBRARY_FAVORITE("library-favorite"),
    FAVORITE_ICON_SONG_LIST("favoriteicon - songlist"),
    MEDIA_CONTROLS("mediacontrols");

    /**
     * Built once from values(), so getEntries follows the declared order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull private final String value;

    AmplitudePreferenceSource(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePreferenceSource> getEntries() {
        return $ENTRIES;
    }
}
