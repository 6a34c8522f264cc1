package com.lanretix.android.UtaPass.data.model;

import unnamed.ContentMode;
import unnamed.PlaybackAction;

/**
 * The defaults mean there is nothing to resume: zero ids and position, EMPTY mode, no playlist and
 * an invalid playFrom.
 */
public class ResumePlayInfo {
    public long playlistTrackId = 0;
    public long trackId = 0;
    public int position = 0;
    public ContentMode contentMode = ContentMode.EMPTY;
    public String playlistId = null;
    public PlaybackAction playFrom = PlaybackAction.invalid();
    public String moduleName = "na";
    public int playlistSortBy = 1;
}
