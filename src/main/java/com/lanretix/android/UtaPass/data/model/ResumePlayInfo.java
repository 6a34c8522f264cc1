/*
 * Mutable resume-state holder whose defaults are zero ids and position, MediaContentMode.EMPTY, a
 * null playlistId, module name "na" and sort value 1.
 */
package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.data.model.media.PlayFrom;

public class ResumePlayInfo {
    public long playlistTrackId = 0;
    public long trackId = 0;
    public int position = 0;
    public MediaContentMode contentMode = MediaContentMode.EMPTY;
    public String playlistId = null;
    public PlayFrom playFrom = PlayFrom.initDefault();
    public String moduleName = "na";
    public int playlistSortBy = 1;
}
