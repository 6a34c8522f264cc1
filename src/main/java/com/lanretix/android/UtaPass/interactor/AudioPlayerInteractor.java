/*
 * Turns EventBus events into calls on one shared UtaPassMediaPlayer and schedules the bookkeeping
 * that follows playback on the use case executor. A Play event sets the track's ad-accumulation
 * flag, starts the track and clears any saved resume info. It then queues history, recently-played
 * and MyUta or download-song updates. Resume, pause, stop, seek and equalizer events go straight
 * to the player, and completion and error events queue a metering use case. Every handler that
 * touches the player for transport is synchronized on this instance, so two such events never run
 * their player calls at once.
 */
package com.lanretix.android.UtaPass.interactor;

import android.content.Context;

import com.lanretix.android.UtaPass.common.util.media.SystemEqualizer;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.common.media.wrapper.VideoActionEvent;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackCompleteEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ad.AdBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.cast.ResumeCastEvent;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.UpdateDownloadSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.history.AddHistoryTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioPlayPauseUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.OpenSystemEqualizerEvent;
import com.lanretix.android.UtaPass.domain.usecase.metering.AddMeteringWithTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.UpdateMyUtaUseCase;
import com.lanretix.android.UtaPass.domain.usecase.recentlyplay.AddRecentlyPlayInfoUseCase;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.net.MalformedURLException;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("deprecation")
public class AudioPlayerInteractor extends Interactor {

    private static final String TAG = AudioPlayerInteractor.class.getSimpleName();

    /**
     * The single player every transport handler drives; destroy() stops and closes it, so it is
     * not meant to be used after that.
     */
    private UtaPassMediaPlayer mediaPlayer;

    /**
     * The use-case providers are asked for an instance inside each handler, so every event
     * configures the object it receives before queueing it.
     */
    private Provider<AddMeteringWithTrackUseCase> addMeteringUseCaseProvider;

    private Provider<AudioPlayPauseUseCase> audioPlayPauseUseCaseProvider;

    private Provider<AddHistoryTrackUseCase> addHistorySongUseCaseProvider;

    private Provider<UpdateMyUtaUseCase> updateMyUtaUseCaseProvider;

    private Provider<UpdateDownloadSongUseCase> updateDownloadSongUseCaseProvider;

    private Provider<AddRecentlyPlayInfoUseCase> addRecentlyPlayInfoUseCaseProvider;

    private Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider;

    private Context context;

    private boolean isAudioNoisyReceiverRegistered = false;

    private SystemPreference systemPreference;

    private MediaManager mediaManager;

    private LoginRepository loginRepository;

    /**
     * Held lazily, so the sleep timer repository is first resolved by the first Stop event, not at
     * construction.
     */
    private Lazy<SleepTimerRepository> sleepTimerRepositoryLazy;

    @Inject
    public AudioPlayerInteractor(EventBus eventBus, UseCaseExecutor executor,
                                 Context context,
                                 UtaPassMediaPlayer mediaPlayer,
                                 Provider<AddMeteringWithTrackUseCase> addMeteringUseCaseProvider,
                                 Provider<AudioPlayPauseUseCase> audioPlayPauseUseCaseProvider,
                                 Provider<AddHistoryTrackUseCase> addHistorySongUseCaseProvider,
                                 Provider<UpdateMyUtaUseCase> updateMyUtaUseCaseProvider,
                                 Provider<UpdateDownloadSongUseCase> updateDownloadSongUseCaseProvider,
                                 Provider<AddRecentlyPlayInfoUseCase> addRecentlyPlayInfoUseCaseProvider,
                                 Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider,
                                 MediaManager mediaManager,
                                 SystemPreference systemPreference,
                                 LoginRepository loginRepository,
                                 Lazy<SleepTimerRepository> sleepTimerRepositoryLazy) {
        super(eventBus, executor);
        this.mediaPlayer = mediaPlayer;
        this.context = context;

        this.addMeteringUseCaseProvider = addMeteringUseCaseProvider;
        this.audioPlayPauseUseCaseProvider = audioPlayPauseUseCaseProvider;
        this.addHistorySongUseCaseProvider = addHistorySongUseCaseProvider;
        this.updateMyUtaUseCaseProvider = updateMyUtaUseCaseProvider;
        this.updateDownloadSongUseCaseProvider = updateDownloadSongUseCaseProvider;
        this.addRecentlyPlayInfoUseCaseProvider = addRecentlyPlayInfoUseCaseProvider;
        this.adBehaviorUseCaseProvider = adBehaviorUseCaseProvider;
        this.mediaManager = mediaManager;
        this.systemPreference = systemPreference;
        this.loginRepository = loginRepository;
        this.sleepTimerRepositoryLazy = sleepTimerRepositoryLazy;
    }

