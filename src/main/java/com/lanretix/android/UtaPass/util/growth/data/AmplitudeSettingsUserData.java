/*
 * Maps four settings constants to fixed strings, two of them with underscores: STREAM_PLAYER_TYPE
 * yields "stream_player_type". getValue returns a constant's string, and getEntries returns one
 * list of all constants in declaration order, built once when the enum class loads.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeSettingsUserData {
    AAC("aac"),
    EQ("eq"),
    STREAM_PLAYER_TYPE("stream_player_type"),
    LOCAL_PLAYER_TYPE("local_player_type");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    AmplitudeSettingsUserData(String value) {
        this.value = value;
    }
    @NotNull
    public final String getValue() {
        return value;
    }
    @NotNull
    public static EnumEntries<AmplitudeSettingsUserData> getEntries() {
        return $ENTRIES;
    }
}
