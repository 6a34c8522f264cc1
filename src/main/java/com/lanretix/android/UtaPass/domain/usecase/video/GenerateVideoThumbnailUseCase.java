/*
 * Asks the media repository to update the video cover for one track, which is chosen through a
 * setter before execute runs.
 */
package com.lanretix.android.UtaPass.domain.usecase.video;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class GenerateVideoThumbnailUseCase extends UseCase {

    private MediaRepository mediaRepository;
    /**
     * Stays null until setTrackProperty is called, and execute passes whatever value is held at
     * that moment, so it must be set first.
     */
    private TrackProperty trackProperty;

    @Inject
    public GenerateVideoThumbnailUseCase(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    @Override
    public void execute() {
        mediaRepository.updateVideoCover(trackProperty);
    }

    public void setTrackProperty(TrackProperty trackProperty) {
        this.trackProperty = trackProperty;
    }
}