    /**
     * The base class is torn down first, then playback is stopped before the player is closed.
     */
    @Override
    public void destroy() {
        super.destroy();

        mediaPlayer.stop();
        mediaPlayer.close();
    }

    /**
     * Only a change in user status matters here. Any content mode other than LOCAL, including a
     * null mode, posts a Stop. The Stop goes to EventBus.getDefault(), not to the injected bus, so
     * it reaches only handlers registered on the default bus.
     */
    public void onEvent(LoginDomainEvent event) {
        if (event.isUserStatusChanged()) {
            MediaContentMode contentMode = mediaManager.getContentMode();
            if (MediaContentMode.LOCAL != contentMode) {
                EventBus.getDefault().post(AudioActionEvent.stop());
            }
        }
    }

    @Deprecated
    public void onEventMainThread(final ResumeCastEvent event) {
    }

    /**
     * Records the finished play for metering with its track, played time and start time. No play
     * status is set here, so the use case keeps its own default, unlike the error path below.
     */
    public void onEventMainThread(MediaPlaybackCompleteEvent event) {
        AddMeteringWithTrackUseCase addMeteringWithTrackUseCase = addMeteringUseCaseProvider.get();
        addMeteringWithTrackUseCase.setTrack(event.track);
        addMeteringWithTrackUseCase.setPlayedTime(event.playedTime);
        addMeteringWithTrackUseCase.setStartPlayedTime(event.startPlayTime);
        executor.asyncExecute(addMeteringWithTrackUseCase, TAG);
    }

    /**
     * The player's audio session id is passed only while media is playing. When nothing plays, the
     * equalizer is opened with null, so it is not tied to any session.
     */
    public void onEvent(OpenSystemEqualizerEvent event) {
        boolean isPlaying = mediaManager.isPlaying();
        if (isPlaying) {
            SystemEqualizer.start(event.resultReceivingActivity, mediaPlayer.getCurrentAudioSessionId());
        } else {
            SystemEqualizer.start(event.resultReceivingActivity, null);
        }
    }

    /**
     * Same metering as a normal completion, except the status is set to -1 first, so the record
     * marks a failed play.
     */
    public void onEventMainThread(MediaPlaybackErrorEvent.PlayerError event) {
        AddMeteringWithTrackUseCase addMeteringWithTrackUseCase = addMeteringUseCaseProvider.get();
        addMeteringWithTrackUseCase.setPlayStatus(-1); //mark playing error
        addMeteringWithTrackUseCase.setTrack(event.track);
        addMeteringWithTrackUseCase.setPlayedTime(event.playedTime);
        addMeteringWithTrackUseCase.setStartPlayedTime(event.startPlayTime);
        executor.asyncExecute(addMeteringWithTrackUseCase, TAG);
    }

