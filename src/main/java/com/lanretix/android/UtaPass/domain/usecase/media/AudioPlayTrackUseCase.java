/*
 * Posts the play action for the track a playlist wrapper points at. The caller sets the wrapper,
 * which records its playlist id, along with the auto-play flag and whether to follow the player's
 * current state. execute runs only if the media manager's playlist still has that id. It chooses
 * podcast, stream or local handling from the manager's mode, resolves the track and cipher, and
 * posts a play event at position 0. Ticket and API failures are turned into stop, skip or error
 * events on the bus.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.ticket.TicketException;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.common.media.PrefetchInfo;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.event.InvalidTrackPlayedEvent;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;
import com.lanretix.android.UtaPass.domain.usecase.extension.TrackExtensionKt;

import de.greenrobot.event.EventBus;

import javax.crypto.Cipher;
import javax.inject.Inject;

public class AudioPlayTrackUseCase extends UseCase {

	private EventBus eventBus;
	private NetworkDetector networkDetector;
	private LoginRepository loginRepository;
	private MediaManager mediaManager;
	private UtaPassMediaPlayer mediaPlayer;
	private PlaylistWrapper playlistWrapper;
	private boolean isUseCurrentPlayerStatus;
	private boolean isAutoPlay;

	/**
	 * Stays null until setPlaylistWrapper runs; String.equals(null) is false, so execute does
	 * nothing before then.
	 */
	private String targetPlaylistId = null;

	@Inject
	public AudioPlayTrackUseCase(EventBus eventBus,
								 NetworkDetector networkDetector,
								 LoginRepository loginRepository,
								 MediaManager mediaManager,
								 UtaPassMediaPlayer mediaPlayer) {
		this.eventBus = eventBus;
		this.networkDetector = networkDetector;
		this.loginRepository = loginRepository;
		this.mediaManager = mediaManager;
		this.mediaPlayer = mediaPlayer;
	}

	private void playLocalTrack() throws APIException, ClassCastException, IndexOutOfBoundsException {
		TrackInfo track = playlistWrapper.getTrack();

		// A track judged invalid is reported with an InvalidTrackPlayedEvent and never reaches the
		// player.
		if(TrackExtensionKt.isSongInvalid(track, loginRepository)) {
			post(new InvalidTrackPlayedEvent(-1, track.property, false));
			return;
		}

		// Tracks whose property reports above-premium use getRc4Cipher(true) from the login
		// repository; all other tracks use the wrapper's cipher.
		Cipher cipher = track.property.isAbovePremiumUser() ? loginRepository.getRc4Cipher(true) : playlistWrapper.getCipher();
		playTrack(track, cipher);
	}

	private void playPodcast() throws APIException, ClassCastException, IndexOutOfBoundsException {
		TrackInfo track = playlistWrapper.getTrack();
		Cipher cipher = playlistWrapper.getCipher();
		playTrack(track, cipher);
	}

	private void playStreamTrack() throws APIException, ClassCastException, IndexOutOfBoundsException {
		PlaylistTrack playlistTrack = mediaManager.getCurrentPlaylistTrack();

		TrackInfo shouldPlayTrack;

		// A prefetched stream plays without a network check; it takes the audio from the prefetch
		// info for its encrypted song id, or from the wrapper if no info is found. A stream that
		// was not prefetched stops playback when offline.
		if(mediaPlayer.isPrefetchStreamAudio((StreamAudio) playlistTrack.getTrack())) {
			try {
				playlistWrapper.getTrack();
			} catch (Exception e) {
			}

			PrefetchInfo prefetchInfo = mediaPlayer.getPrefetchInfoByTrackId(((StreamAudio)playlistTrack.getTrack()).property.encryptedSongId);
			shouldPlayTrack = prefetchInfo != null ? prefetchInfo.streamAudio : (StreamAudio)playlistWrapper.getTrack();
		} else {

			if(!networkDetector.isConnected()) {
				post(AudioActionEvent.stop());
				return;
			}

			shouldPlayTrack = (StreamAudio) playlistWrapper.getTrack();
		}

		// For streams only, this replaces the auto-play flag with the player's state at execution
		// time, so a paused player stays paused on the new track.
		if(isUseCurrentPlayerStatus) {
			isAutoPlay = mediaManager.isPlaying();
		}

		playTrack(shouldPlayTrack, playlistWrapper.getCipher());
	}

	private void playTrack(TrackInfo track, Cipher cipher) {
		post(AudioActionEvent.play(0, track, cipher, isAutoPlay));
	}

	private void post(Object event) {
		if(!isCancel()) {
			eventBus.post(event);
		}
	}

	@Override
	public UseCaseConfig config() {
		return new UseCaseParamsBuilder()
				.addTag(this.getClass().getSimpleName())
				.delay(500L)
				.lock("ACCESS_PLAYER_LOCK")
				.priority(UseCasePriority.HIGH)
				.build();
	}

	@Override
	public void execute() {
		// Skips the request when the manager's playlist is no longer the one the wrapper was set
		// with, for example after another playlist was loaded.
		if(mediaManager.getPlaylist().id.equals(targetPlaylistId)) {
			try {
				if (mediaManager.isPlayingPodcast()) {
					playPodcast();
				} else if (mediaManager.isPlayingStream()) {
					playStreamTrack();
				} else {
					playLocalTrack();
				}
			} catch (TicketException e) {
				// Code -301 posts an unauthorized-track error and then playNext(false). Any other
				// ticket error stops playback, and -302 also posts a multi-login error carrying
				// the exception message.
				if(e.getErrorCode() ==  -301) {
					post(MediaPlaybackErrorEvent.unauthorizedTrack(e.getErrorTitle(), e.getEncryptedSongId()));
					post(AudioActionEvent.playNext(false));
				} else {
					post(AudioActionEvent.stop());
					if(e.getErrorCode() == -302) {
						post(MediaPlaybackErrorEvent.sidSessionMultiLogin(e.getMessage()));
					}
					e.printStackTrace();
				}
			} catch (APIException e) {
				post(AudioActionEvent.stop());
				e.printStackTrace();
			} catch (ClassCastException e) {
				e.printStackTrace();
			} catch (IndexOutOfBoundsException e) {
				e.printStackTrace();
			}
		}
	}

	public void setAutoPlay(boolean autoPlay) {
		isAutoPlay = autoPlay;
	}

	public void setPlaylistWrapper(PlaylistWrapper playlistWrapper) {
		// The playlist id is read here, so the wrapper must be non-null, and execute later
		// compares this id with the manager's playlist.
		targetPlaylistId = playlistWrapper.getPlaylist().id;
		this.playlistWrapper = playlistWrapper;
	}

	public void setUseCurrentPlayerStatus(boolean useCurrentPlayerStatus) {
		isUseCurrentPlayerStatus = useCurrentPlayerStatus;
	}
}
