/*
 * Turns event bus traffic into playback use cases for the current queue. Each handler takes an
 * event, gets a use case from its Provider, fills it with the current playlist wrapper and the
 * event's data, and hands it to the inherited executor under a tag. The only shared state is
 * playlistWrapper: StartPlaylist and UpdatePlaylistWrapper events replace it, and nearly every
 * other handler reads it; PlayNext and PlayPrev return early while it is null. EventBus delivers
 * the onEventMainThread handlers on the main thread, and they are synchronized on this object, as
 * are most private helpers; plain onEvent handlers run on the posting thread. Results come back
 * through success listeners, which show toasts, post follow-up events or call the track-editing
 * helpers.
 */
package com.lanretix.android.UtaPass.interactor;

import android.content.Context;
import android.widget.Toast;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.common.util.CollectionUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.common.media.wrapper.StreamPlaylistWrapper;
import com.lanretix.android.UtaPass.data.extensions.PlaylistExt;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.MediaBufferLoadedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent;
import com.lanretix.android.UtaPass.data.manager.event.PlaylistUpdateEvent;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.event.InvalidTrackPlayedEvent;
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayEvent;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.history.RemoveUnauthorizedHistoryTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.history.UpdateMyPlaylistPlayedTimesUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.RemoveUnauthorizedLikedTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioPlayListUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioPlayNextUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioPlayPrevUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioPrefetchUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.DynamicPlaylistTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.GetAutoPlayPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.GetDownloadPlaylistTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.MediaPlaybackCompleteUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.ResetAutoPlayPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.UpdatePlayModeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.UpdateRepeatModeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayLocalAdUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayStreamAdUseCase;
import com.lanretix.android.UtaPass.event.SellingTriggerPlayNextForNotPaidEvent;
import com.lanretix.android.UtaPass.event.SellingTriggerPlayNextForSmartPassEvent;
import com.lanretix.android.UtaPass.notification.SkipLimitNotification;