    /**
     * The ad flag is computed before the track reaches the player, so the player sees it when
     * playback starts. If starting the track throws, the exception leaves the method and none of
     * the later steps run, so the resume info stays and no history is written.
     */
    public synchronized void onEventMainThread(AudioActionEvent.Play event) throws MalformedURLException {
        event.trackInfo.isNeedAccumulatedPlayedTimeForAD = adBehaviorUseCaseProvider.get().isAdAccumulatedTrack(event.trackInfo);
        mediaPlayer.setPlayTrackWithAutoPlay(event.startPosition, event.trackInfo, event.cipher, event.isAutoPlay);

        // Any saved resume info is dropped once a new track starts. If reading it throws, it is
        // cleared anyway, so unreadable info cannot survive a fresh play.
        try {
            if (systemPreference.getResumePlayInfo() != null) {
                systemPreference.clearResumePlayInfo();
            }
        } catch (Exception e) {
            //if the resume play info cannot be read, clear it
            systemPreference.clearResumePlayInfo();
        }
        // The history and recently-played use cases are queued without any track set on them here.
        AddHistoryTrackUseCase addHistoryTrackUseCase = addHistorySongUseCaseProvider.get();
        executor.asyncExecute(addHistoryTrackUseCase, TAG);

        AddRecentlyPlayInfoUseCase addRecentlyPlayInfoUseCase = addRecentlyPlayInfoUseCaseProvider.get();
        executor.asyncExecute(addRecentlyPlayInfoUseCase, TAG);

        // MyUta is checked first, so a track that is both MyUta and high tier only triggers the
        // MyUta update. A track that is neither triggers no update.
        if (event.trackInfo.property.isMyUta()) {
            UpdateMyUtaUseCase umuuc = updateMyUtaUseCaseProvider.get();
            umuuc.setTrackProperty(event.trackInfo.property);
            executor.asyncExecute(umuuc, TAG);
        } else if (event.trackInfo.property.isHighTier()) {
            UpdateDownloadSongUseCase udsuc = updateDownloadSongUseCaseProvider.get();
            udsuc.setTrackProperty(event.trackInfo.property);
            executor.asyncExecute(udsuc, TAG);
        }
    }

    public synchronized void onEventMainThread(AudioActionEvent.Resume event) {
        mediaPlayer.resume();
    }

    public synchronized void onEventMainThread(AudioActionEvent.Pause event) {
        mediaPlayer.pause(true);
    }

    /**
     * Stopping playback also cancels the sleep timer; the first Stop is what resolves the lazy
     * repository.
     */
    public synchronized void onEventMainThread(AudioActionEvent.Stop event) {
        mediaPlayer.stop();
        sleepTimerRepositoryLazy.get().cancel();
    }

    /**
     * The toggle is left to AudioPlayPauseUseCase on the executor, so this handler never calls the
     * player directly and returns before the toggle happens.
     */
    public synchronized void onEventMainThread(AudioActionEvent.PlayPause event) {
        executor.asyncExecute(audioPlayPauseUseCaseProvider.get(), TAG);
    }

    public synchronized void onEventMainThread(AudioActionEvent.Seek event) {
        mediaPlayer.seekTo(event.seekPosition);
    }

    public synchronized void onEventMainThread(AudioActionEvent.SetEqualizer event) {
        mediaPlayer.setEqualizer(event.equalizerInfo);
    }

    public synchronized void onEventMainThread(AudioActionEvent.RefreshSystemEqualizer event) {
        mediaPlayer.updateAudioEffectControlSession();
    }

    /**
     * Only the two known names act. SET_DISPLAY attaches the event's surface holder,
     * REMOVE_DISPLAY detaches the display by passing null, and any other name is ignored.
     */
    public void onEventMainThread(VideoActionEvent event) {
        if (VideoActionEvent.SET_DISPLAY.equals(event.name)) {
            mediaPlayer.setVideoDisplay(event.surfaceHolder);
        } else if (VideoActionEvent.REMOVE_DISPLAY.equals(event.name)) {
            mediaPlayer.setVideoDisplay(null);
        }
    }
}
