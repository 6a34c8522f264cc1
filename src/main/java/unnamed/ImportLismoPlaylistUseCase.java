/*
 * Imports playlist files found on mounted storages into the local playlist repository, tracking
 * each file path through syncing, processed and failed lists kept by AppManager. setItems must be
 * called with the storages before execute. execute merges paths still syncing from earlier runs,
 * paths that failed before, and paths found on storages not yet scanned, marks all of them as
 * syncing and imports each one. A storage is scanned only once because collectNewItems records its
 * id, and a path leaves the syncing list only when its import finishes without an exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

/**
 * 匯入Lismo播放清單.
 */
public class ImportLismoPlaylistUseCase extends BaseUseCase {
    public static final String TAG = "ImportLismoPlaylistUseCase";
    /**
     * Given to the request config as its timeout, in milliseconds.
     */
    public static final long LOCK_TIMEOUT_MS = 3500L;

    public MyLocalPlaylistRepository repository;
    public AppManager storage;
    public PlaylistFileImporter importer;
    public List<StorageInfo> pendingItems;

    @Inject
    public ImportLismoPlaylistUseCase(MyLocalPlaylistRepository repository,
                                      AppManager storage,

                                      PlaylistFileImporter importer) {
        this.repository = repository;
        this.storage = storage;
        this.importer = importer;
    }

    @Override
    public UseCaseConfig buildDefaultParams() {
        return new RequestBuilder2()
                .addTag(getClass().getSimpleName())
                .setTimeoutMillis(LOCK_TIMEOUT_MS)
                .setName("IMPORT_LISMO_PLAYLIST_LOCK")
                .setSourceCode(50)
                .build();
    }

    @Override
    public void execute() {
        // The set drops paths that come from more than one source, so a file that is both syncing
        // and failed is imported once per run.
        Set<String> allPendingKP2 = new HashSet<>();
        allPendingKP2.addAll(storage.getSyncingKp2AbsolutePaths());
        allPendingKP2.addAll(storage.getFailedImportedKp2AbsolutePaths());

        List<String> newKP2 = collectNewItems();
        allPendingKP2.addAll(newKP2);
        // Failed paths are cleared only after being copied into the set; any path that fails again
        // is added back by importPlaylist.
        storage.clearFailedImportedKp2AbsolutePaths();
        storage.addSyncingKp2AbsolutePaths(allPendingKP2);

        for (String absolutePath : allPendingKP2) {
            importPlaylist(absolutePath);
        }
    }

    public final List<String> collectNewItems() {
        List<String> accumulate = new ArrayList<>();
        // Throws NullPointerException if setItems was never called.
        for (StorageInfo item : pendingItems) {
            // Unmounted storages are skipped without being recorded, so they are scanned on a
            // later run once they are mounted.
            if (!item.isMounted() || isAlreadyImported(item)) {
                continue;
            }

            List k2 = importer.findPlaylistPaths(item);
            accumulate.addAll(k2);
            // The id is recorded even when findPlaylistPaths returns no paths, so that storage is
            // skipped on later runs.
            storage.addImportedLismoPlaylistStorage(item.id);
        }
        return accumulate;
    }

    public final boolean isAlreadyImported(StorageInfo item) {
        return storage.getImportedLismoPlaylistStorage().contains(item.id);
    }

    public final void importPlaylist(String kp2AbsolutePath) {
        Playlist playlist = new Playlist();
        final ArrayList<ContentItem> lismo2Assets = new ArrayList<ContentItem>();

        try {
            importer.readPlaylist(kp2AbsolutePath, playlist, lismo2Assets);

            // A playlist whose id was imported before is only marked processed and removed from
            // syncing, with no repository writes.
            if (storage.isPlaylistImported(playlist.id)) {
                storage.addProcessedKp2AbsolutePath(kp2AbsolutePath);
                storage.removeSyncingKp2AbsolutePath(kp2AbsolutePath);
                return;
            }

            KKDebug.i(TAG + ": start importing " + kp2AbsolutePath);

            boolean exist = repository.hasPlaylist(playlist.id);

            // The replacement id is "L" followed by the current time in milliseconds, and
            // addTracks and addImportedPlaylist both use that new id.
            if (exist) { // Give the playlist a new id when its id is already taken
                playlist.id = "L" + System.currentTimeMillis();
            }
            playlist.importStatus = 1;

            boolean success = repository.addPlaylist(playlist, true);

            // Tracks are added only when addPlaylist succeeds, but the path is marked processed
            // and the playlist id imported either way.
            if (success) {
                repository.addTracks(playlist.id, lismo2Assets, true);
            }

            // Save processed file path.
            storage.addProcessedKp2AbsolutePath(kp2AbsolutePath);
            storage.removeSyncingKp2AbsolutePath(kp2AbsolutePath);
            storage.addImportedPlaylist(playlist.id);
        } catch (Exception e) {
            // An IllegalStateException keeps the path out of the processed list while any other
            // exception marks it processed; in both cases the path stays syncing and is recorded
            // as failed, so the next execute tries it again.
            if (!(e instanceof IllegalStateException)) {
                storage.addProcessedKp2AbsolutePath(kp2AbsolutePath);
            }

            storage.addFailedImportedKp2AbsolutePath(kp2AbsolutePath);

            KKDebug.w(TAG, "Fail to import " + kp2AbsolutePath + ", " + e.getMessage());
            KKDebug.w(TAG, "SyncingKP2AbsolutePaths: " + storage.getSyncingKp2AbsolutePaths().toString());
            KKDebug.w(TAG, "FailedImportedKP2AbsolutePaths: " + storage.getFailedImportedKp2AbsolutePaths().toString());
            KKDebug.w(TAG, "ImportedLismoPlaylistStorage: " + storage.getImportedLismoPlaylistStorage().toString());
            KKDebug.e(e);
        }
    }

    public void setItems(List<StorageInfo> mountPointInfos) {
        pendingItems = mountPointInfos;
    }
}
