/*
 * Adds the track now playing to the play history, skipping local ads, stream ads and podcasts, and
 * keeps the history capped. execute reads the current playlist track from MediaManager and passes
 * it to addHistoryTrack. addHistoryTrack removes any earlier entry for the same song from both the
 * history and the play-analysis repository, then re-adds the track so it becomes the newest entry.
 * After the add, execute trims the oldest entry once the count passes MAX_HISTORY_TRACKS. The
 * config uses the same lock name, HISTORY_TRACK_LOCK, as RemoveUnauthorizedHistoryTracksUseCase.
 */
package com.lanretix.android.UtaPass.domain.usecase.history;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayTrackInfoRepository;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;

public class AddHistoryTrackUseCase extends UseCase {
	/**
	 * The count is checked only after the add, and one run removes at most one entry. With 1000
	 * entries, adding a song not already in history gives 1001 > 1000, so the oldest entry is
	 * dropped and the count returns to 1000.
	 */
	public static final int MAX_HISTORY_TRACKS = 1000;

	private HistoryTracksRepository historyTracksRepository;
	private MediaManager mediaManager;
	private AnalysisPlayTrackInfoRepository analysisPlayTrackInfoRepository;

	public AddHistoryTrackUseCase(HistoryTracksRepository historyTracksRepository, MediaManager mediaManager,
			AnalysisPlayTrackInfoRepository analysisPlayTrackInfoRepository) {
		this.historyTracksRepository = historyTracksRepository;
		this.mediaManager = mediaManager;
		this.analysisPlayTrackInfoRepository = analysisPlayTrackInfoRepository;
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
		// Ad and podcast playback returns without calling either listener, so callers get neither
		// success nor error.
		if (mediaManager.isPlayingLocalAd() || mediaManager.isPlayingStreamAd() || mediaManager.isPlayingPodcast()) {
			return;
		}

		// With no current track there is nothing to record, so this reports an error with a null
		// cause.
		if (mediaManager.getCurrentPlaylistTrack() == null) {
			notifyErrorListener(null);
			return;
		}

		// getCurrentPlaylistTrack is called a second time here, so the track must not change
		// between the null check and this read.
		TrackInfo histortTrack = mediaManager.getCurrentPlaylistTrack().getTrack();

		addHistoryTrack(histortTrack);

		if (historyTracksRepository.getHistoryTracksCount() > MAX_HISTORY_TRACKS) {
			// The oldest entry is removed from the analysis repository too, so the two stores keep
			// the same set of track ids.
			TrackInfo oldestTrack = historyTracksRepository.getOldestHistoryTrack();
			historyTracksRepository.removeTrack(oldestTrack.property.id, null, false);
			analysisPlayTrackInfoRepository.removeTrack(oldestTrack.property.id);
		}

		notifySuccessListener();
	}

	/**
	 * Moves the track to the head of history: any earlier entry for the same song is deleted
	 * first, so a song appears at most once.
	 */
	private void addHistoryTrack(TrackInfo track) {
		TrackInfo oldTrack;
		// Stream tracks are matched by encrypted song id and others by track id; the cast below
		// depends on stream tracks being StreamAudio instances.
		if (track.property.isStream()) {
			StreamAudio streamAudio = (StreamAudio) track;
			oldTrack = historyTracksRepository.getLatestHistoryTrack(streamAudio.property.encryptedSongId);
		} else {
			oldTrack = historyTracksRepository.getLatestHistoryTrack(track.property.id);
		}

		if (oldTrack != null) {
			// The old entry's lastPlayedDate is passed along, so removal targets that specific
			// play record.
			historyTracksRepository.removeTrack(oldTrack.property.id, oldTrack.lastPlayedDate, true);
			analysisPlayTrackInfoRepository.removeTrack(oldTrack.property.id);
		}

		historyTracksRepository.addTrack(track, false);
		// The play is logged together with the module name of the current playlist.
		analysisPlayTrackInfoRepository.addPlayedTrackInfo(track, mediaManager.getPlaylist().moduleName);
	}

}
