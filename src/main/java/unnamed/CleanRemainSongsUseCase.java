/*
 * Use case whose execute step asks the injected downloading-song repository to clean the remaining
 * songs.
 */
package unnamed;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;

public final class CleanRemainSongsUseCase extends BaseUseCase {

    @NotNull
    public final DownloadingSongRepository downloadingSongRepository;

    @Inject
    public CleanRemainSongsUseCase(@NotNull DownloadingSongRepository downloadingSongRepository) {
        // Rejects a null repository at construction, so execute and the getter can use the field
        // without a null check.
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");

        this.downloadingSongRepository = downloadingSongRepository;
    }

    @NotNull
    public final DownloadingSongRepository getDownloadingSongRepository() {
        return this.downloadingSongRepository;
    }

    @Override
    public void execute() {
        this.downloadingSongRepository.cleanRemainSongs();
    }
}
