/*
 * Decides how a streamed track is played for the current user and drives the view unit to do it.
 * playStreamTrack is the entry point and returns quietly if the view is detached, the network is
 * down or nobody is logged in. If the user is registered for MyUta (outside a grace period) or is
 * high tier, it runs PlaySingleMyUtaTrackUseCase for the full track. Otherwise it plays a trial
 * preview, fetching the stream audio first when the Param has no preview URL. Param carries the
 * track, playlist and analytics values along this path, and the presenter rewrites some of its
 * fields as it goes.
 */
package com.lanretix.android.UtaPass.common.unit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.login.LoginUserInfo;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.event.InvalidTrackPlayedEvent;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.media.GetStreamAudioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleMyUtaTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.seedsong.SetTrialSeedSongUseCase;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSourceType;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

public class StreamTrialListenPresenterUnit extends BasePresenterUnit<StreamTrialListenViewUnit> {

    /**
     * Carries one play request from the caller through every branch of the presenter. It is
     * normally built with Builder. The trackInfo, previewUrl and isHighTier fields are not final
     * because the presenter overwrites them during playStreamTrack and the preview URL lookup.
     */
    public static class Param {
        /**
         * Replaced by the fetched StreamAudio when the preview URL had to be looked up, so later
         * steps see the fetched track.
         */
        @NonNull
        private TrackInfo trackInfo;

        private final boolean isMyUtaRegistered;

        /**
         * A null value is what sends the trial path through GetStreamAudioUseCase before playback.
         */
        @Nullable
        private String previewUrl;

        private final boolean isFromFavoriteOrHistory;

        private PlayFrom playFrom;

        private String moduleName;

        private String playlistId;
        private String playlistTitle;
        private String playlistType;

        private int trackOrder;

        private String seedSongId;

        private String seedSongName;

        /**
         * playStreamTrack overwrites this from the login repository before any branch reads it, so
         * the value set through the Builder has no effect on routing there.
         */
        private boolean isHighTier;

        private String playlistNo;

        private String complexModule;

        private String source;

        private String externalSource;

        private String fromSearch;

        private String categoryTitle;

        public Param(@NonNull TrackInfo trackInfo, boolean isMyUtaRegistered, @Nullable String previewUrl,
                      boolean isFromFavoriteOrHistory, PlayFrom playFrom, String moduleName,
                      String playlistId, String playlistTitle, String playlistType,
                      int trackOrder, String seedSongId, String seedSongName, boolean isHighTier, String playlistNo, String complexModule, String source, String externalSource, String fromSearch, String categoryTitle){
            this.trackInfo = trackInfo;
            this.isMyUtaRegistered = isMyUtaRegistered;
            this.previewUrl = previewUrl;
            this.isFromFavoriteOrHistory = isFromFavoriteOrHistory;
            this.playFrom = playFrom;
            this.moduleName = moduleName;
            this.playlistId = playlistId;
            this.playlistTitle = playlistTitle;
            this.playlistType = playlistType;
            this.trackOrder = trackOrder;
            this.seedSongId = seedSongId;
            this.seedSongName = seedSongName;
            this.isHighTier = isHighTier;
            this.playlistNo = playlistNo;
            this.complexModule = complexModule;
            this.source = source;
            this.externalSource = externalSource;
            this.fromSearch = fromSearch;
            this.categoryTitle = categoryTitle;
        }

        @NonNull
        public TrackInfo getTrackInfo() {
            return trackInfo;
        }

        public boolean isMyUtaRegistered() {
            return isMyUtaRegistered;
        }

        @Nullable
        public String getPreviewUrl() {
            return previewUrl;
        }

        public boolean isFromFavoriteOrHistory() {
            return isFromFavoriteOrHistory;
        }

