/*
 * Declares lookup of one live program's info by ownerId, eventId and programId, with no caching or
 * lifecycle methods.
 */
package com.lanretix.android.UtaPass.data.repository.live.eventprogram;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.live.LiveEventProgramInfo;

public interface LiveEventProgramRepository {

    LiveEventProgramInfo getLiveProgram(String ownerId, String eventId, String programId) throws APIException;
}
