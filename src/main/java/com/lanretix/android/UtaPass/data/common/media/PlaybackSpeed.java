/*
 * Lists the selectable playback speeds from 0.5x to 3x, each pairing a float multiplier with its
 * display label. getEntries returns the constants in declaration order as Kotlin EnumEntries,
 * built once from values().
 */
package com.lanretix.android.UtaPass.data.common.media;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PlaybackSpeed {
    HALF(0.5f, "0.5x"),
    POINT_EIGHT(0.8f, "0.8x"),
    NORMAL(1.0f, "1x"),
    ONE_POINT_TWO(1.2f, "1.2x"),
    ONE_POINT_FIVE(1.5f, "1.5x"),
    DOUBLE(2.0f, "2x"),
    THREE_TIMES(3.0f, "3x");

    private static final EnumEntries<PlaybackSpeed> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * This is a multiplier where 1.0 is normal speed; for example, 1.5f plays at one and a half
     * times normal.
     */
    private final float speed;

    @NotNull
    private final String text;

    PlaybackSpeed(float speed, String text) {
        this.speed = speed;
        this.text = text;
    }

    public final float getSpeed() {
        return speed;
    }

    @NotNull
    public final String getText() {
        return text;
    }

    @NotNull
    public static EnumEntries<PlaybackSpeed> getEntries() {
        return ENTRIES;
    }
}
