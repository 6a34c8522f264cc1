/*
 * Declares the latest-chart data source: this week's and last week's channel lists for a space ID,
 * plus cache clearing and create and destroy lifecycle hooks.
 */
package com.lanretix.android.UtaPass.data.repository.latestchart;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;

import java.util.List;

public interface LatestChartRepository {

    List<Channel> getLatestLastWeekChannels(String spaceID) throws APIException;

    List<Channel> getLatestThisWeekChannels(String spaceID) throws APIException;

    void clear();

    void onCreate();

    void onDestroy();
}
