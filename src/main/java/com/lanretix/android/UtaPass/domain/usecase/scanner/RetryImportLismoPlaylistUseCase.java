/*
 * Runs a one-off retry of the Lismo playlist import, gated by a flag held in AppManager. It first
 * wipes the record of which storages and playlists were already imported, then clears the flag,
 * registers itself as an active scan and hands every storage from StorageRepository to
 * ImportLismoPlaylistUseCase. The run is tagged with the class's simple name, a named lock and mid
 * priority.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;

import java.util.List;

import javax.inject.Inject;

public class RetryImportLismoPlaylistUseCase extends UseCase {
    private AppManager appManager;
    private ImportLismoPlaylistUseCase importLismoPlaylistUseCase;
    private StorageRepository storageRepository;

    @Inject
    public RetryImportLismoPlaylistUseCase(AppManager appManager, StorageRepository storageRepository, ImportLismoPlaylistUseCase importLismoPlaylistUseCase) {
        this.appManager = appManager;
        this.storageRepository = storageRepository;
        this.importLismoPlaylistUseCase = importLismoPlaylistUseCase;
    }

    @Override
    public UseCaseConfig config() {
        return new UseCaseParamsBuilder()
                .addTag(this.getClass().getSimpleName())
                .lock("IMPORT_LISMO_PLAYLIST_LOCK")
                .priority(UseCasePriority.MID)
                .build();
    }

    @Override
    public void execute() {
        // When the flag is false, execute does nothing at all, so a second call after a retry is a
        // no-op until the flag is set again.
        if (appManager.isEnableRetryImportLismoPlaylist()) {
            try {
                resetAlreadyImportedPlaylists();

                // The flag is cleared before the import runs, so even a failing import will not be
                // retried automatically.
                appManager.setEnableRetryImportLismoPlaylist(false);
                appManager.plusScanProcess(String.valueOf(hashCode()));
                List<StorageInfo> storageList = storageRepository.getAllStorage();
                importLismoPlaylistUseCase.setTargetStorageList(storageList);
                importLismoPlaylistUseCase.execute();
            } finally {
                // The finally block ends the scan registration even when the storage lookup or the
                // import throws, keyed by the same hashCode string.
                appManager.subScanProcess(String.valueOf(hashCode()));
            }
        }
    }

    /**
     * Removes each current storage id from the imported-storage record and then clears the
     * imported playlist list, so the import treats everything as new.
     */
    private void resetAlreadyImportedPlaylists() {
        List<StorageInfo> storageList = storageRepository.getAllStorage();
        for (StorageInfo storageInfo : storageList) {
            appManager.removeImportedLismoPlaylistStorage(storageInfo.id);
        }
        appManager.clearImportedLismoPlaylists();
    }
}
