/*
 * Reports the size of the injected Database2 store: each execute call reads count() once and hands
 * the result straight to notifySuccess.
 */
package unnamed;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DownloadedSongsCountTask extends BaseUseCase {
    @NotNull
    public final Database2 downloadedSongsStore;

    @Inject
    public DownloadedSongsCountTask(@NotNull Database2 orderDownloadedSongsDataStore) {
        // Throws at once if the store is null, naming the parameter in the error.
        Intrinsics.checkNotNullParameter(orderDownloadedSongsDataStore, "orderDownloadedSongsDataStore");
        super();
        this.downloadedSongsStore = orderDownloadedSongsDataStore;
    }

    @Override
    public void execute() {
        notifySuccess(downloadedSongsStore.count());
    }
}
