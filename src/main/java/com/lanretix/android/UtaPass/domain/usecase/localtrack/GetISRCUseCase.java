/*
 * Looks up the extra metadata stored under the "isrc" key for one track and hands it, cast to
 * String, to the success listener inherited from UseCase. setTrackId must be called before
 * execute, or the lookup uses trackId 0.
 */
package com.lanretix.android.UtaPass.domain.usecase.localtrack;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class GetISRCUseCase extends UseCase {

    private final MediaRepository mediaRepository;
    private long trackId;

    @Inject
    public GetISRCUseCase(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    @Override
    public void execute() {
        notifySuccessListener(
                (String) mediaRepository.getExtraMetadata(trackId,
                        "isrc"));
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }
}
