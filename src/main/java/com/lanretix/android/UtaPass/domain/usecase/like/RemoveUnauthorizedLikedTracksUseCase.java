/*
 * Removes the like from up to two entries of one song, both found through the encrypted song id of
 * the property given to setTrackProperty, which must be called before execute. The first entry
 * comes from mediaRepository.getTrack with that id and 65536. The second is looked up in the
 * stream storage and then loaded by its own id. Each entry loses its like only when it is found
 * and currently liked. Success is reported even when nothing was removed, and an error is reported
 * with null when no property is set or the property is a video.
 */
package com.lanretix.android.UtaPass.domain.usecase.like;

import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

public class RemoveUnauthorizedLikedTracksUseCase extends UseCase {

    private MediaRepository mediaRepository;
    private LikedTracksRepository likedTracksRepository;
    /**
     * Read only by execute; if it is still null there, execute reports an error and touches
     * neither repository.
     */
    private TrackProperty trackProperty;

    public RemoveUnauthorizedLikedTracksUseCase(MediaRepository mediaRepository, LikedTracksRepository likedTracksRepository) {
        this.mediaRepository = mediaRepository;
        this.likedTracksRepository = likedTracksRepository;
    }

    @Override
    public void execute() {
        // Both the unset case and the video case end here, before any lookup, so videos never have
        // likes removed by this use case.
        if (trackProperty == null || trackProperty.isVideo()) {
            notifyErrorListener(null);
            return;
        }
        TrackInfo downloadedTrackInfo = mediaRepository.getTrack(trackProperty.encryptedSongId, 65536);
        // This like check uses the found track's property.id, while the stream check below uses
        // encryptedSongId.
        if (downloadedTrackInfo != null && likedTracksRepository.isLike(downloadedTrackInfo.property.id)) {
            likedTracksRepository.removeTrack(downloadedTrackInfo, false);
        }

        // The stream lookup runs whether or not the first entry was found or removed, so a miss
        // above does not stop this removal.
        TrackProperty streamSong = mediaRepository.getTrackProperty(StorageInfo.createStreamStorage().id, trackProperty.encryptedSongId);
        if (streamSong != null) {
            TrackInfo streamTrackInfo = mediaRepository.getTrack(streamSong.id);
            if (streamTrackInfo != null && likedTracksRepository.isLike(streamTrackInfo.property.encryptedSongId)) {
                // Both removals pass false.
                likedTracksRepository.removeTrack(streamTrackInfo, false);
            }
        }

        notifySuccessListener();
    }

    public void setTrackProperty(TrackProperty trackProperty) {
        this.trackProperty = trackProperty;
    }
}
