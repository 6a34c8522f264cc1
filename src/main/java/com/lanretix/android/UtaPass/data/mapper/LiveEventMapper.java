/*
 * Converts the live-event API response (LiveEntity and its nested beans) into the app's live-event
 * model objects. Three public entry points pick liveEvent, liveEvents or liveProgram out of the
 * response data and pass them to private per-type converters. Those converters work down through
 * lineups, artists, preview videos, programs and view angles, with URL info converted the same way
 * at every level. Related playlists go to the injected ChannelMapper. Single-bean converters
 * return null for a null bean, except those for event summaries, sharing and URL info, which
 * return an empty object; list converters return an immutable empty list for null or empty input
 * and drop null entries.
 */
package com.lanretix.android.UtaPass.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.api.entity.live.LiveEntity;
import com.lanretix.android.UtaPass.data.api.entity.live.LiveEventBean;
import com.lanretix.android.UtaPass.data.api.entity.live.ProgramBean;
import com.lanretix.android.UtaPass.data.api.entity.live.URLInfoBean;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.live.LiveEventDetailInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventLineupInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventPreviewVideoInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventProgramInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventSharingInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventURLInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveViewAngle;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds no state besides channelMapper, and each call builds fresh model objects from the given
 * beans.
 */
public class LiveEventMapper {

    /**
     * Used only to convert related playlists in the detail conversion.
     */
    private ChannelMapper channelMapper;

    /**
     * channelMapper must be non-null before any event detail is converted, since
     * toLiveEventDetailInfoFromBean calls it unconditionally.
     */
    public LiveEventMapper(ChannelMapper channelMapper) {
        this.channelMapper = channelMapper;
    }

    /**
     * Builds the full detail model by copying scalar fields and converting every nested structure.
     * The nested helpers absorb null sub-beans, so only a null bean yields null here.
     * defaultProgramInfo can still come back null.
     */
    @Nullable
    private LiveEventDetailInfo toLiveEventDetailInfoFromBean(LiveEventBean liveEventBean) {
        if (liveEventBean == null) {
            return null;
        }

        LiveEventDetailInfo liveEventDetailInfo = new LiveEventDetailInfo();
        liveEventDetailInfo.id = liveEventBean.id;
        liveEventDetailInfo.title = liveEventBean.title;
        liveEventDetailInfo.subtitle = liveEventBean.subtitle;
        liveEventDetailInfo.description = liveEventBean.description;
        liveEventDetailInfo.bannerInfo = toLiveEventURLInfoFromBean(liveEventBean.bannerInfo);
        liveEventDetailInfo.coverInfo = toLiveEventURLInfoFromBean(liveEventBean.coverInfo);
        // The sharing title is taken from the event title, not from the sharing bean; with no
        // shareInfo the result is an empty LiveEventSharingInfo rather than null.
        liveEventDetailInfo.sharingInfo = toLiveEventSharingInfoFromBean(liveEventBean.title, liveEventBean.shareInfo);
        liveEventDetailInfo.hasOnAirPrograms = liveEventBean.hasOnAirPrograms;
        liveEventDetailInfo.startPublishedAt = new Date(liveEventBean.startPublishedAt*1000);
        liveEventDetailInfo.endPublishedAt = new Date(liveEventBean.endPublishedAt*1000);
        // Dates are built from epoch seconds multiplied by 1000 to get the milliseconds Date
        // expects, e.g. 1500000000 becomes 1500000000000.
        liveEventDetailInfo.startedAt = new Date(liveEventBean.startedAt*1000L);
        liveEventDetailInfo.endedAt = new Date(liveEventBean.endedAt*1000L);
        liveEventDetailInfo.updatedAt = new Date(liveEventBean.updatedAt*1000L);
        liveEventDetailInfo.lineupInfos = toLiveEventLineupInfosFromBean(liveEventBean.lineups);
        liveEventDetailInfo.previewVideoInfos = toLiveEventPreviewVideoInfosFromBean(liveEventBean.previewVideos);
        liveEventDetailInfo.relatedPlaylists = channelMapper.toChannelsFromBeans(liveEventBean.relatedPlaylists);
        liveEventDetailInfo.programInfos = toLiveEventProgramInfosFromBean(liveEventBean.programs);
        // The default program is converted on its own, so it is a separate object even when the
        // same program also appears in programInfos.
        liveEventDetailInfo.defaultProgramInfo = toLiveEventProgramInfoFromBean(liveEventBean.defaultProgram);

        return liveEventDetailInfo;
    }

