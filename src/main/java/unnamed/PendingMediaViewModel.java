/*
 * Holds one pending AlbumInfo set from outside and saves it through the media repository when the
 * use case executes. The item is not cleared after saving, so executing again saves it again until
 * it is replaced or set to null.
 */
package unnamed;

import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class PendingMediaViewModel extends BaseUseCase {
    @NotNull
    public final MediaRepository mediaRepository;
    @Nullable
    public AlbumInfo pendingItem;

    @Inject
    public PendingMediaViewModel(@NotNull MediaRepository mediaRepository) {
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        this.mediaRepository = mediaRepository;
    }

    @Override
    public void onExecute() {
        // With no pending item, executing does nothing.
        if (this.pendingItem != null) {
            this.mediaRepository.save(this.pendingItem);
        }
    }

    public final void setPendingItem(@Nullable AlbumInfo item) {
        this.pendingItem = item;
    }
}
