/*
 * Returns "you may like" playlists for a session id, with reset and the lifecycle hooks onCreate
 * and onDestroy. The nested update event carries no fields.
 */
package com.lanretix.android.UtaPass.data.repository.recommendation;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;

import java.util.List;

public interface YouMayLikeRepository {

    List<Channel> getYouMayLikePlaylists(String sessionId) throws APIException;

    void reset();

    void onCreate();

    void onDestroy();

    class YouMayLikePlaylistUpdateEvent {
    }
}
