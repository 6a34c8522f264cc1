/*
 * Returns daily mix playlists as a list of Channel for a session id. The call may throw
 * APIException, and reset clears state the repository holds.
 */
package com.lanretix.android.UtaPass.data.repository.recommendation;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;

import java.util.List;

public interface DailyMixRepository {

    List<Channel> getDailyMixPlaylists(String sessionId) throws APIException;

    void reset();
}
