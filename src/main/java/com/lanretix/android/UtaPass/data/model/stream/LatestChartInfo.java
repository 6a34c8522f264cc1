package com.lanretix.android.UtaPass.data.model.stream;

import com.lanretix.android.UtaPass.data.model.Channel;

import java.util.List;

/**
 * The new-releases chart of this week and of last week. EntranceMapper never leaves either list
 * null.
 */
public class LatestChartInfo {
    public List<Channel> latestThisWeekChannels;
    public List<Channel> latestLastWeekChannels;
}
