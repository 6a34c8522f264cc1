/*
 * Bit flags for a track's content authority, each a single set bit, plus unions of them that
 * callers can test with bitwise AND.
 */
package com.lanretix.android.UtaPass.data.model.library;

@SuppressWarnings("java:S115")
public class ContentAuthority {

    /**
     * NONE is 1, not 0, so "no authority" is a flag of its own and appears in LOCAL_ALL.
     */
    public static final int NONE = 0x00000001;
    public static final int PODCAST = 0x00000002;

    public static final int KDDI = 0x00000010;
    public static final int LISMO = 0x00000100;
    public static final int MY_UTA = 0x00010000;
    public static final int NORMAL_STREAM = 0x00001000;
    public static final int SPP_ON_DEMAND_STREAM = 0x00002000;
    public static final int STREAM_ALL = NORMAL_STREAM | SPP_ON_DEMAND_STREAM;

    public static final int HIGH_TIER = 0x10000000;
    public static final int DOWNLOAD_ALL = HIGH_TIER | MY_UTA;
    public static final int LOCAL_ALL = DOWNLOAD_ALL | LISMO | KDDI | NONE;
    /**
     * Same as LOCAL_ALL but without the MY_UTA bit.
     */
    public static final int LOCAL_ALL_FOR_HT_GP = HIGH_TIER | LISMO | KDDI | NONE;

    public static final int LOCAL_AD = 0x01000000;
    public static final int RADIO = 0x00100000;
}