        public PlayFrom getPlayFrom() {
            return playFrom;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getPlaylistId() {
            return playlistId;
        }

        public String getPlaylistTitle() {
            return playlistTitle;
        }

        public String getPlaylistType() {
            return playlistType;
        }

        public int getTrackOrder() {
            return trackOrder;
        }

        public String getSeedSongId() {
            return seedSongId;
        }

        public String getSeedSongName() {
            return seedSongName;
        }

        public boolean isHighTier() { return isHighTier; }

        /**
         * Returns "na" in place of null, as getComplexModule does. The other string getters pass
         * null through unchanged.
         */
        public String getPlaylistNo() {
            return playlistNo == null ? "na" : playlistNo;
        }

        public String getComplexModule() {
            return complexModule == null ? "na" : complexModule;
        }

        public String getSource() {
            return source;
        }

        public String getExternalSource() {
            return externalSource;
        }

        public String getFromSearch() {
            return fromSearch;
        }

        public String getCategoryTitle() {
            return categoryTitle;
        }

        /**
         * Only the track and the MyUta flag are required. Any setter left uncalled leaves its
         * field at null, false or 0 in the built Param.
         */
        public static class Builder {
            @NonNull
            private final TrackInfo trackInfo;

            private final boolean isMyUtaRegistered;

            @Nullable
            private String previewUrl;

            private boolean isFromFavoriteOrHistory;

            private PlayFrom playFrom;

            private String moduleName;

            private String playlistId;
            private String playlistTitle;
            private String playlistType;

            private int trackOrder;

            private String seedSongId;

            private String seedSongName;

            private boolean isHighTier;

            private String playlistNo;

            private String complexModule;

            private String source;

            private String external_source;

            private String fromSearch;

            private String categoryTitle;

            private AmplitudeInfoCollection amplitudeInfoCollection;

            public Builder(@NonNull TrackInfo trackInfo, boolean isMyUtaRegistered) {
                this.trackInfo = trackInfo;
                this.isMyUtaRegistered = isMyUtaRegistered;
            }

            public Builder setPreviewUrl(@Nullable String previewUrl) {
                this.previewUrl = previewUrl;
                return this;
            }

            public Builder setFromFavoriteOrHistory(boolean fromFavoriteOrHistory) {
                isFromFavoriteOrHistory = fromFavoriteOrHistory;
                return this;
            }

            public Builder setPlayFrom(PlayFrom playFrom) {
                this.playFrom = playFrom;
                return this;
            }

            public Builder setModuleName(String moduleName) {
                this.moduleName = moduleName;
                return this;
            }

            public Builder setPlaylistId(String playlistId) {
                this.playlistId = playlistId;
                return this;
            }

            public Builder setPlaylistTitle(String playlistTitle) {
                this.playlistTitle = playlistTitle;
                return this;
            }

            public Builder setPlaylistType(String playlistType) {
                this.playlistType = playlistType;
                return this;
            }

            public Builder setTrackOrder(int trackOrder) {
                this.trackOrder = trackOrder;
                return this;
            }

            public Builder setSeedSongId(String seedSongId) {
                this.seedSongId = seedSongId;
                return this;
            }

            public Builder setSeedSongName(String seedSongName) {
                this.seedSongName = seedSongName;
                return this;
            }

            public Builder setHighTier(boolean highTier) {
                isHighTier = highTier;
                return this;
            }

            public Builder setPlaylistNo(String playlistNo) {
                this.playlistNo = playlistNo;
                return this;
            }

            public Builder setComplexModule(String complexModule) {
                this.complexModule = complexModule;
                return this;
            }

            public Builder setSource(String source) {
                this.source = source;
                return this;
            }

            /**
             * Stored as external_source and passed to Param as externalSource.
             */
            public Builder setExternalSource(String source) {
                this.external_source = source;
                return this;
            }

            public Builder setFromSearch(String fromSearch) {
                this.fromSearch = fromSearch;
                return this;
            }

            public Builder setCategoryTitle(String categoryTitle) {
                this.categoryTitle = categoryTitle;
                return this;
            }

            /**
             * Arguments are positional and must stay in the constructor's order, because several
             * neighbouring ones share the String type and a swap would still compile.
             */
            public Param build() {
                return new Param(trackInfo, isMyUtaRegistered, previewUrl, isFromFavoriteOrHistory, playFrom, moduleName,
                        playlistId, playlistTitle, playlistType, trackOrder, seedSongId, seedSongName, isHighTier, playlistNo, complexModule, source, external_source, fromSearch, categoryTitle);
            }
        }
    }

    private final NetworkDetector networkDetector;

    private final LoginRepository loginRepository;

    /**
     * A use case is taken from its provider on each play attempt, and its setters and listeners
     * are applied to that instance before it is executed.
     */
    private final Provider<PlaySingleMyUtaTrackUseCase> playSingleMyUtaTrackUseCaseProvider;

    private final Provider<GetStreamAudioUseCase> getStreamAudioUseCaseProvider;

    private final MediaManager mediaManager;

    private final Provider<SetTrialSeedSongUseCase> setTrialSeedSongUseCaseProvider;

