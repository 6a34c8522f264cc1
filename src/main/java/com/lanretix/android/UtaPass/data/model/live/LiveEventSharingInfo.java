package com.lanretix.android.UtaPass.data.model.live;

/**
 * What is shared for a live event: the event title, the share URL and the share message. All stay
 * null when the API sends no sharing block.
 */
public class LiveEventSharingInfo {
    public String title;

    public String url;

    public String description;
}
