/*
 * Holds a playlist title, a track count, and a total length split into separate hour, minute and
 * second fields that each start at zero.
 */
package com.lanretix.android.UtaPass.data.model;

public class UserPlaylistDescriptionInfo {
    public String title;
    public long totalHourLength = 0;
    public long totalMinuteLength = 0;
    public long totalSecondLength = 0;
    public int trackListCount;
}