    /**
     * The executor and event bus go to the base class and are used below through its executor and
     * eventBus fields.
     */
    @Inject
    public StreamTrialListenPresenterUnit(UseCaseExecutor executor, EventBus eventBus, NetworkDetector networkDetector,
                                          LoginRepository loginRepository, Provider<PlaySingleMyUtaTrackUseCase> playSingleMyUtaTrackUseCaseProvider,
                                          Provider<GetStreamAudioUseCase> getStreamAudioUseCaseProvider, MediaManager mediaManager,
                                          Provider<SetTrialSeedSongUseCase> setSeedSongUseCaseProvider) {
        super(executor, eventBus);
        this.networkDetector = networkDetector;
        this.loginRepository = loginRepository;
        this.playSingleMyUtaTrackUseCaseProvider = playSingleMyUtaTrackUseCaseProvider;
        this.getStreamAudioUseCaseProvider = getStreamAudioUseCaseProvider;
        this.mediaManager = mediaManager;
        this.setTrialSeedSongUseCaseProvider = setSeedSongUseCaseProvider;
    }

    private boolean isHighTierCase(Param param) {
        return param.isHighTier();
    }

    /**
     * Any one of the three checks failing makes playStreamTrack return without telling the view.
     */
    private boolean isInvalidCondition() {
        return !isViewUnitAttached()
                || !networkDetector.isConnected()
                || !loginRepository.isLogin();
    }

    private void playTrialTrack(Param param) {
        if (param.getPreviewUrl() == null) {
            onPlayStreamTrailTrackWithoutPreviewUrl(param);
        } else {
            onPlayStreamTrailTrack(param);
        }
    }

    /**
     * Grants full playback only to a user who registered for MyUta, whose user info is present and
     * who is not in a grace period. A null user info always falls through to the trial path unless
     * the user is high tier.
     */
    private boolean isMyUtaCase(Param param, LoginUserInfo loginUserInfo) {
        return param.isMyUtaRegistered()
                && loginUserInfo != null
                && !loginUserInfo.isInGracePeriod();
    }

    /**
     * isHighTier is captured when the call is made and later only chooses which unauthorized
     * dialog the error listener shows.
     */
    private void onPlayStreamFullTrack(Param param, boolean isHighTier) {
        PlaySingleMyUtaTrackUseCase playTrackUseCase = playSingleMyUtaTrackUseCaseProvider.get();
        playTrackUseCase.setEncryptedSongId(param.getTrackInfo().property.encryptedSongId);
        playTrackUseCase.setPlayFrom(param.getPlayFrom());
        playTrackUseCase.setAmplitudeModuleData(param.getModuleName());
        playTrackUseCase.setAmplitudePlaylistNoProperty(param.getPlaylistNo());
        playTrackUseCase.setAmplitudeComplexModuleProperty(param.getComplexModule());
        playTrackUseCase.setAmplitudeExternalSourceProperty(param.getExternalSource());
        // Sets fixed play event values first. The call on 438 then passes the Param's own source,
        // search flag and category title to the same setter.
        playTrackUseCase.setAmplitudePlayEventProperty(AmplitudeSourceType.SONG_INFO.getValue(), AmplitudeCommonKeyFromSearch.NO.getValue(), "na");
        playTrackUseCase.setPlaylistId(param.getPlaylistId());
        playTrackUseCase.setPlaylistTitle(param.getPlaylistTitle());
        playTrackUseCase.setPlaylistType(param.getPlaylistType());
        playTrackUseCase.setOriginalTrackOrder(param.getTrackOrder());
        playTrackUseCase.setSourcePreference(2);
        playTrackUseCase.setAmplitudePlayEventProperty(param.getSource(), param.getFromSearch(), param.categoryTitle);
        playTrackUseCase.setOnSuccessListener(objs -> {
            if(isViewUnitAttached()) {
                getViewUnit().startNowPlayingFragment(false);
            }
        });
        // Only an APIException with error code -102 whose API status parses to 404 reaches the
        // view. Because of the short-circuit, parseInt runs only once the code is -102, and a
        // status that is not numeric would throw from inside this listener. Any other error is
        // ignored without feedback.
        playTrackUseCase.setOnErrorListener((throwable, objs) -> {
            if(isViewUnitAttached()) {
                if (throwable instanceof APIException) {
                    APIException apiException = (APIException) throwable;
                    if (apiException.getErrorCode() == -102 && Integer.parseInt(apiException.getAPIError().status) == 404) {
                        if(isHighTier) {
                            getViewUnit().showUnauthorizedStreamSongDialog(param.getTrackInfo().property, param.isFromFavoriteOrHistory());
                        } else {
                            getViewUnit().showMyUtaSongIsUnauthorized(param.getTrackInfo().property, param.isFromFavoriteOrHistory());
                        }
                    }
                }
            }
        });
        executor.asyncExecute(playTrackUseCase);
    }

