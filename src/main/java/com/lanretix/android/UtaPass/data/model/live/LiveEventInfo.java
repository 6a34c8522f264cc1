package com.lanretix.android.UtaPass.data.model.live;

import java.util.Date;

/**
 * A live event as listed on the stream page (banner card). LiveEventMapper gives an instance with
 * default (null/false) fields for a null bean.
 */
public class LiveEventInfo {
    public String id;

    public String title;

    public LiveEventURLInfo bannerInfo;

    public boolean hasOnAirPrograms;

    public Date startPublishedAt;

    public Date endPublishedAt;

    public Date startedAt;

    public Date endedAt;

    public Date updatedAt;

    @Override
    public String toString() {
        return "LiveEventInfo{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", hasOnAirPrograms=" + hasOnAirPrograms +
                '}';
    }
}
