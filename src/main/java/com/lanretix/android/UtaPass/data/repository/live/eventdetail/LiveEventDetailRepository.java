/*
 * Declares lookup of one live event's detail by ownerId and eventId, extending the generic
 * NewRepository contract.
 */
package com.lanretix.android.UtaPass.data.repository.live.eventdetail;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.live.LiveEventDetailInfo;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

public interface LiveEventDetailRepository extends NewRepository<LiveEventDetailInfo> {

    LiveEventDetailInfo getLiveEventDetail(String ownerId, String eventId) throws APIException;

    /**
     * In the implementation this registers for bus events, and onDestroy unregisters.
     */
    void onCreate();

    void onDestroy();
}
