/*
 * Plain int codes, 0 to 3, for filtering the all-tracks list; nothing here checks that a value is
 * in range.
 */
package com.lanretix.android.UtaPass.data.model.library;

public class AllTrackFilter {
    public static final int ALL_TRACKS = 0;
    public static final int FLAC = 1;
    public static final int MY_UTA = 2;
    public static final int HIGH_TIER = 3;
}
