/*
 * Public-field holder for an album, its song count, its length in second, minute and hour parts, a
 * mixed-type detail list and play info.
 */
package com.lanretix.android.UtaPass.data.model;

import java.util.ArrayList;
import java.util.List;

public class LocalAlbumDetailInfo {
    public Album album;
    public int totalSongCount;
    public long totalSecondLength;
    public long totalMinuteLength;
    public long totalHourLength;
    public List<Object> detailList = new ArrayList<>();
    public DetailPlayInfo detailPlayInfo;
}
