package com.lanretix.android.UtaPass.data.model.live;

import com.lanretix.android.UtaPass.data.model.Channel;

import java.util.Date;
import java.util.List;

/**
 * The whole detail of one live event, filled by LiveEventMapper. The lists are never null (an
 * immutable empty list when the API sends none); defaultProgramInfo may be null.
 */
public class LiveEventDetailInfo {
    public String id;

    public String title;

    public String subtitle;

    public String description;

    public LiveEventURLInfo bannerInfo;

    public LiveEventURLInfo coverInfo;

    public LiveEventSharingInfo sharingInfo;

    public boolean hasOnAirPrograms;

    public Date startPublishedAt;

    public Date endPublishedAt;

    public Date startedAt;

    public Date endedAt;

    public Date updatedAt;

    public List<LiveEventLineupInfo> lineupInfos;

    public List<LiveEventPreviewVideoInfo> previewVideoInfos;

    public List<Channel> relatedPlaylists;

    public List<LiveEventProgramInfo> programInfos;

    public LiveEventProgramInfo defaultProgramInfo;

    @Override
    public String toString() {
        return "LiveEventDetailInfo{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", hasOnAirPrograms=" + hasOnAirPrograms +
                ", programInfos=" + programInfos +
                ", defaultProgramInfo=" + defaultProgramInfo +
                '}';
    }
}
