/*
 * Decides whether to show a notice about KDR files found on device storage, reporting a positive
 * result through notifySuccessListener and doing nothing otherwise. execute checks the
 * read-phone-state permission, then a preference flag, then scans each storage mount point for
 * matching files using KDRFilenameFilter; config sets how the UseCase base schedules it.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.allmusic;

import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;

import java.io.File;
import java.io.FilenameFilter;

import javax.inject.Inject;

public class CheckShowKDRFileFoundNoticeUseCase extends UseCase {
    private StorageRepository storageRepository;
    private PermissionManager permissionManager;
    private SystemPreference systemPreference;
    /**
     * Appended to each storage mount point by plain string concatenation, so it keeps its leading
     * slash.
     */
    public static final String KDR_DIR_PATH = "/LISMO/ef/e_op";

    @Inject
    public CheckShowKDRFileFoundNoticeUseCase(StorageRepository storageRepository,
                                              PermissionManager permissionManager,
                                              SystemPreference systemPreference) {
        this.storageRepository = storageRepository;
        this.permissionManager = permissionManager;
        this.systemPreference = systemPreference;
    }

    @Override
    public UseCaseConfig config() {
        // The tag is the simple class name; how the 1000 delay and MID priority are applied is
        // decided by the UseCase runner, not here.
        return new UseCaseParamsBuilder()
                .addTag(getClass().getSimpleName())
                .delay(1000L)
                .priority(UseCasePriority.MID)
                .build();
    }

    /**
     * Returns true at the first storage whose directory holds at least one matching file, and
     * false otherwise, including when getAllStorage is empty; listFiles gives null for an
     * unreadable or non-directory path, which counts as no files.
     */
    private boolean kdrFilesExists() {
        File dir;
        FilenameFilter kdrFilenameFilter = new KDRFilenameFilter();
        for (StorageInfo storageInfo : storageRepository.getAllStorage()) {
            dir = new File(storageInfo.mountPoint + KDR_DIR_PATH);
            if (dir.exists()) {
                File[] files = dir.listFiles(kdrFilenameFilter);
                if (files != null && files.length != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void execute() {
        /**
         * Set show notice if
         * 1. Don't have read phone state permission
         * 2. Check at the first time
         * 3. Having KDR files exists.
         */
        if (!permissionManager.hasGrantedReadPhoneStatePermission()
                && !systemPreference.isKDRFileFoundNoticeInteracted()
                && kdrFilesExists()) {
            // Reached only when all three checks pass; the && order means the storage scan runs
            // only after the cheaper permission and preference checks succeed.
            notifySuccessListener();
        }
    }

    public static final class KDRFilenameFilter implements FilenameFilter {
        @Override
        public boolean accept(File dir, String filename) {
            // Matches by lowercased name suffix, so "song.KDR" is accepted; any name ending in
            // those three letters passes, with or without a dot.
            return filename != null && filename.toLowerCase().endsWith("kdr");
        }
    }
}
