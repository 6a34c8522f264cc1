/*
 * Imports KP2 playlist files that LismoManager finds into the local playlist repository as
 * my-local playlists. execute merges three sources of paths: paths still marked as syncing, paths
 * that failed before, and paths on real storages not yet scanned. It then imports each path in
 * turn. AppManager holds the state these steps share: the syncing and failed path sets, the
 * scanned storage ids and the imported playlist ids. setTargetStorageList must be called before
 * execute, because the storage scan loops over that list.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.LismoManager;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ImportLismoPlaylistUseCase extends UseCase {
    private static final String TAG = "ImportLismoPlaylistUseCase";
    private static final long IMPORT_DELAY = 3500; // 3.5s

    private MyLocalPlaylistRepository playlistRepository;
    private AppManager appManager;
    private LismoManager lismoManager;
    private List<StorageInfo> targetStorageList;

    @Inject
    public ImportLismoPlaylistUseCase(MyLocalPlaylistRepository playlistRepository, AppManager appManager, LismoManager lismoManager) {
        this.playlistRepository = playlistRepository;
        this.appManager = appManager;
        this.lismoManager = lismoManager;
    }

    /**
     * Scans only real storages whose id is not yet in AppManager's scanned set, and records each
     * id at once, so each storage is scanned one time. A path that later fails is retried through
     * the failed set rather than by a rescan.
     */
    private List<String> getNeedImportKP2InAllStorage() {
        List<String> listKP2 = new ArrayList<>();
        for (StorageInfo storageInfo : targetStorageList) {
            if (storageInfo.isReal()) {
                if (!isAlreadyImportLismoPlaylist(storageInfo)) {
                    listKP2.addAll(lismoManager.getKP2AbsoluteFilePaths(storageInfo));
                    appManager.addImportedLismoPlaylistStorage(storageInfo.id);
                }
            }
        }

        return listKP2;
    }

    private void importLismoPlaylist(String kPlaylistAbsolutePath) {
        Playlist playlist = new Playlist();
        ArrayList<TrackProperty> trackList = new ArrayList<>();
        try {
            lismoManager.getDetailPlaylistByPath(kPlaylistAbsolutePath, playlist, trackList);
            // A playlist whose id is already recorded as imported is skipped, but its path is
            // still dropped from the syncing and failed sets, so it is not picked up again.
            boolean isImportedLismoPlaylists = appManager.hasImportedLismoPlaylists(playlist.id);

            if (isImportedLismoPlaylists) {
                appManager.removeSyncingKP2AbsolutePath(kPlaylistAbsolutePath);
                appManager.removeFailedImportedKP2AbsolutePath(kPlaylistAbsolutePath);
                return;
            }

            KKDebug.i(TAG + ": start importing " + kPlaylistAbsolutePath);
            // When the repository already holds this id, the playlist gets a fresh id of "L"
            // followed by the current epoch milliseconds, e.g. "L1000" at 1000 ms, so it is stored
            // beside the existing playlist without clashing.
            boolean hasPlaylistId = playlistRepository.hasPlaylist(playlist.id);
            if (hasPlaylistId) {
                playlist.id = "L" + System.currentTimeMillis();
            }
            playlist.playlistType = PlaylistType.MY_LOCAL_PLAYLIST;
            if (playlistRepository.addPlaylist(playlist, true)) {
                playlistRepository.addTracks(playlist.id, trackList, true);
            }

            appManager.removeSyncingKP2AbsolutePath(kPlaylistAbsolutePath);
            appManager.removeFailedImportedKP2AbsolutePath(kPlaylistAbsolutePath);
            appManager.addImportedLismoPlaylist(playlist.id);

        } catch (Exception ex) {
            // An IllegalStateException leaves the path in the syncing set, while other exceptions
            // remove it. Either way the path goes into the failed set, which execute reads back,
            // so it is retried on the next run.
            if (!(ex instanceof IllegalStateException)) {
                appManager.removeSyncingKP2AbsolutePath(kPlaylistAbsolutePath);
            }
            appManager.addFailedImportedKP2AbsolutePath(kPlaylistAbsolutePath);
            KKDebug.w(TAG, "Fail to import " + kPlaylistAbsolutePath + ", " + ex.getMessage());
            KKDebug.w(TAG, "SyncingKP2AbsolutePaths: " + appManager.getSyncingKP2AbsolutePaths().toString());
            KKDebug.w(TAG, "FailedImportedKP2AbsolutePaths: " + appManager.getFailedImportedKP2AbsolutePaths().toString());
            KKDebug.w(TAG, "ImportedLismoPlaylistStorage: " + appManager.getImportedLismoPlaylistStorage().toString());
            KKDebug.e(ex);
        }

    }

    private boolean isAlreadyImportLismoPlaylist(StorageInfo storageInfo) {
        Set<String> importedStorages = appManager.getImportedLismoPlaylistStorage();
        return importedStorages.contains(storageInfo.id);
    }

    @Override
    public UseCaseConfig config() {
        return new UseCaseParamsBuilder()
                .addTag(this.getClass().getSimpleName())
                .delay(IMPORT_DELAY)
                .lock("IMPORT_LISMO_PLAYLIST_LOCK")
                .priority(UseCasePriority.MID)
                .build();
    }

    @Override
    public void execute() {
        // A HashSet merges the sources, so a path that is both syncing and failed, or is also
        // found by the scan, is imported only once.
        Set<String> needImportKPList = new HashSet<>();
        for(String path : appManager.getSyncingKP2AbsolutePaths()) {
            needImportKPList.add(path);
        }
        for(String path : appManager.getFailedImportedKP2AbsolutePaths()) {
            needImportKPList.add(path);
        }
        needImportKPList.addAll(getNeedImportKP2InAllStorage());
        // The syncing set is replaced by the full work list before any import starts. Each
        // finished import removes its path, so paths not yet reached stay syncing and are picked
        // up by the next execute.
        appManager.clearSyncingKP2AbsolutePaths();
        appManager.addSyncingKP2AbsolutePaths(needImportKPList);

        for (String absoluteFilePath : needImportKPList) {
            importLismoPlaylist(absoluteFilePath);
        }
    }

    public void setTargetStorageList(List<StorageInfo> targetStorageList) {
        this.targetStorageList = targetStorageList;
    }
}