    /**
     * While a local or stream ad is playing, no trial starts and the user only gets a toast.
     * Otherwise, and only with a view attached, the seed song is recorded and the preview is
     * handed to the view.
     */
    private void onPlayStreamTrailTrack(Param param) {
        if (!mediaManager.isPlayingLocalAd() && !mediaManager.isPlayingStreamAd()) {
            if (isViewUnitAttached()) {
                SetTrialSeedSongUseCase setTrialSeedSongUseCase = setTrialSeedSongUseCaseProvider.get();
                setTrialSeedSongUseCase.setSeedSongId(param.getSeedSongId());
                setTrialSeedSongUseCase.setSeedSongName(param.getSeedSongName());
                // Runs asynchronously, and trialListen is called right after without waiting for
                // the seed song to be stored.
                executor.asyncExecute(setTrialSeedSongUseCase);
                getViewUnit().trialListen(
                        param.getTrackInfo(),
                        param.getPreviewUrl(),
                        param.getTrackInfo().property.encryptedSongId,
                        param.isMyUtaRegistered(),
                        param.getModuleName(),
                        param.getPlaylistId(),
                        param.getPlaylistTitle(),
                        param.getPlaylistType(),
                        param.getTrackOrder(), param.getPlaylistNo(), param.getComplexModule(), param.getSource(), param.getExternalSource(), param.getFromSearch(), param.getCategoryTitle());
            }
        } else {
            getViewUnit().showPlayingAdToast();
        }
    }

    /**
     * Fetches the stream audio for the encrypted song id and then rejoins the normal trial path
     * with the fetched data. On the -102/404 API error it always shows the stream dialog and does
     * not check high tier.
     */
    private void onPlayStreamTrailTrackWithoutPreviewUrl(Param param) {
        GetStreamAudioUseCase getStreamAudioUseCase = getStreamAudioUseCaseProvider.get();
        getStreamAudioUseCase.setEncryptedSongId(param.getTrackInfo().property.encryptedSongId);

        getStreamAudioUseCase.setOnErrorListener((throwable, objs) -> {
            if(isViewUnitAttached()) {
                if (throwable instanceof APIException) {
                    APIException apiException = (APIException) throwable;
                    if (apiException.getErrorCode() == -102 && Integer.parseInt(apiException.getAPIError().status) == 404) {
                        getViewUnit().showUnauthorizedStreamSongDialog(param.getTrackInfo().property, param.isFromFavoriteOrHistory());
                    }
                }
            }
        });

        getStreamAudioUseCase.setOnSuccessListener(objs -> {
            if(isViewUnitAttached()) {
                // The first success value is cast to StreamAudio and used both as the new track
                // and as the source of the preview URL. onPlayStreamTrailTrack runs even if that
                // URL is null, so the lookup is never repeated.
                StreamAudio streamAudio = (StreamAudio) objs[0];
                param.trackInfo = streamAudio;
                param.previewUrl = streamAudio.previewUrl;
                onPlayStreamTrailTrack(param);
            }
        });

        executor.asyncExecute(getStreamAudioUseCase);
    }

    /**
     * Posts an InvalidTrackPlayedEvent for the given property on the shared event bus; the view is
     * not touched.
     */
    public void onPlayedInvalidTrack(TrackProperty trackProperty) {
        eventBus.post(new InvalidTrackPlayedEvent(-1, trackProperty, true));
    }

    /**
     * Entry point for a play request, and the order of the steps matters. The guard comes first,
     * then the high tier flag is refreshed, then the full or trial branch is chosen. For example,
     * a high tier user who has not registered for MyUta gets the full track, while a MyUta user in
     * a grace period who is not high tier gets the trial.
     */
    public void playStreamTrack(Param param) {
        if (isInvalidCondition()) {
            return;
        }

        LoginUserInfo loginUserInfo = loginRepository.getUserInfo();

        // Must come before the branch below, because isHighTierCase reads this field from the
        // Param.
        param.isHighTier = loginRepository.isHighTierUser();

        if (isMyUtaCase(param, loginUserInfo) || isHighTierCase(param)) {
            onPlayStreamFullTrack(param, isHighTierCase(param));
        } else {
            playTrialTrack(param);
        }
    }
}
