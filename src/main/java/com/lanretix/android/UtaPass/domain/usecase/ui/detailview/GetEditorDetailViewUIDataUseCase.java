/*
 * Loads one editor playlist channel by id and turns it into the flat row list that a detail screen
 * shows. execute() reads the session id, fetches the channel, refreshes each track's like state
 * and download state in place, then builds DetailViewEditorUIData and passes it to the success
 * listener; an APIException goes to the error listener. execute() reads playlistId, the show-more
 * flag, the query fields and the force-like flag from fields, so callers set them through the
 * setters first. Rows are added in a fixed order: play controls, channel header, optional selling
 * banner, tracks, related playlists, then an empty-state row.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.SellingBanner;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.DetailNoMusicInfo;
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo;
import com.lanretix.android.UtaPass.data.model.DetailRelatedTitleInfo;
import com.lanretix.android.UtaPass.data.model.DetailShowMoreInfo;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.StreamPlaylistInfo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.stream.PlaylistInfo;
import com.lanretix.android.UtaPass.data.model.uidata.DetailViewEditorUIData;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.extension.TrackExtensionKt;
import com.lanretix.android.UtaPass.domain.usecase.like.UpdateLikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.GetStreamPlaylistInfoListUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class GetEditorDetailViewUIDataUseCase extends GetStreamPlaylistInfoListUseCase {
    /**
     * Number of tracks kept when the list is shortened. A channel needs more than this, so 11 or
     * more tracks, before it can be shortened at all.
     */
    private static final int FIRST_SHOW_TRACK_COUNT = 10;

    private ChannelRepository channelRepository;
    private LoginRepository loginRepository;
    private DeviceManager deviceManager;
    private MediaRepository mediaRepository;
    private DownloadingSongRepository downloadingSongRepository;
    private Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

    /**
     * Defaults to false. When true, a non-album list longer than FIRST_SHOW_TRACK_COUNT is cut to
     * that many tracks and followed by a show-more row.
     */
    private boolean isShowMore;
    private String playlistId;

    /**
     * Both query fields start as empty strings, so getDetailChannel receives "" when their setters
     * are never called.
     */
    private String query = "";
    private String queryFrom = "";

    /**
     * Passed to UpdateLikeStreamSongUseCase on every execute() and kept until its setter changes
     * it.
     */
    private boolean forceUpdateSongLikeState = false;
    private Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider;

    @Inject
    public GetEditorDetailViewUIDataUseCase(LoginRepository loginRepository,
                                            ChannelRepository channelRepository,
                                            DeviceManager deviceManager,
                                            MediaRepository mediaRepository,
                                            DownloadingSongRepository downloadingSongRepository,
                                            Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
                                            Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
        this.loginRepository = loginRepository;
        this.channelRepository = channelRepository;
        this.deviceManager = deviceManager;
        this.mediaRepository = mediaRepository;
        this.downloadingSongRepository = downloadingSongRepository;
        this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
        this.getAllLikeStreamSongUseCaseProvider = getAllLikeStreamSongUseCaseProvider;
    }

    /**
     * Header fields are copied straight from the channel. isDownloadedAll is computed over all of
     * channel.tracks, not only over the rows shown.
     */
    private DetailViewEditorUIData getDetailViewEditorUIData(Channel channel) {
        List<TrackInfo> playlistTracks = getPlaylistTracks(channel);

        DetailViewEditorUIData data = new DetailViewEditorUIData();
        data.packageType = loginRepository.getPackageType();
        data.cover = channel.cover;
        data.title = channel.title;
        data.like = channel.isLike;
        data.trackSize = channel.tracks.size();
        data.isDownloadedAll = TrackExtensionKt.isDownloadAll(channel.tracks, loginRepository, downloadingSongRepository, mediaRepository);
        data.channelDescriptionUIData = channel;
        data.licenseType = channel.licenseType;
        data.channel = channel;
        DetailPlayInfo.PlayAction playAction = playlistBehaviorUseCaseProvider.get().getPlayAction(channel).toDetailPlayInfoPlayAction();

        // Playlist type 19 is never cut down to the first tracks.
        boolean isAlbum = 19 == channel.playlistType;
        // Example: a channel of 15 tracks, type not 19, with isShowMore true gives play info,
        // channel, optional banner, tracks 0 to 9 and a show-more row. With isShowMore false, all
        // 15 tracks follow instead. A 10-track channel goes to the else branch and lists all 10.
        if (channel.tracks.size() > FIRST_SHOW_TRACK_COUNT && !isAlbum) {
            data.detailPlayInfo = new DetailPlayInfo(channel.id, true, SeparatePlayMode.SHUFFLE, playAction);
            data.detailList.add(data.detailPlayInfo);
            data.detailList.add(channel);

            // Only Shuffle and Disable add a banner, built with true and false respectively. Any
            // other play action adds no banner.
            switch (playAction) {
                case Shuffle:
                    data.detailList.add(new SellingBanner(true));
                    break;
                case Disable:
                    data.detailList.add(new SellingBanner(false));
                    break;
            }
            if (isShowMore) {
                data.detailList.addAll(playlistTracks.subList(0, FIRST_SHOW_TRACK_COUNT));
                data.detailList.add(new DetailShowMoreInfo());
            } else {
                data.detailList.addAll(playlistTracks);
            }
        } else {
            // With no tracks, detailPlayInfo stays unset, and no play row, header or banner is
            // added.
            if (playlistTracks.size() > 0) {
                data.detailPlayInfo = new DetailPlayInfo(channel.id, true, SeparatePlayMode.SHUFFLE, playAction);
                data.detailList.add(data.detailPlayInfo);
                data.detailList.add(channel);

                switch (playAction) {
                    case Shuffle:
                        data.detailList.add(new SellingBanner(true));
                        break;
                    case Disable:
                        data.detailList.add(new SellingBanner(false));
                        break;
                }
            }
            data.detailList.addAll(playlistTracks);
        }
        // Related playlists are appended only when the converted list is non-empty, and a title
        // row is placed before them.
        data.isAvailableShowToolTip = false;
        if (channel.relatedPlaylists.size() > 0) {
            List<PlaylistInfo> playlistInfoList = getPlaylistInfoList(channel.relatedPlaylists);
            if (!playlistInfoList.isEmpty()) {
                data.detailList.add(new DetailRelatedTitleInfo());
                data.detailList.add(new StreamPlaylistInfo(playlistInfoList, playlistInfoList.size(), 25, deviceManager.isTablet()));
            }
        }
        // playlistTracks has one entry per channel track. So a channel with no tracks gets only
        // related rows, if there are any, and then this row.
        if (channel.tracks.size() == 0) {
            data.detailList.add(new DetailNoMusicInfo());
        }
        return data;
    }

    /**
     * Unwraps each PlaylistTrack to its TrackInfo, keeping the same order and size as
     * channel.tracks.
     */
    private List<TrackInfo> getPlaylistTracks(Channel channel) {
        List<TrackInfo> trackInfoList = new ArrayList<>();

        for (PlaylistTrack playlistTrack : channel.tracks) {
            trackInfoList.add(playlistTrack.getTrack());
        }
        return trackInfoList;
    }

    /**
     * Gets a use case from the provider on each call, sets the force flag and the channel's tracks
     * on it, and runs it through execute() before the UI data is built.
     */
    private void updateFavoriteStatus(List<PlaylistTrack> songList) {
        UpdateLikeStreamSongUseCase updateLikeStreamSongUseCase = getAllLikeStreamSongUseCaseProvider.get();
        updateLikeStreamSongUseCase.setForceUpdate(forceUpdateSongLikeState);
        updateLikeStreamSongUseCase.setPlaylistTrackList(songList);
        updateLikeStreamSongUseCase.execute();
    }

    private void updateSongDownloadStatus(List<PlaylistTrack> songList) {
        // Download states are set only for high-tier users. For other users, and for tracks that
        // are not StreamAudio, the existing downloadStatus is left as it is.
        if (loginRepository.isHighTierUser()) {
            for (PlaylistTrack playlistTrack: songList) {
                if (playlistTrack.getTrack() instanceof StreamAudio) {
                    ((StreamAudio) playlistTrack.getTrack()).downloadStatus =
                            TrackExtensionKt.getDownloadStatus(
                                    playlistTrack.getTrack().property,
                                    downloadingSongRepository,
                                    mediaRepository
                            );
                }
            }
        }
    }

    @Override
    public void execute() {
        // Read outside the try, so a failure here is not passed to notifyErrorListener.
        String sid = loginRepository.getUserInfo().getSid();
        try {
            Channel channel = channelRepository.getDetailChannel(sid, playlistId, queryFrom, query, false);
            // Both updates change the fetched track objects in place. getDetailViewEditorUIData
            // later adds these same TrackInfo objects as rows, so the updates must run before it.
            updateFavoriteStatus(channel.tracks);
            updateSongDownloadStatus(channel.tracks);

            notifySuccessListener(getDetailViewEditorUIData(channel));

        } catch (APIException e) {
            notifyErrorListener(e);
        }
    }

    public void setForceUpdateSongLikeState(boolean forceUpdateSongLikeState) {
        this.forceUpdateSongLikeState = forceUpdateSongLikeState;
    }
    public void setIsShowMore(boolean isShowMore) {
        this.isShowMore = isShowMore;
    }
    public void setPlaylistId( String playlistId) {
        this.playlistId = playlistId;
    }
    public void setQuery( String query) {
        // A value that TextUtil.isEmpty reports as empty is stored as "". setQueryFrom has no such
        // step and stores its value as given.
        if (TextUtil.isEmpty(query)){
            this.query = "";
        } else {
            this.query = query;
        }
    }
    public void setQueryFrom( String queryFrom) {
        this.queryFrom = queryFrom;
    }
}