import de.greenrobot.event.EventBus;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class AudioPlaylistInteractor extends Interactor {

    /**
     * The simple class name. It is the executor tag for almost every use case started here and the
     * prefix of the playlist-complete log line.
     */
    private static final String TAG = AudioPlaylistInteractor.class.getSimpleName();
    /**
     * The base tag for starting a normal playlist, "AudioPlaylistInteractor_START_PLAYLIST".
     * getExecuteTagForAudioPlayListUseCase may append a track order to it.
     */
    private static final String TAG_START_PLAYLIST = TAG + "_START_PLAYLIST";
    /**
     * The tag used when the queue being started is a local or stream ad playlist.
     */
    private static final String TAG_START_AD_PLAYLIST = TAG + "_START_AD_PLAYLIST";

    /**
     * The queue that handlers act on. It is null until the first StartPlaylist or
     * UpdatePlaylistWrapper event and is reassigned by both, so use cases receive whichever
     * wrapper is current when the handler runs.
     */
    private PlaylistWrapper playlistWrapper;
    private final Context context;
    private final UtaPassMediaPlayer mediaPlayer;
    private final LoginRepository loginRepository;
    private final MediaManager mediaManager;
    private final ActivityManager activityManager;
    /**
     * Each handler calls get() on these providers to obtain the use case it configures. The
     * setters change that instance before it is executed.
     */
    private final Provider<AudioPlayListUseCase> audioPlayListUseCaseProvider;
    private final Provider<AudioPlayNextUseCase> audioPlayNextUseCaseProvider;
    private final Provider<AudioPlayPrevUseCase> audioPlayPrevUseCaseProvider;
    private final Provider<UpdateMyPlaylistPlayedTimesUseCase> updateMyPlaylistUseCaseProvider;
    private final Provider<UpdateRepeatModeUseCase> updateRepeatModeUseCaseProvider;
    private final Provider<UpdatePlayModeUseCase> updatePlayModeUseCaseProvider;
    private final Provider<AudioPrefetchUseCase> audioPrefetchUseCaseProvider;
    private final Provider<DynamicPlaylistTrackUseCase> dynamicPlaylistTrackUseCaseProvider;
    private final Provider<RemoveUnauthorizedHistoryTracksUseCase>
            removeUnauthorizedHistoryTracksUseCaseProvider;
    private final Provider<RemoveUnauthorizedLikedTracksUseCase>
            removeUnauthorizedLikedTracksUseCaseProvider;
    private final Provider<MediaPlaybackCompleteUseCase> mediaPlaybackCompleteUseCaseProvider;
    private final Provider<PlayStreamAdUseCase> playStreamAdUseCaseProvider;
    private final Provider<PlayLocalAdUseCase> playLocalAdUseCaseProvider;
    private final Provider<GetDownloadPlaylistTrackUseCase> getDownloadPlaylistTrackUseCaseProvider;
    private final SkipLimitNotification skipLimitNotification;
    private final Provider<GetAutoPlayPlaylistUseCase> getAutoPlayPlaylistUseCaseProvider;
    private final Provider<ResetAutoPlayPlaylistUseCase> resetAutoPlayPlaylistUseCaseProvider;
    private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

    @Inject
    public AudioPlaylistInteractor(Context context,
                                   EventBus eventBus,
                                   UseCaseExecutor executor,
                                   UtaPassMediaPlayer mediaPlayer,
                                   LoginRepository loginRepository,
                                   MediaManager mediaManager,
                                   ActivityManager activityManager,
                                   Provider<AudioPlayListUseCase> audioPlayListUseCaseProvider,
                                   Provider<AudioPlayNextUseCase> audioPlayNextUseCaseProvider,
                                   Provider<AudioPlayPrevUseCase> audioPlayPrevUseCaseProvider,
                                   Provider<UpdateMyPlaylistPlayedTimesUseCase>
                                           updateMyPlaylistUseCaseProvider,
                                   Provider<UpdateRepeatModeUseCase> updateRepeatModeUseCaseProvider,
                                   Provider<UpdatePlayModeUseCase> updatePlayModeUseCaseProvider,
                                   Provider<AudioPrefetchUseCase> audioPrefetchUseCaseProvider,
                                   Provider<DynamicPlaylistTrackUseCase>
                                           dynamicPlaylistTrackUseCaseProvider,
                                   Provider<RemoveUnauthorizedHistoryTracksUseCase>
                                           removeUnauthorizedHistoryTracksUseCaseProvider,
                                   Provider<RemoveUnauthorizedLikedTracksUseCase>
                                           removeUnauthorizedLikedTracksUseCaseProvider,
                                   Provider<MediaPlaybackCompleteUseCase>
                                           mediaPlaybackCompleteUseCaseProvider,
                                   Provider<PlayStreamAdUseCase> playStreamAdUseCaseProvider,
                                   Provider<PlayLocalAdUseCase> playLocalAdUseCaseProvider,
                                   Provider<GetDownloadPlaylistTrackUseCase>
                                           getDownloadPlaylistTrackUseCaseProvider,
                                   Provider<GetAutoPlayPlaylistUseCase>
                                           getAutoPlayPlaylistUseCaseProvider,
                                   SkipLimitNotification skipLimitNotification,
                                   Provider<ResetAutoPlayPlaylistUseCase>
                                           resetAutoPlayPlaylistUseCaseProvider,
                                   Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {

        // The superclass keeps the event bus and executor; this class uses them through the
        // inherited eventBus and executor fields.
        super(eventBus, executor);
        this.context = context;
        this.mediaPlayer = mediaPlayer;
        this.loginRepository = loginRepository;
        this.mediaManager = mediaManager;
        this.activityManager = activityManager;
        this.audioPlayListUseCaseProvider = audioPlayListUseCaseProvider;
        this.audioPlayNextUseCaseProvider = audioPlayNextUseCaseProvider;
        this.audioPlayPrevUseCaseProvider = audioPlayPrevUseCaseProvider;
        this.updateMyPlaylistUseCaseProvider = updateMyPlaylistUseCaseProvider;
        this.updateRepeatModeUseCaseProvider = updateRepeatModeUseCaseProvider;
        this.updatePlayModeUseCaseProvider = updatePlayModeUseCaseProvider;
        this.audioPrefetchUseCaseProvider = audioPrefetchUseCaseProvider;
        this.dynamicPlaylistTrackUseCaseProvider = dynamicPlaylistTrackUseCaseProvider;
        this.removeUnauthorizedHistoryTracksUseCaseProvider =
                removeUnauthorizedHistoryTracksUseCaseProvider;
        this.removeUnauthorizedLikedTracksUseCaseProvider =
                removeUnauthorizedLikedTracksUseCaseProvider;
        this.mediaPlaybackCompleteUseCaseProvider = mediaPlaybackCompleteUseCaseProvider;
        this.playStreamAdUseCaseProvider = playStreamAdUseCaseProvider;
        this.playLocalAdUseCaseProvider = playLocalAdUseCaseProvider;
        this.getDownloadPlaylistTrackUseCaseProvider = getDownloadPlaylistTrackUseCaseProvider;
        this.skipLimitNotification = skipLimitNotification;
        this.getAutoPlayPlaylistUseCaseProvider = getAutoPlayPlaylistUseCaseProvider;
        this.resetAutoPlayPlaylistUseCaseProvider = resetAutoPlayPlaylistUseCaseProvider;
        this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
    }

    @SuppressWarnings("unused")
    public void onEvent(PlaylistUpdateEvent event) {
        // Playlist edits are applied to the live queue only while the player status is
        // AUDIO_PLAYBACK_START. REMOVE_TRACK_IN_ALL_PLAYLIST is ignored entirely.
        if (mediaManager.getPlayerStatus() != MediaManager.PlayerStatus.AUDIO_PLAYBACK_START) {
            return;
        }

        if (event.action == PlaylistUpdateEvent.REMOVE_TRACK_IN_ALL_PLAYLIST) {
            return;
        }

        // Edits apply only to the playlist currently wrapped. A null id, or the id of any other
        // playlist, is ignored here.
        String changedPlaylistId = event.changedPlaylistId;
        if (changedPlaylistId == null
                || !changedPlaylistId.equals(playlistWrapper.getPlaylist().id)) {
            return;
        }

        // Grouped action codes map to add, remove and reorder of the live queue. REMOVE_PLAYLIST
        // and REMOVE_STREAM_PLAYLIST stop playback instead.
        switch (event.action) {
            case PlaylistUpdateEvent.ADD_OR_UPDATE_PLAYLIST_TRACKS:
            case PlaylistUpdateEvent.ADD_OR_UPDATE_STREAM_PLAYLIST_TRACKS:
            case PlaylistUpdateEvent.ADD_OR_UPDATE_FAVORITE_STREAM_PLAYLIST_TRACKS:
                addNewPlaylistTracks(playlistWrapper, event.changedPlaylistTracks);
                break;

            case PlaylistUpdateEvent.REMOVE_PLAYLIST_TRACKS:
            case PlaylistUpdateEvent.REMOVE_STREAM_PLAYLIST_TRACKS:
            case PlaylistUpdateEvent.REMOVE_FAVORITE_STREAM_PLAYLIST_TRACKS:
                removePlaylistTracks(playlistWrapper, event.changedPlaylistTracks);
                break;

            case PlaylistUpdateEvent.UPDATE_PLAYLIST_TRACKS_ORDER:
            case PlaylistUpdateEvent.UPDATE_STREAM_PLAYLIST_TRACKS_ORDER:
                updatePlaylistTracksOrder(playlistWrapper, event.changedPlaylistTracks);
                break;

            case PlaylistUpdateEvent.REMOVE_PLAYLIST:
            case PlaylistUpdateEvent.REMOVE_STREAM_PLAYLIST:
                // When the playlist that is playing is itself removed, playback is stopped instead
                // of editing a queue that no longer has a source.
                eventBus.post(AudioActionEvent.stop());
                break;
            default:
        }
    }

    @SuppressWarnings("unused")
    synchronized public void onEventMainThread(AudioActionEvent.StartPlaylist event) {

        // The field must be set before the tag is computed, because
        // getExecuteTagForAudioPlayListUseCase reads the field rather than the event.
        playlistWrapper = event.playlistWrapper;

        // A pending start is cancelled under the plain start tag before the new start is queued.
        // The tag the new start runs under can differ from the cancelled one, for example when a
        // track order is appended.
        executor.cancelUseCaseByTag(TAG_START_PLAYLIST);

        // Any IndexOutOfBoundsException thrown while configuring the use case or computing its tag
        // skips only the start itself. The play count update and the auto-play lookup below still
        // run.
        try {
            AudioPlayListUseCase audioPlayListUseCase = audioPlayListUseCaseProvider.get();
            audioPlayListUseCase.setPlaylistWrapper(event.playlistWrapper);
            audioPlayListUseCase.setAutoPlay(event.playlistWrapper.isAutoPlay());
            audioPlayListUseCase.setStartPosition(event.playlistWrapper.getStartPosition());
            audioPlayListUseCase.setStartIndex(event.playlistWrapper.getStartIndex());
            executor.asyncExecuteLast(audioPlayListUseCase, getExecuteTagForAudioPlayListUseCase());
        } catch (IndexOutOfBoundsException error) {
            KKDebug.d("Skip play cause: " + error);
        }

        // Update play count
        executor.asyncExecute(updateMyPlaylistUseCaseProvider.get(), TAG);
        // The auto-play lookup for a freshly started playlist uses the SOURCE policy. A Boolean
        // true in result[0] sets the auto-playlist toast flag and posts AutoPlayEvent.UpdateEvent;
        // false does nothing.
        GetAutoPlayPlaylistUseCase getAutoPlayPlaylistUseCase =
                getAutoPlayPlaylistUseCaseProvider.get();
        getAutoPlayPlaylistUseCase.setPlaylistWrapper(event.playlistWrapper);
        getAutoPlayPlaylistUseCase.setPolicy(GetPolicy.SOURCE.getValue());
        getAutoPlayPlaylistUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... result) {
                if ((Boolean) result[0]) {
                    mediaManager.setShowAutoPlaylistToast(true);
                    eventBus.post(AutoPlayEvent.UpdateEvent);
                }
            }
        });
        executor.asyncExecute(getAutoPlayPlaylistUseCase, TAG);
    }

    @SuppressWarnings("unused")
    public void onEvent(MediaPlaybackCompleteEvent event) {
        // Passes the finished track's completion flags, skip-by-error flag and played time,
        // together with the wrapper current at delivery, to the completion use case.
        MediaPlaybackCompleteUseCase mediaPlaybackCompleteUseCase =
                mediaPlaybackCompleteUseCaseProvider.get();
        mediaPlaybackCompleteUseCase.setPlayedComplete(event.isComplete);
        mediaPlaybackCompleteUseCase.setSkipByError(event.isSkipByError);
        mediaPlaybackCompleteUseCase.setPlayedTrack(event.track);
        mediaPlaybackCompleteUseCase.setPlaylistWrapper(playlistWrapper);
        mediaPlaybackCompleteUseCase.setPlayedTime(event.playedTime);
        executor.asyncExecute(mediaPlaybackCompleteUseCase, TAG);
    }

    public void onEvent(MediaPlaybackStartEvent event) {
        // Repeats the auto-play lookup from StartPlaylist for the current field value, but with
        // CACHE_FIRST. The success listener behaves the same way.
        GetAutoPlayPlaylistUseCase getAutoPlayPlaylistUseCase =
                getAutoPlayPlaylistUseCaseProvider.get();
        getAutoPlayPlaylistUseCase.setPlaylistWrapper(playlistWrapper);
        getAutoPlayPlaylistUseCase.setPolicy(
                GetPolicy.CACHE_FIRST.getValue());
        getAutoPlayPlaylistUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... result) {
                if ((Boolean) result[0]) {
                    mediaManager.setShowAutoPlaylistToast(true);
                    eventBus.post(AutoPlayEvent.UpdateEvent);
                }
            }
        });
        executor.asyncExecute(getAutoPlayPlaylistUseCase, TAG);
    }

    @SuppressWarnings("unused")
    synchronized public void onEventMainThread(AudioActionEvent.PlayNext event) {
        // Skips are ignored while either kind of ad is playing, so an ad cannot be skipped through
        // this path.
        if (mediaManager.isPlayingLocalAd() || mediaManager.isPlayingStreamAd()) {
            return;
        }

        if (playlistWrapper == null) {
            return;
        }

        AudioPlayNextUseCase audioPlayNextUseCase = audioPlayNextUseCaseProvider.get();
        audioPlayNextUseCase.setPlaylistWrapper(playlistWrapper);

        audioPlayNextUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... result) {
                // result[0] is read as the number of skips still available and unboxed to int, so
                // the use case must return an Integer there.
                int availableSkip = (int) result[0];
                // SmartPass users always get feedback, whatever the value of withToast. Other
                // users get feedback only when withToast is set and a channel is playing.
                if (loginRepository.isSmartPassUser()) {
                    if (availableSkip <= 0) {
                        // With no skips left, a foreground app posts a selling event carrying the
                        // skip expiry time. In the background, a notification with that time is
                        // shown instead.
                        if (activityManager.isCurrentForegroundApplication()) {
                            eventBus.post(new SellingTriggerPlayNextForSmartPassEvent(
                                    loginRepository.getSkipExpireTimeMills()));
                        } else {
                            skipLimitNotification.createNotification(
                                    loginRepository.getSkipExpireTimeMills());
                        }
                    } else {
                        // With skips left, the count fills the format string. For example,
                        // availableSkip 3 is formatted into skip_limit_for_smart_pass as 3.
                        Toast.makeText(context, String.format(
                                context.getString(R.string.skip_limit_for_smart_pass),
                                availableSkip), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (!event.withToast) {
                        return;
                    }

                    if (!mediaManager.isPlayingChannel()) {
                        return;
                    }

                    // Zero or a negative count pauses playback, posts the not-paid selling event
                    // and shows the max-skip toast. Any positive count only shows the remaining
                    // number.
                    if (availableSkip <= 0) {
                        // Out of skips: pause playback (Toast + Alert)
                        eventBus.post(AudioActionEvent.pause());
                        eventBus.post(new SellingTriggerPlayNextForNotPaidEvent());
                        Toast.makeText(context, context.getString(R.string.skip_limit_max),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // Skip success (Toast)
                        Toast.makeText(context, String.format(
                                context.getString(R.string.skip_limit), availableSkip),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        executor.asyncExecute(audioPlayNextUseCase, TAG);
    }

    public void onEvent(MediaStoppedEvent event) {
        KKDebug.i(TAG + ": playlist complete");
    }

    public void onEvent(MediaBufferLoadedEvent event) {

        // While casting, no prefetch is started, and any running prefetch in the local player is
        // stopped.
        if (mediaManager.isCasting()) {
            mediaPlayer.stopPrefetch();
            return;
        }

        // The last track has index size minus one. For example, with 5 tracks and current index 4,
        // isLastTrack is true and no prefetch happens.
        boolean isLastTrack =
                mediaManager.getCurrentTrackIndex() == mediaManager.getPlaylist().tracks.size() - 1;
        int bufferingPercent = mediaManager.getBufferingPercent();
        boolean isEnablePrefetchForPlaylistType =
                isEnablePrefetchPlaylist(mediaManager.getPlaylist().playlistType);
        // A prefetch starts only when all three conditions hold: the playlist type is allowed, a
        // next track exists, and buffering reports exactly 100. It runs through asyncLongExecute.
        if ((isEnablePrefetchForPlaylistType && !isLastTrack && bufferingPercent == 100)) {
            AudioPrefetchUseCase audioPrefetchUseCase = audioPrefetchUseCaseProvider.get();
            audioPrefetchUseCase.setPlaylistWrapper((StreamPlaylistWrapper) playlistWrapper);
            executor.asyncLongExecute(audioPrefetchUseCase, TAG);
        }
    }

    @SuppressWarnings("unused")
    synchronized public void onEventMainThread(AudioActionEvent.PlayPrev event) {
        // For channels, previous is first checked against PlaylistBehaviorUseCase.isPrevEnabled
        // for the media manager's playlist. Non-channel playback skips this check and goes on to
        // the ad and null checks.
        if (mediaManager.isPlayingChannel()) {
            if (!playlistBehaviorUseCaseProvider.get()
                    .isPrevEnabled(mediaManager.getPlaylist())) {
                return;
            }
        }

        if (mediaManager.isPlayingLocalAd() || mediaManager.isPlayingStreamAd()) {
            return;
        }

        if (playlistWrapper == null) {
            return;
        }

        AudioPlayPrevUseCase audioPlayPrevUseCase = audioPlayPrevUseCaseProvider.get();
        audioPlayPrevUseCase.setPlaylistWrapper(playlistWrapper);

        executor.asyncExecute(audioPlayPrevUseCase, TAG);
    }

    @SuppressWarnings("unused")
    public void onEvent(MediaUpdateEvent.RemoveTracks event) {
        // Removes the given track properties from the current queue through removeTracks. An
        // all-null set is dropped there.
        removeTracks(playlistWrapper, event.removedTrackProperties);
    }

    @SuppressWarnings({"ConstantConditions", "WeakerAccess"})
    public void onEvent(MediaUpdateEvent.AuthStatusChanged event) {
        // A new status of 1 leaves the queue untouched. Any other value is written to the matching
        // track.
        if (event.newStatus == 1) {
            return;
        }

        // The playlist comes from the media manager, not from playlistWrapper. A missing playlist
        // or an empty track list ends the handler.
        Playlist playlist = mediaManager.getPlaylist();
        if (playlist == null || playlist.tracks == null || playlist.tracks.isEmpty()) {
            return;
        }

        // The track object is updated in place, and the loop stops at the first match. If the same
        // encryptedSongId appears twice, only the earlier entry is changed; entries with a null id
        // are passed over.
        for (PlaylistTrack playlistTrack : playlist.tracks) {
            TrackInfo track = playlistTrack.getTrack();
            if (track.property.encryptedSongId != null &&
                    track.property.encryptedSongId.equals(event.trackProperty.encryptedSongId)) {
                track.authStatus = event.newStatus;
                return;
            }
        }
    }

    @SuppressWarnings("unused")
    synchronized public void onEventMainThread(AudioActionEvent.UpdateRepeatMode event) {
        // The current wrapper is passed as is, even if null, together with the requested repeat
        // mode.
        UpdateRepeatModeUseCase updateRepeatModeUseCase = updateRepeatModeUseCaseProvider.get();
        updateRepeatModeUseCase.setPlaylistWrapper(playlistWrapper);
        updateRepeatModeUseCase.setRepeatMode(event.repeatMode);

        executor.asyncExecute(updateRepeatModeUseCase, TAG);
    }

    @SuppressWarnings("unused")
    synchronized public void onEventMainThread(AudioActionEvent.UpdatePlayMode event) {
        // The current wrapper is passed as is, even if null, together with the requested play
        // mode.
        UpdatePlayModeUseCase updatePlayModeUseCase = updatePlayModeUseCaseProvider.get();
        updatePlayModeUseCase.setPlaylistWrapper(playlistWrapper);
        updatePlayModeUseCase.setPlayMode(event.playMode);

        executor.asyncExecute(updatePlayModeUseCase, TAG);
    }

    @SuppressWarnings("unused")
    public void onEvent(MediaUpdateEvent.NewTracks event) {

        // The download track use case is run with no inputs set. Its result[0] is treated as the
        // new track list and sent through updatePlaylistTracksOrder.
        GetDownloadPlaylistTrackUseCase getDownloadPlaylistTrackUseCase =
                getDownloadPlaylistTrackUseCaseProvider.get();
        getDownloadPlaylistTrackUseCase.setOnSuccessListener(result -> {
            @SuppressWarnings("unchecked")
            List<PlaylistTrack> tracks = (List<PlaylistTrack>) result[0];
            // playlistWrapper is read when the callback fires, so a StartPlaylist that arrives in
            // between redirects the update to the newer queue.
            updatePlaylistTracksOrder(playlistWrapper, tracks);
        });
        executor.asyncExecute(getDownloadPlaylistTrackUseCase, TAG);
    }

    @SuppressWarnings("unused")
    public void onEvent(InvalidTrackPlayedEvent event) {
        // The invalid track is always dropped from the current queue. It is dropped from history
        // and liked tracks only when the event's flag is set.
        removeTrack(playlistWrapper, event.trackProperty);

        if (event.isRemoveTrackFromFavoriteHistory) {
            removeHistoryTracks(event.trackProperty);
            removeLikedTracks(event.trackProperty);
        }

    }

    @SuppressWarnings("unused")
    synchronized public void onEventMainThread(AutoPlayEvent.RemoveAutoPlayPlaylistEvent event) {
        executeRemoveAutoPlaylist();
    }

    @SuppressWarnings("unused")
    synchronized public void onEventMainThread(AudioActionEvent.PlayAd event) {
        // A stream ad is started with no wrapper and no event data, under the general tag.
        PlayStreamAdUseCase playStreamAdUseCase = playStreamAdUseCaseProvider.get();
        executor.asyncExecute(playStreamAdUseCase, TAG);
    }

    @SuppressWarnings("unused")
    synchronized public void onEventMainThread(MediaPlaybackErrorEvent.PlayerError event) {
        // Only a player error on a stream ad playlist falls back to a local ad. Errors on any
        // other playlist are ignored here.
        if (PlaylistExt.isStreamAdPlaylist(event.playlist)) {
            PlayLocalAdUseCase playLocalAdUseCase = playLocalAdUseCaseProvider.get();
            executor.asyncExecute(playLocalAdUseCase, TAG);
        }
    }

    @SuppressWarnings("unused")
    synchronized public void onEventMainThread(AudioActionEvent.UpdatePlaylistWrapper event) {
        // Replaces the queue reference without starting playback or cancelling pending use cases.
        playlistWrapper = event.playlistWrapper;
    }

    /**
     * Prefetch is allowed only for the playlist type values listed. Any other type, including
     * those defined elsewhere, returns false.
     */
    private boolean isEnablePrefetchPlaylist(int playlistType) {
        return 4 == playlistType || 15 == playlistType
                || 9 == playlistType
                || 18 == playlistType
                || 19 == playlistType
                || 22 == playlistType
                || 10 == playlistType
                || 25 == playlistType;
    }

    /**
     * Unlike the removal helpers, this one checks nothing, so the new track list goes straight to
     * the use case.
     */
    private synchronized void addNewPlaylistTracks(PlaylistWrapper playlistWrapper,
                                                   List<PlaylistTrack> newTracks) {
        DynamicPlaylistTrackUseCase useCase = dynamicPlaylistTrackUseCaseProvider.get();
        useCase.setAddPlaylistTracks(playlistWrapper, newTracks);
        executor.asyncExecute(useCase, TAG);
    }

    private synchronized void removePlaylistTracks(PlaylistWrapper playlistWrapper,
                                                   List<PlaylistTrack> removePlaylistTracks) {
        // The removal is dropped when CollectionUtil.isAllNull is true for the list. This avoids
        // running a use case that has nothing to remove.
        if (CollectionUtil.isAllNull(removePlaylistTracks)) {
            return;
        }

        DynamicPlaylistTrackUseCase playlistTrackUseCase =
                dynamicPlaylistTrackUseCaseProvider.get();
        playlistTrackUseCase.setRemovePlaylistTracks(playlistWrapper, removePlaylistTracks);
        executor.asyncExecute(playlistTrackUseCase, TAG);
    }

    private synchronized void removeTracks(PlaylistWrapper playlistWrapper,
                                           Set<TrackProperty> removedTrackProperties) {
        // The same all-null guard as removePlaylistTracks, applied to a set of track properties.
        if (CollectionUtil.isAllNull(removedTrackProperties)) {
            return;
        }

        DynamicPlaylistTrackUseCase dynamicPlaylistTrackUseCase =
                dynamicPlaylistTrackUseCaseProvider.get();
        dynamicPlaylistTrackUseCase.setRemoveTracks(playlistWrapper, removedTrackProperties);
        executor.asyncExecute(dynamicPlaylistTrackUseCase, TAG);
    }

    /**
     * A null property returns early. Otherwise the single property is wrapped in a one-element
     * HashSet so it can reuse the set-based setRemoveTracks path.
     */
    private synchronized void removeTrack(PlaylistWrapper playlistWrapper,
                                          TrackProperty removeTrackProperty) {
        if (removeTrackProperty == null) {
            return;
        }

        Set<TrackProperty> removedTrackProperties = new HashSet<>();
        removedTrackProperties.add(removeTrackProperty);

        DynamicPlaylistTrackUseCase dynamicPlaylistTrackUseCase =
                dynamicPlaylistTrackUseCaseProvider.get();
        dynamicPlaylistTrackUseCase.setRemoveTracks(playlistWrapper, removedTrackProperties);
        executor.asyncExecute(dynamicPlaylistTrackUseCase, TAG);
    }

    /**
     * Shared by the reorder actions of PlaylistUpdateEvent and by the NewTracks result. Either
     * way, the given list is handed to the use case as the queue's new track list.
     */
    private synchronized void updatePlaylistTracksOrder(PlaylistWrapper playlistWrapper,
                                                        List<PlaylistTrack> newTracks) {
        DynamicPlaylistTrackUseCase updateTracksPlaylistTrackUseCase =
                dynamicPlaylistTrackUseCaseProvider.get();
        updateTracksPlaylistTrackUseCase.setUpdatePlaylistTracks(playlistWrapper, newTracks);
        executor.asyncExecute(updateTracksPlaylistTrackUseCase, TAG);
    }

    /**
     * Removes the unauthorized track from play history. It is called only from the
     * InvalidTrackPlayedEvent handler when that event's flag is set.
     */
    private synchronized void removeHistoryTracks(TrackProperty trackProperty) {
        RemoveUnauthorizedHistoryTracksUseCase removeUnauthorizedHistoryTracksUseCase =
                removeUnauthorizedHistoryTracksUseCaseProvider.get();
        removeUnauthorizedHistoryTracksUseCase.setTrackProperty(trackProperty);
        executor.asyncExecute(removeUnauthorizedHistoryTracksUseCase, TAG);
    }

    /**
     * Removes the unauthorized track from liked tracks, under the same condition as
     * removeHistoryTracks.
     */
    private synchronized void removeLikedTracks(TrackProperty trackProperty) {
        RemoveUnauthorizedLikedTracksUseCase removeUnauthorizedLikedTracksUseCase =
                removeUnauthorizedLikedTracksUseCaseProvider.get();
        removeUnauthorizedLikedTracksUseCase.setTrackProperty(trackProperty);
        executor.asyncExecute(removeUnauthorizedLikedTracksUseCase, TAG);
    }

    /**
     * Resets auto-play for whichever wrapper is current when the remove event arrives.
     */
    private void executeRemoveAutoPlaylist() {
        ResetAutoPlayPlaylistUseCase resetAutoPlayPlaylistUseCase =
                resetAutoPlayPlaylistUseCaseProvider.get();
        resetAutoPlayPlaylistUseCase.setPlaylistWrapper(playlistWrapper);
        executor.asyncExecute(resetAutoPlayPlaylistUseCase, TAG);
    }

    /**
     * Returns the plain start tag when the wrapper, its playlist or its tracks are missing, or
     * when the start index is not below the track count. For example, 2 tracks with start index 2
     * give the plain tag.
     */
    private String getExecuteTagForAudioPlayListUseCase() throws IndexOutOfBoundsException {
        if (playlistWrapper != null
                && playlistWrapper.getPlaylist() != null
                && playlistWrapper.getPlaylist().tracks != null
                && playlistWrapper.getPlaylist().tracks.size() >
                playlistWrapper.getStartIndex()) {
            // Ad playlists share one fixed tag, whatever track they start from.
            if (playlistWrapper.getPlaylist().playlistType == PlaylistType.LOCAL_AD ||
                    playlistWrapper.getPlaylist().playlistType == PlaylistType.STREAM_AD) {
                return TAG_START_AD_PLAYLIST;
            } else {
                // Appends the start track's order. For example, a start track with order 7 gives
                // "AudioPlaylistInteractor_START_PLAYLIST7".
                return TAG_START_PLAYLIST +
                        playlistWrapper.getPlaylist().tracks.get(
                                playlistWrapper.getStartIndex()).getTrackOrder();
            }
        } else {
            return TAG_START_PLAYLIST;
        }
    }
}
