/*
 * Carries weekly and daily channel lists, both null until assigned.
 */
package com.lanretix.android.UtaPass.data.model.stream;

import com.lanretix.android.UtaPass.data.model.Channel;

import java.util.List;

public class TopChartInfo {
    public List<Channel> topWeeklyChart;
    public List<Channel> topDailyChart;
}
