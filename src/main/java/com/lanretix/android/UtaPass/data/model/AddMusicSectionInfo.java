/*
 * Plain holder for a section's kind, title and source count. The kind takes one of the Type
 * constants.
 */
package com.lanretix.android.UtaPass.data.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddMusicSectionInfo {

    /**
     * Source-only retention leaves no trace of the annotation at run time, so type holds plain
     * ints 0 to 7.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int SONG = 0;
        int MY_UTA = 1;
        int ARTIST = 2;
        int ALBUM = 3;
        int VIDEO = 4;
        int FLAC = 5;
        int PLAYLIST = 6;
        int HIGH_TIER = 7;
    }

    public int type;
    public long sourceCount;
    public String title;

    public AddMusicSectionInfo(int type, String title, long sourceCount) {
        this.type = type;
        this.title = title;
        this.sourceCount = sourceCount;
    }
}
