/*
 * Asks the player to prefetch the two tracks that follow the current one in a stream playlist.
 * Starting from the manager's current index, it calls getNextTrackIndex twice and takes each track
 * plus a cipher from the wrapper. It then starts the prefetch with the high-quality preference. It
 * does nothing when offline, and setPlaylistWrapper must be called first.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.common.media.wrapper.StreamPlaylistWrapper;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.inject.Inject;

public class AudioPrefetchUseCase extends UseCase {

	private MediaManager mediaManager;
	private UtaPassMediaPlayer mediaPlayer;
	private StreamPlaylistWrapper playlistWrapper;
	private SystemPreference systemPreference;
	private NetworkDetector networkDetector;

	@Inject
	public AudioPrefetchUseCase(MediaManager mediaManager,
								UtaPassMediaPlayer mediaPlayer,
								SystemPreference systemPreference,
								NetworkDetector networkDetector) {
		this.mediaManager = mediaManager;
		this.mediaPlayer = mediaPlayer;
		this.systemPreference = systemPreference;
		this.networkDetector = networkDetector;
	}

	@Override
	public void execute() {
		if(!networkDetector.isConnected()) {
			return;
		}

		int currentIndex = mediaManager.getCurrentTrackIndex();
		List<StreamAudio> prefetchAudios = new ArrayList<>();
		List<Cipher> prefetchCiphers = new ArrayList<>();

		try {
			int prefetchCount = 0;

			// Example: with current index 4, the indexes used are getNextTrackIndex(4) and then
			// getNextTrackIndex of that result, so the manager's next-track rules decide which
			// tracks are fetched.
			while(prefetchCount < 2) {
				currentIndex = mediaManager.getNextTrackIndex(currentIndex);
				StreamAudio prefetchAudio = (StreamAudio) playlistWrapper.getPrefetchTrack(currentIndex);
				prefetchAudios.add(prefetchAudio);
				// One getCipher call per track, so each cipher lines up with the audio at the same
				// list position.
				prefetchCiphers.add(playlistWrapper.getCipher());
				prefetchCount++;
			}

			mediaPlayer.startPrefetch(prefetchAudios, prefetchCiphers, systemPreference.isHighQualityEnabled());
		} catch (Exception e) {
			KKDebug.i(TAG, "audio prefetch failed");
			return;
		}
	}

	public void setPlaylistWrapper(StreamPlaylistWrapper playlistWrapper) {
		this.playlistWrapper = playlistWrapper;
	}
}