    /**
     * Summary variant used for event lists: it copies only id, title, banner, on-air flag and
     * timestamps. It never returns null; a null bean gives a default-constructed LiveEventInfo.
     */
    @NonNull
    private LiveEventInfo toLiveEventInfoFromBean(LiveEventBean liveEventBean) {
        LiveEventInfo liveEventInfo = new LiveEventInfo();

        if (liveEventBean != null) {
            liveEventInfo.id = liveEventBean.id;
            liveEventInfo.title = liveEventBean.title;
            liveEventInfo.bannerInfo = toLiveEventURLInfoFromBean(liveEventBean.bannerInfo);
            liveEventInfo.hasOnAirPrograms = liveEventBean.hasOnAirPrograms;
            liveEventInfo.startPublishedAt = new Date(liveEventBean.startPublishedAt*1000);
            liveEventInfo.endPublishedAt = new Date(liveEventBean.endPublishedAt*1000);
            liveEventInfo.startedAt = new Date(liveEventBean.startedAt*1000L);
            liveEventInfo.endedAt = new Date(liveEventBean.endedAt*1000L);
            liveEventInfo.updatedAt = new Date(liveEventBean.updatedAt*1000L);
        }

        return liveEventInfo;
    }

    /**
     * Like every list converter here, it returns the immutable Collections.emptyList() for null or
     * empty input, so callers must copy it before adding. Otherwise it returns a mutable
     * ArrayList.
     */
    @NonNull
    private List<LiveEventInfo> toLiveEventInfosFromBean(List<LiveEventBean> liveEventBeans) {
        if (liveEventBeans == null || liveEventBeans.isEmpty()) {
            return Collections.emptyList();
        }

        // Presized to the input size; the list may end up shorter once null beans are skipped.
        List<LiveEventInfo> liveEventInfoList = new ArrayList<>(liveEventBeans.size());

        for (LiveEventBean liveEventBean: liveEventBeans) {
            // The null check has to happen here because toLiveEventInfoFromBean never returns null
            // and would turn a null bean into an empty entry.
            if (liveEventBean != null) {
                liveEventInfoList.add(toLiveEventInfoFromBean(liveEventBean));
            }
        }

        return liveEventInfoList;
    }

    @Nullable
    private LiveEventLineupInfo.Artist toLiveEventLineupArtistFromBean(LiveEventBean.LineupBean.ArtistBean artistBean) {
        if (artistBean == null) {
            return null;
        }

        LiveEventLineupInfo.Artist artist = new LiveEventLineupInfo.Artist();
        artist.name = artistBean.name;
        // coverInfo is always an object, possibly with empty fields, never null.
        artist.coverInfo = toLiveEventURLInfoFromBean(artistBean.coverInfo);
        artist.link = artistBean.link;

        return artist;
    }

    @NonNull
    private List<LiveEventLineupInfo.Artist> toLiveEventLineupArtistsFromBean(List<LiveEventBean.LineupBean.ArtistBean> artistBeans) {
        if (artistBeans == null || artistBeans.isEmpty()) {
            return Collections.emptyList();
        }

        List<LiveEventLineupInfo.Artist> artists = new ArrayList<>(artistBeans.size());

        for (LiveEventBean.LineupBean.ArtistBean artistBean: artistBeans) {
            LiveEventLineupInfo.Artist artist = toLiveEventLineupArtistFromBean(artistBean);

            if (artist != null) {
                artists.add(artist);
            }
        }

        return artists;
    }

    @Nullable
    private LiveEventLineupInfo toLiveEventLineupInfoFromBean(LiveEventBean.LineupBean lineupBean) {
        if (lineupBean == null) {
            return null;
        }

        LiveEventLineupInfo liveEventLineupInfo = new LiveEventLineupInfo();

        liveEventLineupInfo.title = lineupBean.title;
        liveEventLineupInfo.artists = toLiveEventLineupArtistsFromBean(lineupBean.artists);

        return liveEventLineupInfo;
    }

