/*
 * Use case that loads one track by id from the media repository and reports it. setPendingId must
 * be called before execution. onExecute then reports the track as success, or reports an error
 * with null when no id was set or the repository returns no track.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public final class LoadMediaAction extends BaseUseCase {
    @NonNull
    public final MediaRepository mediaRepository;
    @Nullable
    public Long pendingId;

    @Inject
    public LoadMediaAction(@NonNull MediaRepository mediaRepository) {
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        this.mediaRepository = mediaRepository;
    }

    @Override
    public void onExecute() {
        // pendingId is not cleared after a run, so a later execution reuses the last id.
        Long id = pendingId;
        if (id != null) {
            long trackId = id.longValue();
            TrackInfo track = mediaRepository.getTrack(trackId);
            if (track != null) {
                notifySuccess(track);
            } else {
                notifyError(null);
            }
        } else {
            notifyError(null);
        }
    }

    public final void setPendingId(long pendingId) {
        this.pendingId = pendingId;
    }
}
