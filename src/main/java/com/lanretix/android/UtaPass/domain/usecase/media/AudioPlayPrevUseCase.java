/*
 * Handles a previous-track request on the current playlist. execute reads the player state from
 * the media manager and picks a track: the current one, restarted by seeking to 0, or the one
 * before it. It may start an ad instead; otherwise it moves the playlist wrapper to that index and
 * hands the wrapper to a new AudioPlayTrackUseCase run on the executor. setPlaylistWrapper must be
 * called before execute, because both the ad check and the move read that wrapper.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.data.repository.ad.AdPreviousPlayRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.ad.AdBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ad.AdPlayStartEvent;
import com.lanretix.android.UtaPass.domain.usecase.ad.AddAdPlayTimeUseCase;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

public class AudioPlayPrevUseCase extends UseCase {

	private EventBus eventBus;
	private UseCaseExecutor executor;
	private MediaManager mediaManager;
	/**
	 * The ad repository is only obtained when an ad is actually started; the factory wraps it with
	 * DoubleCheck.lazy, so every later get returns that same instance.
	 */
	private final Lazy<AdPreviousPlayRepository> adPreviousPlayRepository;
	private final Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider;
	private Provider<AudioPlayTrackUseCase> audioPlayTrackUseCaseProvider;
	private PlaylistWrapper playlistWrapper;

	@Inject
	public AudioPlayPrevUseCase(EventBus eventBus,
								UseCaseExecutor executor,
								MediaManager mediaManager,
								Lazy<AdPreviousPlayRepository> adPreviousPlayRepository,
								Provider<AudioPlayTrackUseCase> audioPlayTrackUseCaseProvider,
								Provider<AdBehaviorUseCase> adBehaviorUseCaseProvider,
								Provider<AddAdPlayTimeUseCase> addAdPlayTimeUseCaseProvider) {
		this.eventBus = eventBus;
		this.executor = executor;
		this.mediaManager = mediaManager;
		this.adPreviousPlayRepository = adPreviousPlayRepository;
		this.audioPlayTrackUseCaseProvider = audioPlayTrackUseCaseProvider;
		this.adBehaviorUseCaseProvider = adBehaviorUseCaseProvider;
	}

	/**
	 * Returns true when an ad was started in place of the track change. It stores the target
	 * index, auto-play flag, playlist and content mode in the ad repository, then posts the ad
	 * start event and the play-ad action. It returns false when no wrapper is set or either ad
	 * check fails.
	 */
	private boolean playAdBeforeCompletedPreTrackIfNeed(TrackInfo currentTrack, int currentPosition,
														int trackPositionToPlay) {

		if(playlistWrapper == null) {
			return false;
		}

		if (adBehaviorUseCaseProvider.get().isAdEnabled(mediaManager.getPlaylist(), currentTrack)
				&& adBehaviorUseCaseProvider.get().isNeedPlayAdNow(currentTrack, currentPosition)) {

			adPreviousPlayRepository.get().setStartIndex(trackPositionToPlay);
			adPreviousPlayRepository.get().setAutoPlay(playlistWrapper.isAutoPlay());
			adPreviousPlayRepository.get().setPlaylist(playlistWrapper.getPlaylist());
			adPreviousPlayRepository.get().setContentMode(playlistWrapper.getContentMode());

			post(new AdPlayStartEvent(playlistWrapper));
			post(AudioActionEvent.playAd());
			return true;
		}

		return false;
	}

    private void post(Object event) {
        if (!isCancel()) {
            eventBus.post(event);
        }
    }

    @Override
    public void execute() {
        if (mediaManager.isStopped()) {
            return;
        }

        int currentTrackIndex = mediaManager.getCurrentTrackIndex();
        // Captured before anything changes, so the chosen track inherits the current playing or
        // paused state.
        boolean autoPlay = mediaManager.isPlaying();
        TrackInfo currentTrack = mediaManager.getCurrentPlaylistTrack() != null ? mediaManager.getCurrentPlaylistTrack().getTrack() : null;
		long nowPosition = mediaManager.getCurrentPosition();

		int mostSeekPosition = mediaManager.getMostSeekedPosition();

		// Within the first 2 seconds go to the previous track, otherwise restart the current one
		int trackIndex;
		if (nowPosition <= 2000) {
			trackIndex = currentTrackIndex - 1;

			// Example: on the first track (index 0) within 2 seconds the index becomes -1. With
			// repeat-all on a 10-track list it wraps to 9; otherwise it is clamped to 0 and
			// handled as a restart below.
			if (trackIndex < 0 && mediaManager.getRepeatMode() == SeparateRepeatMode.REPEAT_ALL) {
				trackIndex = mediaManager.getPlaylist().tracks.size() - 1;
			} else if (trackIndex < 0) {
				trackIndex = 0;
			}
		} else {
			trackIndex = currentTrackIndex;
		}

		if (trackIndex < 0) {
			trackIndex = mediaManager.getPlaylistTracksCount() - 1;
        }

        // Reached when past 2 seconds, and also when index 0 was clamped. The same track is then
        // restarted with a seek instead of being reloaded.
        if(currentTrackIndex == trackIndex) {
			post(AudioActionEvent.seek(0));
        	return;
		}

		if(playAdBeforeCompletedPreTrackIfNeed(currentTrack, mostSeekPosition, trackIndex)) {
			return;
		}

		// If the wrapper cannot move to the chosen index, playback is stopped instead of staying
		// on the old track.
		if(!playlistWrapper.moveToPosition(trackIndex)) {
			post(AudioActionEvent.stop());
			return;
		}

        // The wrapper now points at trackIndex. The track use case reads it when it runs, and
        // useCurrentPlayerStatus makes it re-read the playing state for stream tracks at that
        // moment.
        AudioPlayTrackUseCase useCase = audioPlayTrackUseCaseProvider.get();
        useCase.setPlaylistWrapper(playlistWrapper);
        useCase.setUseCurrentPlayerStatus(true);
        useCase.setAutoPlay(autoPlay);

        executor.asyncExecuteLast(useCase, null);
    }

	public void setPlaylistWrapper(PlaylistWrapper playlistWrapper) {
		this.playlistWrapper = playlistWrapper;
	}
}