    @NonNull
    private List<LiveEventLineupInfo> toLiveEventLineupInfosFromBean(List<LiveEventBean.LineupBean> lineupBeans) {
        if (lineupBeans == null || lineupBeans.isEmpty()) {
            return Collections.emptyList();
        }

        List<LiveEventLineupInfo> liveEventLineupInfos = new ArrayList<>(lineupBeans.size());

        for (LiveEventBean.LineupBean lineupBean: lineupBeans) {
            LiveEventLineupInfo liveEventLineupInfo = toLiveEventLineupInfoFromBean(lineupBean);

            if (liveEventLineupInfo != null) {
                liveEventLineupInfos.add(liveEventLineupInfo);
            }
        }

        return liveEventLineupInfos;
    }

    @Nullable
    private LiveEventPreviewVideoInfo toLiveEventPreviewVideoInfoFromBean(LiveEventBean.PreviewVideoBean previewVideoBean) {
        if (previewVideoBean == null) {
            return null;
        }

        LiveEventPreviewVideoInfo liveEventPreviewVideoInfo = new LiveEventPreviewVideoInfo();

        liveEventPreviewVideoInfo.title = previewVideoBean.title;
        liveEventPreviewVideoInfo.type = previewVideoBean.type;
        liveEventPreviewVideoInfo.url = previewVideoBean.url;
        liveEventPreviewVideoInfo.coverInfo = toLiveEventURLInfoFromBean(previewVideoBean.coverInfo);

        return liveEventPreviewVideoInfo;
    }

    @NonNull
    private List<LiveEventPreviewVideoInfo> toLiveEventPreviewVideoInfosFromBean(List<LiveEventBean.PreviewVideoBean> previewVideoBeans) {
        if (previewVideoBeans == null || previewVideoBeans.isEmpty()) {
            return Collections.emptyList();
        }

        List<LiveEventPreviewVideoInfo> liveEventPreviewVideoInfos = new ArrayList<>(previewVideoBeans.size());

        for (LiveEventBean.PreviewVideoBean previewVideoBean: previewVideoBeans) {
            LiveEventPreviewVideoInfo liveEventPreviewVideoInfo = toLiveEventPreviewVideoInfoFromBean(previewVideoBean);

            if (liveEventPreviewVideoInfo != null) {
                liveEventPreviewVideoInfos.add(liveEventPreviewVideoInfo);
            }
        }

        return liveEventPreviewVideoInfos;
    }

    @Nullable
    private LiveEventProgramInfo toLiveEventProgramInfoFromBean(ProgramBean programBean) {
        if (programBean == null) {
            return null;
        }

        LiveEventProgramInfo liveEventProgramInfo = new LiveEventProgramInfo();

        liveEventProgramInfo.id = programBean.id;
        liveEventProgramInfo.title = programBean.title;
        liveEventProgramInfo.description = programBean.description;
        liveEventProgramInfo.type = programBean.type;
        liveEventProgramInfo.stage = programBean.stage;
        liveEventProgramInfo.coverInfo = toLiveEventURLInfoFromBean(programBean.coverInfo);
        liveEventProgramInfo.has360ViewAngle = programBean.has360ViewAngle;
        liveEventProgramInfo.msno = programBean.msno;
        // The program's id and title are copied into each view angle so an angle can identify its
        // program without a reference back to it.
        liveEventProgramInfo.viewAngles = toLiveEventProgramViewAnglesFromBean(programBean.id, programBean.title, programBean.viewAngles);
        liveEventProgramInfo.startedDate = new Date(programBean.startedAt*1000L);
        liveEventProgramInfo.endedDate = new Date(programBean.endedAt*1000L);
        liveEventProgramInfo.updatedDate = new Date(programBean.updatedAt*1000L);

        return liveEventProgramInfo;
    }


    @NonNull
    private List<LiveEventProgramInfo> toLiveEventProgramInfosFromBean(List<ProgramBean> programBeans) {
        if (programBeans == null || programBeans.isEmpty()) {
            return Collections.emptyList();
        }

        List<LiveEventProgramInfo> liveEventProgramInfos = new ArrayList<>(programBeans.size());

        for (ProgramBean programBean: programBeans) {
            LiveEventProgramInfo liveEventProgramInfo = toLiveEventProgramInfoFromBean(programBean);

            if (liveEventProgramInfo != null) {
                liveEventProgramInfos.add(liveEventProgramInfo);
            }
        }

        return liveEventProgramInfos;
    }

