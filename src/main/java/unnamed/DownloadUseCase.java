/*
 * Abstract use case that takes the items a subclass supplies and keeps those SongDownloadChecker
 * approves against the downloading-song and media repositories. It then removes the kept items
 * from the downloading songs and announces the removal on the event bus. Subclasses only provide
 * getDownloadItems; the four collaborators come in through the constructor and are exposed through
 * final getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public abstract class DownloadUseCase extends BaseUseCase {
    @NonNull
    public final EventBus eventBus;
    @NonNull
    public final DownloadingSongRepository downloadingSongRepository;
    @NonNull
    public final MediaRepository mediaRepository;
    @NonNull
    public final LoginRepository loginRepository;

    public DownloadUseCase(@NonNull final EventBus eventBus, @NonNull final DownloadingSongRepository downloadingSongRepository, @NonNull final MediaRepository mediaRepository, @NonNull final LoginRepository loginRepository) {
        super();
        this.eventBus = eventBus;
        this.downloadingSongRepository = downloadingSongRepository;
        this.mediaRepository = mediaRepository;
        this.loginRepository = loginRepository;
    }

    @NonNull
    public abstract List<ContentItem> getDownloadItems();

    @Override
    public void execute() {
        // Keep only the items that pass the check, then drop them from the downloading songs
        final List<ContentItem> items = new ArrayList<>();
        // getDownloadItems is called once per execute, and the filtered list keeps the source
        // order.
        for (final ContentItem item : this.getDownloadItems()) {
            if (SongDownloadChecker.shouldDownload(item, this.downloadingSongRepository, this.mediaRepository)) {
                items.add(item);
            }
        }

        // When nothing is kept, neither the repository nor the bus is touched, so no empty Removed
        // event is posted.
        if (!items.isEmpty()) {
            this.downloadingSongRepository.removeDownloadingSongs(items);
            // Posted only after removeDownloadingSongs returns, so subscribers reacting to the
            // event see the repository without these items.
            this.eventBus.post(new DownloadingSongEvent.Removed(items));
        }

    }

    @NonNull
    public final EventBus getEventBus() {
        return this.eventBus;
    }

    @NonNull
    public final DownloadingSongRepository getDownloadingSongRepository() {
        return this.downloadingSongRepository;
    }

    @NonNull
    public final MediaRepository getMediaRepository() {
        return this.mediaRepository;
    }

    @NonNull
    public final LoginRepository getLoginRepository() {
        return this.loginRepository;
    }
}
