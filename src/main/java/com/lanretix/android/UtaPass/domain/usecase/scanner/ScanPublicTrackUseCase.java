/*
 * Scans every real storage volume for public audio and/or video tracks and records them in the
 * media repository. execute() registers a scan process with the app manager, submits a LISMO
 * playlist import, gives the scanner a proxy that reports already-stored file paths, then scans
 * each volume while excluding the other volumes' mount points. The scanner calls back into
 * mediaScannerListener, which enriches each new track through three processing use cases before
 * adding it, removes vanished tracks, and records the storage id when a scan completes. A second
 * playlist import is submitted after all scans, and success is reported only when the scan block
 * finishes without throwing.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.common.scanner.UtaPassMediaScanner;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByDownloadedInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByLISMOMetadataDBUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByLISMOMetadataRetrieverUseCase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class ScanPublicTrackUseCase extends UseCase {

    private static final String TAG = "ScanPublicTrackUseCase";
    private static final String IMPORT_LISMO_PLAYLIST = "IMPORT_LISMO_PLAYLIST";

    private final UseCaseExecutor useCaseExecutor;
    private final UtaPassMediaScanner scanner;
    private final TrackRepositoryProxy trackRepositoryProxy;
    private final StorageRepository storageRepository;
    private final MediaRepository mediaRepository;
    private final AppManager appManager;
    private final ProcessTrackTool processTrackTool;
    private final Provider<ImportLismoPlaylistUseCase> importLismoPlaylistUseCaseProvider;
    private final Provider<ProcessTrackByLISMOMetadataDBUseCase> processTrackByLISMOMetadataDBUseCaseProvider;
    private final Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider;
    private final Provider<ProcessTrackByDownloadedInfoUseCase> processTrackByDownloadedInfoUseCaseProvider;

    /**
     * Chooses what execute() scans: null, the default, scans both audio and video; "audio" or
     * "video" scans only that type; any other value matches neither check, so nothing is scanned.
     */
    private String contentType = null;

    @Inject
    public ScanPublicTrackUseCase(UseCaseExecutor useCaseExecutor,
                                  UtaPassMediaScanner scanner,
                                  StorageRepository storageRepository,
                                  MediaRepository mediaRepository,
                                  AppManager appManager,
                                  ProcessTrackTool processTrackTool,
                                  Provider<ImportLismoPlaylistUseCase> importLismoPlaylistUseCaseProvider,
                                  Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider,
                                  Provider<ProcessTrackByLISMOMetadataDBUseCase> processTrackByLISMOMetadataDBUseCaseProvider,
                                  Provider<ProcessTrackByDownloadedInfoUseCase> processTrackByDownloadedInfoUseCaseProvider) {
        this.useCaseExecutor = useCaseExecutor;
        this.scanner = scanner;
        this.storageRepository = storageRepository;
        this.mediaRepository = mediaRepository;
        this.appManager = appManager;
        this.processTrackTool = processTrackTool;
        this.importLismoPlaylistUseCaseProvider = importLismoPlaylistUseCaseProvider;
        this.processTrackByLISMOMetadataRetrieverUseCaseProvider = processTrackByLISMOMetadataRetrieverUseCaseProvider;
        this.processTrackByLISMOMetadataDBUseCaseProvider = processTrackByLISMOMetadataDBUseCaseProvider;
        this.processTrackByDownloadedInfoUseCaseProvider = processTrackByDownloadedInfoUseCaseProvider;

        // One proxy per use case, wrapping the same repository the listener writes to, so the
        // scanner compares against the tracks this use case records.
        trackRepositoryProxy = new TrackRepositoryProxy(mediaRepository);
    }

    @Override
    public UseCaseConfig config() {
        // Tagged with the simple class name and bound to the SCAN_TRACKS_LOCK lock at MID
        // priority.
        return new UseCaseParamsBuilder()
                .addTag(getClass().getSimpleName())
                .lock("SCAN_TRACKS_LOCK")
                .priority(UseCasePriority.MID)
                .build();
    }

    @Override
    public void execute() {
        // The hash code string is the key for this run; the finally block removes the same key, so
        // registration and removal stay paired even when a scan throws.
        appManager.plusScanProcess(String.valueOf(hashCode()));
        try {

        importLISMOPlaylist(storageRepository.getAllStorage());
        // Cancels whatever the executor holds under the IMPORT_LISMO_PLAYLIST tag, which is the
        // tag used by the submission just above.
        useCaseExecutor.cancelUseCaseByTag(IMPORT_LISMO_PLAYLIST);

        // The proxy must be set before any scanPublicTracks call, because it is how the scanner
        // learns which relative paths the repository already holds.
        scanner.setLocalMediaProxy(trackRepositoryProxy);

        List<StorageInfo> storageInfoList = storageRepository.getAllStorage();
        for (StorageInfo storageInfo : storageInfoList) {
            // Only real storages are scanned, but the exclusion list is built from the full list,
            // so a non-real volume that has a mount point is still excluded.
            if (storageInfo.isReal()) {
                // Example: with storages "/storage/emulated/0", "/storage/ABCD-1234" and the
                // stream storage "", scanning "/storage/emulated/0" excludes only
                // "/storage/ABCD-1234".
                List<String> excludeMountPoints = getExcludeMountPoints(storageInfo.mountPoint, storageInfoList);
                if (contentType == null || "audio".equals(contentType)) {
                    // Audio and video are separate passes over the same mount point, and both
                    // report through the shared listener.
                    scanner.scanPublicTracks(storageInfo.mountPoint, excludeMountPoints, "audio", mediaScannerListener);
                }

                if (contentType == null || "video".equals(contentType)) {
                    scanner.scanPublicTracks(storageInfo.mountPoint, excludeMountPoints, "video", mediaScannerListener);
                }
            }
        }

        // The storage list is fetched again, so this second import works on the storage state
        // after scanning.
        importLISMOPlaylist(storageRepository.getAllStorage());

        } finally {
            appManager.subScanProcess(String.valueOf(hashCode()));
        }

        // Outside the finally block: if the scan throws, success is not notified and the exception
        // propagates after the scan process is removed.
        notifySuccessListener();
    }

    /**
     * Returns every other non-empty mount point in list order; an entry equal to mountPoint is
     * left out.
     */
    private List<String> getExcludeMountPoints(String mountPoint, List<StorageInfo> storageInfoList) {
        List<String> result = new ArrayList<>();
        for (StorageInfo info : storageInfoList) {
            // The stream storage has no mount point (""): as a prefix it would exclude every file.
            if (!mountPoint.equals(info.mountPoint) && info.mountPoint != null && !info.mountPoint.isEmpty()) {
                result.add(info.mountPoint);
            }
        }
        return result;
    }

    /**
     * onScanStart does nothing; the other three callbacks each look up the storage by the reported
     * mount point before touching the repository.
     */
    private final UtaPassMediaScanner.Listener mediaScannerListener = new UtaPassMediaScanner.Listener() {
        @Override
        public void onScanStart(String mountPoint, String contentType) {

        }

        @Override
        public void onScanNewTracks(boolean first, String mountPoint, List<TrackInfo> mediaInfoList, String action) {
            StorageInfo storageInfo = storageRepository.getStorageByMountPoint(mountPoint);

            List<Pair<TrackInfo,Map<String,Object>>> data = new ArrayList<>();

            for (TrackInfo trackInfo : mediaInfoList) {
                // A fresh params map per track; the three processors receive the same map in
                // order: metadata retriever, then metadata DB, then downloaded info.
                Map<String,Object> params = new HashMap<>();
                // If any processor throws, the remaining ones are skipped for that track, and the
                // track is still added with whatever params were filled before the failure.
                try {
                    // Each processing use case provider is resolved inside the loop, once per
                    // track.
                    processTrackTool.processByLISMOMetadataRetriever(processTrackByLISMOMetadataRetrieverUseCaseProvider.get(), trackInfo, params);
                    processTrackTool.processByLISMOMetadataDB(processTrackByLISMOMetadataDBUseCaseProvider.get(), trackInfo, params);
                    processTrackTool.processByDownloadedInfoUseCase(processTrackByDownloadedInfoUseCaseProvider.get(), trackInfo, params);
                } catch (Exception e) {
                }
                data.add(new Pair<>(trackInfo, params));
            }

            // All tracks from one callback go to the repository in a single call; an empty
            // mediaInfoList gives an empty batch.
            mediaRepository.addTracks(storageInfo, data);
        }

        @Override
        public void onScanRemoveTracks(String mountPoint, List<String> publicFilePathList, String action) {
            StorageInfo storageInfo = storageRepository.getStorageByMountPoint(mountPoint);
            // Removal uses the file paths the scanner reports for that storage.
            mediaRepository.removeTracksByFilePath(storageInfo, publicFilePathList);
        }

        @Override
        public void onScanComplete(String mountPoint, String contentType) {
            StorageInfo storageInfo = storageRepository.getStorageByMountPoint(mountPoint);
            // Records the id of the storage whose scan just completed.
            appManager.addImportedLismoMetadataStorage(storageInfo.id);
        }
    };

    /**
     * Any failure while creating, configuring or submitting the import is printed and swallowed,
     * so execute() continues with scanning.
     */
    private void importLISMOPlaylist(List<StorageInfo> storageInfoList) {
        try {
            ImportLismoPlaylistUseCase useCase = importLismoPlaylistUseCaseProvider.get();
            useCase.setTargetStorageList(storageInfoList);
            useCaseExecutor.execute(useCase, TAG, IMPORT_LISMO_PLAYLIST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be set before execute() to have an effect; null restores scanning of both types.
     */
    public void setContentType(@Nullable String contentType) {
        this.contentType = contentType;
    }

    /**
     * Maps the scanner's content type to a media type flag and asks the repository for the
     * relative file paths it holds under that mount point.
     */
    public static class TrackRepositoryProxy implements UtaPassMediaScanner.LocalMediaProxy {
        private final MediaRepository mediaRepository;

        public TrackRepositoryProxy(MediaRepository mediaRepository) {
            this.mediaRepository = mediaRepository;
        }

        // media type flags: 1 for audio, 16 for video, 17 for both
        @Override
        public List<String> getSyncedTrackRelativeFilePaths(String mountPoint, List<String> excludeMountPoints, String contentType) {
            // Any content type other than "audio" or "video", null included, takes the combined
            // flag 17; the third argument, 257, is the same in every branch.
            if ("audio".equals(contentType)) {
                return mediaRepository.getTrackRelativeFilePaths(
                        mountPoint,
                        1,
                        257);
            } else if ("video".equals(contentType)) {
                return mediaRepository.getTrackRelativeFilePaths(
                        mountPoint,
                        16,
                        257);
            } else {
                return mediaRepository.getTrackRelativeFilePaths(
                        mountPoint,
                        17,
                        257);
            }
        }
    }
}
