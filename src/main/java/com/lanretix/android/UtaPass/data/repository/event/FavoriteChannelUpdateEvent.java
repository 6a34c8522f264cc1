/*
 * Event carrying a channel id and whether the channel was liked or disliked. The constructor is
 * private, so instances come only from likeChannel and dislikeChannel, and action starts as one of
 * the two constants.
 */
package com.lanretix.android.UtaPass.data.repository.event;

@Deprecated
public class FavoriteChannelUpdateEvent {
    public static final int LIKED_CHANNEL = 1;
    public static final int DISLIKED_CHANNEL = 2;

    /**
     * Set to LIKED_CHANNEL or DISLIKED_CHANNEL by the factories, though the field stays public and
     * writable afterwards.
     */
    public int action;
    public String channelId;

    private FavoriteChannelUpdateEvent(int action, String channelId) {
        this.action = action;
        this.channelId = channelId;
    }

    public static FavoriteChannelUpdateEvent likeChannel(String channelId) {
        return new FavoriteChannelUpdateEvent(LIKED_CHANNEL, channelId);
    }

    public static FavoriteChannelUpdateEvent dislikeChannel(String channelId) {
        return new FavoriteChannelUpdateEvent(DISLIKED_CHANNEL, channelId);
    }
}