    @Nullable
    private LiveViewAngle toLiveEventProgramViewAngleFromBean(String programId, String programTitle, ProgramBean.ViewAngleBean viewAngleBean) {
        if (viewAngleBean == null) {
            return null;
        }

        LiveViewAngle liveViewAngle = new LiveViewAngle();
        // The streaming URL is used for both path arguments of FilePath on stream storage, so the
        // angle is described as a streamed track. The other TrackProperty arguments are the same
        // fixed values for every angle.
        liveViewAngle.property = new TrackProperty(new MimeType(16, ""), 4096,
                new FilePath(viewAngleBean.streamingURL, StorageInfo.createStreamStorage(),
                viewAngleBean.streamingURL), -1L, "", "");
        liveViewAngle.title = viewAngleBean.title;
        liveViewAngle.type = viewAngleBean.type;
        liveViewAngle.imageInfo = toLiveEventURLInfoFromBean(viewAngleBean.imageInfo);
        liveViewAngle.programId = programId;
        liveViewAngle.programTitle = programTitle;

        return liveViewAngle;
    }

    @NonNull
    private List<LiveViewAngle> toLiveEventProgramViewAnglesFromBean(String programId, String programTitle, List<ProgramBean.ViewAngleBean> viewAngleBeans) {
        if (viewAngleBeans == null || viewAngleBeans.isEmpty()) {
            return Collections.emptyList();
        }

        List<LiveViewAngle> liveViewAngles = new ArrayList<>(viewAngleBeans.size());

        for (ProgramBean.ViewAngleBean viewAngleBean: viewAngleBeans) {
            LiveViewAngle liveViewAngle = toLiveEventProgramViewAngleFromBean(programId, programTitle, viewAngleBean);

            if (liveViewAngle != null) {
                liveViewAngles.add(liveViewAngle);
            }
        }

        return liveViewAngles;
    }

    @NonNull
    private LiveEventSharingInfo toLiveEventSharingInfoFromBean(String title, LiveEventBean.SharingBean sharingBean) {
        LiveEventSharingInfo liveEventSharingInfo = new LiveEventSharingInfo();

        if (sharingBean != null) {
            liveEventSharingInfo.title = title;
            liveEventSharingInfo.url = sharingBean.shareURL;
            liveEventSharingInfo.description = sharingBean.message;
        }

        return liveEventSharingInfo;
    }

    @NonNull
    private LiveEventURLInfo toLiveEventURLInfoFromBean(URLInfoBean urlInfoBean) {
        LiveEventURLInfo liveEventURLInfo = new LiveEventURLInfo();

        if (urlInfoBean != null) {
            liveEventURLInfo.url = urlInfoBean.url;
            liveEventURLInfo.urlTemplate = urlInfoBean.urlTemplate;
        }

        return liveEventURLInfo;
    }

    @Nullable
    public LiveEventDetailInfo toLiveEventDetailInfo(LiveEntity liveEntity) {
        // Returns null if the entity, its data or its liveEvent is missing.
        if (liveEntity != null && liveEntity.data != null && liveEntity.data.liveEvent != null) {
            return toLiveEventDetailInfoFromBean(liveEntity.data.liveEvent);
        } else {
            return null;
        }
    }

    @NonNull
    public List<LiveEventInfo> toLiveEventInfos(LiveEntity liveEntity) {
        // Returns an immutable empty list if the entity, its data or its liveEvents is missing, so
        // the caller never receives null.
        if (liveEntity != null && liveEntity.data != null && liveEntity.data.liveEvents != null) {
            return toLiveEventInfosFromBean(liveEntity.data.liveEvents);
        } else {
            return Collections.emptyList();
        }
    }

    @Nullable
    public LiveEventProgramInfo toLiveEventProgramInfo(LiveEntity liveEntity) {
        // Returns null if the entity, its data or its liveProgram is missing.
        if (liveEntity != null && liveEntity.data != null && liveEntity.data.liveProgram != null) {
            return toLiveEventProgramInfoFromBean(liveEntity.data.liveProgram);
        } else {
            return null;
        }
    }
}
