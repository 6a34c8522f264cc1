package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Seven selling trigger kinds. Most values are the constant name lowercased with underscores
 * removed, as SONG_INFO_BANNER gives "songinfobanner" and PLAY_MYUTA gives "playmyuta".
 */
public enum AmplitudeSellingTriggerDisplayType {

    SKIPLIMIT("skiplimit"),
    TAB_BAR("tabbar"),
    PLAYLISTBANNER("playlistbanner"),
    SONG_INFO_BANNER("songinfobanner"),
    PRELISTEN("prelisten"),
    LIVE_STREAING("livestreaming"),
    PLAY_MYUTA("playmyuta");

    /**
     * Built once from values(); getEntries lists all seven constants in the declared order, from
     * SKIPLIMIT to PLAY_MYUTA.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeSellingTriggerDisplayType(@NotNull final String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeSellingTriggerDisplayType> getEntries() {
        return $ENTRIES;
    }
}
