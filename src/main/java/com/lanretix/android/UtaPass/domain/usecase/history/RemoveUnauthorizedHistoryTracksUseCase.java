/*
 * Deletes history entries for a song given by a caller-set TrackProperty. setTrackProperty must be
 * called before execute; a missing property or a video property reports an error. Otherwise the
 * song's encrypted id is looked up twice, once through getTrack and once as a track property in
 * stream storage, and each match is removed from history. Success is reported even when neither
 * lookup finds anything.
 */
package com.lanretix.android.UtaPass.domain.usecase.history;

import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;

public class RemoveUnauthorizedHistoryTracksUseCase extends UseCase {

	private MediaRepository mediaRepository;
	private HistoryTracksRepository historyTracksRepository;
	/**
	 * Set only through setTrackProperty and kept between runs, so a later execute reuses the last
	 * value.
	 */
	private TrackProperty trackProperty;

	public RemoveUnauthorizedHistoryTracksUseCase(MediaRepository mediaRepository, HistoryTracksRepository historyTracksRepository) {
		this.mediaRepository = mediaRepository;
		this.historyTracksRepository = historyTracksRepository;
	}

	@Override
	public UseCaseConfig config() {
		return new UseCaseParamsBuilder()
				.addTag(getClass().getSimpleName())
				.lock("HISTORY_TRACK_LOCK")
				.priority(UseCasePriority.MID)
				.build();
	}

	@Override
	public void execute() {

		if (trackProperty == null || trackProperty.isVideo()) {
			notifyErrorListener(null);
			return;
		}

		// Looked up by encrypted song id, not by track id, so the match does not depend on the
		// caller's storage.
		TrackInfo track = mediaRepository.getTrack(trackProperty.encryptedSongId, 65536);
		if (track != null) {
			historyTracksRepository.removeTrack(track.property.id, null, false);
		}

		// A second lookup, in stream storage. If both lookups match, each entry is removed
		// separately; a missing one is skipped.
		TrackProperty streamTrackProperty = mediaRepository.getTrackProperty(StorageInfo.createStreamStorage().id, trackProperty.encryptedSongId);
		if (streamTrackProperty != null) {
			historyTracksRepository.removeTrack(streamTrackProperty.id, null, false);
		}

		notifySuccessListener();
	}

	public void setTrackProperty(TrackProperty trackProperty) {
		this.trackProperty = trackProperty;
	}
}
