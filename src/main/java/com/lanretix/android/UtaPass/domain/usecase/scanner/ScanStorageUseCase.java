/*
 * A use case whose execute() asks the storage repository for all storage and keeps no returned
 * value, so any effect comes from inside getAllStorage().
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class ScanStorageUseCase extends UseCase {

    private StorageRepository storageRepository;

    @Inject
    public ScanStorageUseCase(StorageRepository storageRepository) {
        this.storageRepository = storageRepository;
    }

    @Override
    public void execute() {
        storageRepository.getAllStorage();
    }
}
