/*
 * Collects playback metrics for preview ("trial listen") tracks and sends them only while the user
 * is logged out. A reportEvent call with isPlaying true records the song id, fills metricsParams
 * through populateParams and captures the favorite flag. onStatusChanged and onFailure then fill
 * in the audio length and playback position, but only for that same song id. A later reportEvent
 * call with isPlaying false sends an AddMeteringUseCase, completes and sends the analytics event
 * after a like-status check, and resets the per-song state. The stop report needs all three of
 * currentSongId, audioLength and playbackPosition to be set, so the status and failure callbacks
 * must arrive between the start and stop reports.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;

import java.util.Arrays;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.api.base.PlaybackEventListener;
import com.lanretix.android.UtaPass.data.common.util.TrackUtil;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.domain.usecase.like.CheckLikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.metering.AddMeteringUseCase;
import com.lanretix.android.UtaPass.common.util.KKDebug;

@SourceDebugExtension({"SMAP\nStreamTrialListenMeteringMonitor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StreamTrialListenMeteringMonitor.kt\ncom/kddi/android/UtaPass/common/unit/StreamTrialListenMeteringMonitor\n+ 2 ArrayMap.kt\nandroidx/collection/ArrayMapKt\n+ 3 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,290:1\n26#2:291\n216#3,2:292\n*S KotlinDebug\n*F\n+ 1 StreamTrialListenMeteringMonitor.kt\ncom/kddi/android/UtaPass/common/unit/StreamTrialListenMeteringMonitor\n*L\n221#1:291\n222#1:292,2\n*E\n"})
public final class StreamTrialListenMeteringMonitor implements AnalyticsSink, PlaybackEventListener, PlaybackLifecycleListener {
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    @NonNull
    public static final Companion Companion = new Companion(null);
    // Runs every use case this class creates: the metering request and the like-status check both
    // go through reportStop.
    @NonNull
    public final EventReporter executor;
    @NonNull
    public final Provider<AddMeteringUseCase> addMeteringUseCaseProvider;

    @NonNull
    public final MediaManager mediaManager;

    // Source of the seed song id and name added at send time; if it holds no current item, both
    // values become "na".
    @NonNull
    public final CurrentItemHolder seedSongRepository;

    @NonNull
    public final LoginRepository loginRepository;

    @NonNull
    public final Provider<CheckLikeStreamSongUseCase> checkLikeStreamSongUseCaseProvider;

    // Used as the log tag and also passed with the like-check use case.
    public final String tag;

    // Non-null only from a playing report until resetState; isSameSong and isTrackingValid both
    // compare against it.
    @Nullable
    public String currentSongId;

    // Event properties built up in populateParams and completed in reportPlayback. A copy is sent,
    // then this map is cleared.
    @NonNull
    public ParamMap<String, String> metricsParams;

    // Set on every populateParams call. It is sent both as the metering start time and, formatted,
    // as the played-at property.
    public long startTimeMillis;

    // -1 means unknown; onStatusChanged sets it for the current song only.
    public int audioLength;

    // -1 means unknown; onFailure sets it, and getPlayedDuration caps it at audioLength.
    public int playbackPosition;

    // Starts true and becomes false after the first playing report, so only the first play in this
    // instance can be reported as a first-time play.
    public boolean isFirstPlay;

    public boolean isFavorite;

    // This field and the next three are assigned only in reportEvent; populateParams and
    // getPlaylistTrackOrder throw an uninitialized-property exception if they read them before
    // that.
    public String moduleName;

    public String playlistTitle;

    public String playlistId;

    public String playlistType;

    // Playlist and source context defaults to "na" until reportEvent overwrites it.
    @NonNull
    public String playlistNo;

    @NonNull
    public String complexModule;

    @NonNull
    public String source;

    @NonNull
    public String externalSource;

    @NonNull
    public String fromSearch;

    @NonNull
    public String category;

    // -1 means no position in a playlist, which getPlaylistTrackOrder reports as "na".
    public int playlistIndex;

    // Use cases are taken from their providers at each request instead of being held as fields.
    @Inject
    public StreamTrialListenMeteringMonitor(@NonNull EventReporter executor, @NonNull Provider<AddMeteringUseCase> addMeteringUseCaseProvider, @NonNull MediaManager mediaManager, @NonNull @Named("Trail") CurrentItemHolder seedSongRepository, @NonNull LoginRepository loginRepository, @NonNull Provider<CheckLikeStreamSongUseCase> checkLikeStreamSongUseCaseProvider) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(addMeteringUseCaseProvider, "addMeteringUseCaseProvider");
        Intrinsics.checkNotNullParameter(mediaManager, "mediaManager");
        Intrinsics.checkNotNullParameter(seedSongRepository, "seedSongRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(checkLikeStreamSongUseCaseProvider, "checkLikeStreamSongUseCaseProvider");
        this.executor = executor;
        this.addMeteringUseCaseProvider = addMeteringUseCaseProvider;
        this.mediaManager = mediaManager;
        this.seedSongRepository = seedSongRepository;
        this.loginRepository = loginRepository;
        this.checkLikeStreamSongUseCaseProvider = checkLikeStreamSongUseCaseProvider;
        this.tag = StreamTrialListenMeteringMonitor.class.getSimpleName();
        this.metricsParams = new ParamMap<>();
        this.isFirstPlay = true;
        this.playlistNo = "na";
        this.complexModule = "na";
        this.source = "na";
        this.externalSource = "na";
        this.fromSearch = SortOrder.NO.getValue();
        this.category = "na";
        this.playlistIndex = -1;
        // Puts the per-song fields into their "nothing tracked" values, with -1 as the sentinel
        // for length and position.
        resetState();
    }

    // Falls back to "na" when there is no current item or it has no seed id.
    private final String getSeedSongId() {
        SongSeedArgs seedSongRepository = this.seedSongRepository.getCurrent();
        String seedSongId = seedSongRepository != null ? seedSongRepository.getSeedSongId() : null;
        return seedSongId == null ? "na" : seedSongId;
    }

    private final String getSeedSongName() {
        SongSeedArgs seedSongRepository = this.seedSongRepository.getCurrent();
        String seedSongName = seedSongRepository != null ? seedSongRepository.getSeedSongName() : null;
        return seedSongName == null ? "na" : seedSongName;
    }

    // Clears only the per-song tracking state; playlist context, isFirstPlay and metricsParams are
    // left as they are.
    private final void resetState() {
        this.isFavorite = false;
        this.currentSongId = null;
        this.audioLength = -1;
        this.playbackPosition = -1;
    }

    // Copies the map into a new ParamMap because reportPlayback clears metricsParams right after
    // this call, while the like-check callback may run later and must still see the values.
    private final void sendMeteringRequest(TrackInfo trackRecord, ParamMap<String, String> map, MeteringCallback<? super TrackInfo, ? super ParamMap<String, String>, ? super Boolean, KotlinUnit> meteringCallback) {
        ParamMap paramMap = new ParamMap();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            paramMap.put(entry.getKey(), entry.getValue());
        }
        CheckLikeStreamSongUseCase checkLikeStreamSongUseCase = this.checkLikeStreamSongUseCaseProvider.get();
        checkLikeStreamSongUseCase.setTrackIds(TrackUtil.getIds(trackRecord));
        // Success and failure both end in the same callback. On failure it gets null, so
        // dispatchPlayAction falls back to the track's own flag.
        checkLikeStreamSongUseCase.setOnSuccess(objArr -> handleLikeStatus(meteringCallback, trackRecord, paramMap, objArr));
        checkLikeStreamSongUseCase.setOnFailure((exc, objArr) -> handleLikeStatusError(meteringCallback, trackRecord, paramMap, exc, objArr));
        this.executor.reportStop(checkLikeStreamSongUseCase, this.tag);
    }

    // Uses the first result element only if it is a Boolean; an empty array or any other type
    // yields null.
    public static final void handleLikeStatus(MeteringCallback callback, TrackInfo trackInfo, ParamMap params, Object[] result) {
        Intrinsics.checkNotNull(result);
        Object fi = ArraysKt.getOrNull(result, 0);
        callback.invoke(trackInfo, params, fi instanceof Boolean ? (Boolean) fi : null);
    }

    public static final void handleLikeStatusError(MeteringCallback callback, TrackInfo trackInfo, ParamMap params, Exception exc, Object[] objArr) {
        callback.invoke(trackInfo, params, null);
    }

    // Sets the favorite status from the like-check result when it is known and from
    // trackInfo.hidden otherwise. For example, a null result with hidden true gives YES. It then
    // builds the play-music event from the params and hands it to the tracker registry.
    public static final KotlinUnit dispatchPlayAction(TrackInfo trackInfo, ParamMap params, Boolean bool) {
        Intrinsics.checkNotNullParameter(trackInfo, "trackInfo");
        Intrinsics.checkNotNullParameter(params, "params");
        params.put(ParamKey.FAVORITE_STATUS.getValue(), ((bool != null ? bool.booleanValue() : trackInfo.hidden) ? YesNo.YES : YesNo.NO).getValue());
        TrackerRegistry trackerRegistryCompanion = TrackerRegistry.COMPANION.getInstance();
        PreferenceSong preferenceSongPlayMusicEvent = ScreenEventFactory.INSTANCE.playMusicEvent(params);
        Intrinsics.checkNotNullExpressionValue(preferenceSongPlayMusicEvent, "playAction(...)");
        trackerRegistryCompanion.trackEvent(preferenceSongPlayMusicEvent);
        return KotlinUnit.INSTANCE;
    }

    // Accepts the length only for the song now being tracked; for any other id, isSameSong logs
    // the mismatch and the value is dropped.
    @Override
    public void onStatusChanged(@NonNull String songId, int length) {
        Intrinsics.checkNotNullParameter(songId, "songId");
        if (isSameSong(songId)) {
            this.audioLength = length;
        }
    }

    @Override
    public void clearMetricsParams() {
        this.metricsParams.clear();
    }

    // Updates the playlist and source context on every call, whether playback is starting or
    // stopping, so the stop report sends the context passed with the stop call.
    @Override
    public void reportEvent(@NonNull TrackInfo trackInfo, @NonNull String songId, boolean isPlaying, @NonNull String playlistId, @NonNull String playlistTitle, @NonNull String playlistType, int playlistIndex, @NonNull String source, @NonNull String categoryTitle, @NonNull AmplitudeInfoCollection amplitudeInfoCollection) {
        Intrinsics.checkNotNullParameter(trackInfo, "trackInfo");
        Intrinsics.checkNotNullParameter(songId, "songId");
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(playlistTitle, "playlistTitle");
        Intrinsics.checkNotNullParameter(playlistType, "playlistType");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(categoryTitle, "categoryTitle");
        Intrinsics.checkNotNullParameter(amplitudeInfoCollection, "amplitudeInfoCollection");
        this.moduleName = amplitudeInfoCollection.getModuleNameValue();
        this.playlistId = normalizePlaylistId(playlistId);
        this.playlistTitle = normalizePlaylistTitle(playlistTitle);
        this.playlistType = playlistType;
        this.playlistIndex = playlistIndex;
        this.playlistNo = amplitudeInfoCollection.getPlaylistNoValue();
        this.complexModule = amplitudeInfoCollection.getComplexModuleValue();
        this.source = source;
        this.externalSource = amplitudeInfoCollection.getExternalSourceValue();
        this.fromSearch = amplitudeInfoCollection.getFromSearchValue();
        this.category = categoryTitle;
        // On stop, the order matters: addMetering and reportPlayback both need currentSongId,
        // audioLength and playbackPosition, so resetState must run last.
        if (!isPlaying) {
            addMetering();
            reportPlayback(trackInfo, System.currentTimeMillis());
            this.mediaManager.setFirstTimePlay(false);
            resetState();
            return;
        }
        // Must be set before populateParams, which fills the map only when a non-empty song id is
        // present.
        this.currentSongId = songId;
        populateParams(trackInfo);
        // Cleared after populateParams so that the first-play value computed there can still be
        // true for this first play.
        this.isFirstPlay = false;
        this.mediaManager.setFirstTimePlay(false);
        // Favorite flag comes from the track currently held by the media manager
        boolean favorite = false;
        PlaylistTrack playlistTrack = this.mediaManager.getPlaylistTrack();
        if (playlistTrack != null) {
            TrackInfo currentTrack = playlistTrack.getTrackInfo();
            if (currentTrack != null) {
                ContentItem contentItem = currentTrack.tag;
                if (contentItem != null) {
                    favorite = contentItem.isRestricted();
                }
            }
        }
        this.isFavorite = favorite;
    }

    @Override
    public void reportPlayback(@NonNull TrackInfo trackInfo, long endTime) {
        Intrinsics.checkNotNullParameter(trackInfo, "trackInfo");
        // Sends nothing unless there are params, all tracking values are known and the user is
        // logged out; in that case metricsParams is not cleared here.
        if (!this.metricsParams.isEmpty() && isTrackingValid() && !this.loginRepository.isLoggedIn()) {
            // The length is converted with toSeconds before it is stored as a string.
            this.metricsParams.put(ParamKey.AUDIO_LENGTH.getValue(), AmplitudeUtil.INSTANCE.toSeconds(this.audioLength));
            this.metricsParams.put(ParamKey.SEED_SONG_ID.getValue(), getSeedSongId());
            this.metricsParams.put(ParamKey.SEED_SONG_NAME.getValue(), getSeedSongName());
            if (isTrackingValid()) {
                this.metricsParams.put(ParamKey.PLAYED_TIME.getValue(), AmplitudeUtil.INSTANCE.toSeconds(getPlayedDuration()));
            } else {
                this.metricsParams.put(ParamKey.PLAYED_TIME.getValue(), "0");
            }
            // The callback chain is like check, then dispatchPlayAction, then tracker event.
            // Clearing afterwards lets the next song start from an empty map.
            sendMeteringRequest(trackInfo, this.metricsParams, (info, params, liked) -> dispatchPlayAction(info, params, liked));
            clearMetricsParams();
        }
    }

    // The start time is recorded even when nothing is added to the map, because addMetering also
    // sends it.
    @Override
    public void populateParams(@NonNull TrackInfo trackInfo) {
        Intrinsics.checkNotNullParameter(trackInfo, "trackInfo");
        this.startTimeMillis = System.currentTimeMillis();
        // The map is filled only for a tracked song id and a logged-out user. Otherwise it stays
        // as it was, and reportPlayback then sends nothing if it is empty.
        if (this.currentSongId != null && this.currentSongId.length() != 0 && !this.loginRepository.isLoggedIn()) {
            this.metricsParams.put(ParamKey.CONTENT_NAME.getValue(), trackInfo.key);
            this.metricsParams.put(ParamKey.CONTENT_ID.getValue(), getContentId());
            this.metricsParams.put(ParamKey.CONTENT_TYPE.getValue(), ContentType.PREVIEW.getValue());
            this.metricsParams.put(ParamKey.PLAY_TYPE.getValue(), PlayType.ON_LINE.getValue());
            // orNa maps null or empty artist and album values to "na".
            this.metricsParams.put(ParamKey.ARTIST_NAME.getValue(), orNa(trackInfo.primaryMeta.name));
            this.metricsParams.put(ParamKey.ARTIST_ID.getValue(), orNa(trackInfo.primaryMeta.id));
            this.metricsParams.put(ParamKey.ALBUM_NAME.getValue(), orNa(trackInfo.secondaryMeta.name));
            this.metricsParams.put(ParamKey.ALBUM_ID.getValue(), orNa(trackInfo.secondaryMeta.id));
            ParamMap<String, String> map = this.metricsParams;
            String value = ParamKey.PLAYLIST_NAME.getValue();
            String str = this.playlistTitle;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playlistTitle");
                str = null;
            }
            map.put(value, str);
            ParamMap<String, String> map2 = this.metricsParams;
            String value2 = ParamKey.PLAYLIST_ID.getValue();
            String str2 = this.playlistId;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playlistId");
                str2 = null;
            }
            map2.put(value2, str2);
            ParamMap<String, String> map3 = this.metricsParams;
            String value3 = ParamKey.PLAYLIST_TYPE.getValue();
            String str3 = this.playlistType;
            if (str3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playlistType");
                str3 = null;
            }
            map3.put(value3, str3);
            // Sends the playlist index only when a real playlist title is known and the index is
            // non-negative.
            this.metricsParams.put(ParamKey.PLAYLIST_TRACK_ORDER.getValue(), getPlaylistTrackOrder());
            this.metricsParams.put(ParamKey.PLAYLIST_PLAY_BEHAVIOR.getValue(), PlaylistPlayBehavior.NA.getValue());
            String str4 = this.moduleName;
            String str5 = null;
            if (str4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("moduleName");
                str4 = null;
            }
            // The module name is added only when TrackUtil.isNotEmpty accepts it, and it is read
            // again after the check.
            if (TrackUtil.isNotEmpty(str4)) {
                ParamMap<String, String> map4 = this.metricsParams;
                String value4 = ParamKey.MODULE_NAME.getValue();
                String str6 = this.moduleName;
                if (str6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moduleName");
                } else {
                    str5 = str6;
                }
                map4.put(value4, str5);
            }
            this.metricsParams.put(ParamKey.PLAYED_AT.getValue(), AmplitudeUtil.INSTANCE.formatDate(this.startTimeMillis));
            // Reports yes only when this instance has not played before and the media manager also
            // says this is the first-time play.
            this.metricsParams.put(ParamKey.FIRST_TIME_PLAY.getValue(), AmplitudeUtil.INSTANCE.getYesNoString(this.isFirstPlay && this.mediaManager.isFirstTimePlay()));
            this.metricsParams.put(ParamKey.ISRC.getValue(), AmplitudeUtil.INSTANCE.getIsrc(trackInfo));
            this.metricsParams.put(ParamKey.FROM_SEARCH.getValue(), this.fromSearch);
            // Each optional context value is added only when TrackUtil.isNotEmpty accepts it;
            // otherwise that key is left out.
            if (TrackUtil.isNotEmpty(this.externalSource)) {
                this.metricsParams.put(ParamKey.EXTERNAL_SOURCE.getValue(), this.externalSource);
            }
            if (TrackUtil.isNotEmpty(this.source)) {
                this.metricsParams.put(ParamKey.SOURCE.getValue(), this.source);
            }
            if (TrackUtil.isNotEmpty(this.category)) {
                this.metricsParams.put(ParamKey.CATEGORY.getValue(), this.category);
            }
            if (TrackUtil.isNotEmpty(this.playlistNo)) {
                this.metricsParams.put(ParamKey.PLAYLIST_NO.getValue(), this.playlistNo);
            }
            if (TrackUtil.isNotEmpty(this.complexModule)) {
                this.metricsParams.put(ParamKey.COMPLEX_MODULE.getValue(), this.complexModule);
            }
        }
    }

    // Only checks its arguments; source changes reach this class through reportEvent instead.
    @Override
    public void onSourceChanged(@NonNull AmplitudeInfoCollection amplitudeInfoCollection, @NonNull String source, @NonNull String categoryTitle) {
        Intrinsics.checkNotNullParameter(amplitudeInfoCollection, "amplitudeInfoCollection");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(categoryTitle, "categoryTitle");
    }

    // The integer is stored as the playback position for the current song, and getPlayedDuration
    // later uses it as the played amount.
    @Override
    public void onFailure(@NonNull String songId, int i) {
        Intrinsics.checkNotNullParameter(songId, "songId");
        if (isSameSong(songId)) {
            this.playbackPosition = i;
        }
    }

    // Sends the metering request only when all tracking values are known. Otherwise it logs an
    // error with the song id, length and position, and nothing is sent.
    public final void addMetering() {
        if (isTrackingValid()) {
            AddMeteringUseCase addMeteringUseCase = this.addMeteringUseCaseProvider.get();
            addMeteringUseCase.setSongId(this.currentSongId);
            addMeteringUseCase.setStartPosition(this.audioLength);
            addMeteringUseCase.setPlayedDuration(getPlayedDuration());
            addMeteringUseCase.setStartTime(this.startTimeMillis);
            addMeteringUseCase.setStatus(3);
            addMeteringUseCase.setFavorite(this.isFavorite);
            this.executor.reportStop(addMeteringUseCase);
            String tag = this.tag;
            Intrinsics.checkNotNullExpressionValue(tag, "TAG");
            StringHelper stringHelper = StringHelper.INSTANCE;
            String str = String.format("trial listen metering added: %s, %d, %d", Arrays.copyOf(new Object[]{this.currentSongId, Integer.valueOf(this.audioLength), Integer.valueOf(this.playbackPosition)}, 3));
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
            KKDebug.i(tag, str);
            return;
        }
        String tag2 = this.tag;
        Intrinsics.checkNotNullExpressionValue(tag2, "TAG");
        StringHelper stringHelper2 = StringHelper.INSTANCE;
        String str2 = String.format("cannot add metering: %s, %d, %d", Arrays.copyOf(new Object[]{this.currentSongId, Integer.valueOf(this.audioLength), Integer.valueOf(this.playbackPosition)}, 3));
        Intrinsics.checkNotNullExpressionValue(str2, "format(...)");
        KKDebug.e(tag2, str2);
    }

    // Null or empty input becomes "na".
    public final String orNa(String str) {
        return (str == null || str.length() == 0) ? "na" : str.toString();
    }

    // Returns -1 when tracking is incomplete, and otherwise the smaller of position and length:
    // position 35000 with length 30000 gives 30000.
    public final int getPlayedDuration() {
        if (!isTrackingValid()) {
            return -1;
        }
        int i = this.playbackPosition;
        int i2 = this.audioLength;
        return i > i2 ? i2 : i;
    }

    // An empty or null id becomes "na".
    public final String normalizePlaylistId(String str) {
        return (str == null || str.length() == 0) ? "na" : str.toString();
    }

    // Only null becomes "na"; an empty title stays empty, so getPlaylistTrackOrder does not treat
    // it as "na".
    public final String normalizePlaylistTitle(String str) {
        return str == null ? "na" : str;
    }

    // A title "Top" with index 4 gives "4"; a title of "na" or an index of -1 gives "na".
    private final String getPlaylistTrackOrder() {
        String str = this.playlistTitle;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlistTitle");
            str = null;
        }
        if (!Intrinsics.areEqual(str, "na") && this.playlistIndex >= 0) {
            return String.valueOf(this.playlistIndex);
        }
        return "na";
    }

    public final String getContentId() {
        String str = this.currentSongId;
        return str == null ? "na" : str;
    }

    // Compares with equals, so a null currentSongId never matches the non-null ids passed in; each
    // mismatch is logged as an error.
    public final boolean isSameSong(String str) {
        if (Intrinsics.areEqual(str, this.currentSongId)) {
            return true;
        }
        String tag = this.tag;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        KKDebug.e(tag, "id mismatch: " + this.currentSongId + ", " + str);
        return false;
    }

    // True only when a song id, an audio length and a playback position have all been recorded
    // since the last reset.
    public final boolean isTrackingValid() {
        return (this.currentSongId == null || this.audioLength == -1 || this.playbackPosition == -1) ? false : true;
    }

    // Holds no members; the marker constructor just delegates to the no-argument one.
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
