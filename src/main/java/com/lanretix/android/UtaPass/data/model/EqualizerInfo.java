/*
 * Holds ten fixed five-band equalizer presets and tracks which one is selected. setType picks a
 * preset by index into the type table, points data at that preset's array and records the index,
 * so getData and getTypeIndex stay in step. Until setType is called, data is the all-zero normal
 * preset and typeIndex defaults to 0, which makes isNormal true.
 */
package com.lanretix.android.UtaPass.data.model;

import org.jetbrains.annotations.NotNull;

public final class EqualizerInfo {

    @NotNull
    private final short[] normal = new short[]{0, 0, 0, 0, 0};

    @NotNull
    private final short[] classical = new short[]{700, 300, -700, 500, 500};

    @NotNull
    private final short[] dance = new short[]{700, -500, -100, 300, -300};

    @NotNull
    private final short[] folk = new short[]{600, 0, 0, 400, -200};

    @NotNull
    private final short[] heavyMetal = new short[]{0, -600, 800, -200, -800};

    @NotNull
    private final short[] hitHop = new short[]{700, 300, -300, -100, 300};

    @NotNull
    private final short[] jazz = new short[]{500, 100, -700, 100, 700};

    @NotNull
    private final short[] pop = new short[]{-100, 200, 500, 100, -200};

    @NotNull
    private final short[] rock = new short[]{700, 300, -500, 300, 700};

    @NotNull
    private final short[] bass = new short[]{1, 0, 0, 0, 0};

    /**
     * Index order matters because setType(n) selects the n-th entry: 0 is normal and 9 is bass.
     * Reordering the table changes what a stored index means.
     */
    @NotNull
    private final short[][] type = new short[][]{
            normal,
            classical,
            dance,
            folk,
            heavyMetal,
            hitHop,
            jazz,
            pop,
            rock,
            bass};

    @NotNull
    private short[] data = normal;


    /**
     * Returns the preset array itself rather than a copy, so writing into it changes that preset
     * for every later use.
     */
    @NotNull
    public final short[] getData() {
        return this.data;
    }

    public final int getTypeIndex() {
        return this.typeIndex;
    }

    public final boolean isNormal() {
        return this.typeIndex == 0;
    }

    /**
     * An index outside 0 to 9 throws ArrayIndexOutOfBoundsException before typeIndex is assigned,
     * so the previous selection stays in place.
     */
    public final void setType(int type) {
        this.data = this.type[type];
        this.typeIndex = type;

    }

    private int typeIndex;
}
