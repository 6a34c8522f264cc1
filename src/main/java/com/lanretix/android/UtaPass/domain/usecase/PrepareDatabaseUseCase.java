/*
 * Runs a storage scan on the calling thread and then reports success with no data. If the scan
 * throws, the success notification is skipped.
 */
package com.lanretix.android.UtaPass.domain.usecase;

import com.lanretix.android.UtaPass.domain.usecase.scanner.ScanStorageUseCase;

public class PrepareDatabaseUseCase extends UseCase {

    private ScanStorageUseCase scanStorageUseCase;

    public PrepareDatabaseUseCase(ScanStorageUseCase scanStorageUseCase) {
        this.scanStorageUseCase = scanStorageUseCase;
    }

    @Override
    public void execute() {
        // Scan storage here
        scanStorageUseCase.execute();
        notifySuccessListener();
    }
}
