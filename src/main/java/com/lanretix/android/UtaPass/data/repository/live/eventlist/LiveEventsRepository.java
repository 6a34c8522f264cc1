/*
 * Declares lookup of the live event list for an ownerId, extending the generic NewRepository
 * contract over a list of LiveEventInfo.
 */
package com.lanretix.android.UtaPass.data.repository.live.eventlist;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.live.LiveEventInfo;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import java.util.List;

public interface LiveEventsRepository extends NewRepository<List<LiveEventInfo>> {

    List<LiveEventInfo> getLiveEvents(String ownerId) throws APIException;
}
