/*
 * Holds a single constant whose getValue yields "share to", with a space, so its string never
 * equals name(), which gives "SHARE_TO". getEntries returns a one-element list.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeShareEvent {
    SHARE_TO("share to");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    AmplitudeShareEvent(String value) {
        this.value = value;
    }
    @NotNull
    public final String getValue() {
        return value;
    }
    @NotNull
    public static EnumEntries<AmplitudeShareEvent> getEntries() {
        return $ENTRIES;
    }
}
