/*
 * Detail data for one artist: an untyped row list starting empty, plus play info, track count and
 * total length split into hours, minutes and seconds.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo;

import java.util.ArrayList;
import java.util.List;

public class ArtistAllTracksDetailUIData {
    public List<Object> detailList = new ArrayList<>();
    public Artist artist;
    public DetailPlayInfo detailPlayInfo;
    public int totalTrackCount;
    public long totalHourLength;
    public long totalMinuteLength;
    public long totalSecondLength;
}
