/*
 * Repository for the daily and weekly top charts, keyed by a session id. It also has a lifecycle,
 * so an implementation can subscribe to outside events between onCreate and onDestroy.
 */
package com.lanretix.android.UtaPass.data.repository.topchart;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.stream.TopChartInfo;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import java.util.List;

public interface TopChartRepository extends NewRepository<TopChartInfo> {

    List<Channel> getTopDaily(String sid) throws APIException;

    List<Channel> getTopWeekly(String sid) throws APIException;

    void onCreate();

    void onDestroy();

}
