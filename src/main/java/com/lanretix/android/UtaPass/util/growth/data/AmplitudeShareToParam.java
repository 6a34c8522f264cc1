/*
 * Maps seven share targets to fixed strings returned by getValue. getEntries returns the constants
 * in declaration order, from a list built once at class load.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeShareToParam {

    TWITTER("twitter"),
    FACEBOOK("facebook"),
    /**
     * The two story targets carry a spaced hyphen, for example IG_STORY yields "instagram -
     * story", so matching by name() would fail for them.
     */
    IG_STORY("instagram - story"),
    FACEBOOK_STORY("facebook - story"),
    LINE("line"),
    COPY("copy"),
    MORE("more");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeShareToParam(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeShareToParam> getEntries() {
        return $ENTRIES;
    }
}
