/*
 * Use case that updates one media item through the media repository, passing the stored encrypted
 * song id and the fixed value 12288. setEncryptedSongId must be called before execute().
 */
package unnamed;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class EncryptedSongPlayer extends BaseUseCase {

    public String encryptedSongId;

    @NotNull
    public final MediaRepository mediaRepository;

    @Inject
    public EncryptedSongPlayer(@NotNull MediaRepository mediaRepository) {
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        this.mediaRepository = mediaRepository;
    }

    @Override
    public void execute() {
        // Reading the id through the getter means that calling execute() before setEncryptedSongId
        // throws, so null is never passed to the repository.
        mediaRepository.updateMedia(getEncryptedSongId(), 12288);
    }

    @NotNull
    public final String getEncryptedSongId() {
        String id = encryptedSongId;
        if (id != null) {
            return id;
        }
        // This call always throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("encryptedSongId");
        return null;
    }

    public final void setEncryptedSongId(@NotNull final String encryptedSongId) {
        Intrinsics.checkNotNullParameter(encryptedSongId, "<set-?>");
        this.encryptedSongId = encryptedSongId;
    }
}
