/*
 * Scans one private file path and adds every track the scanner reports to MediaRepository. Each
 * track first passes through the LISMO metadata step, the downloaded-info step and the
 * private-track step, all sharing one per-track map. A result code for each file is then reported
 * to the IDownloadListListener held in that file's DownloadedTrackInfo, and the stored info is
 * deleted. If scanPrivateTrack itself throws, execute() reports the failure code through the
 * DownloadedTrackInfo given by the setter instead. The caller must set absoluteFilePath and
 * downloadedTrackInfo before execute().
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import android.os.RemoteException;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.common.scanner.UtaPassMediaScanner;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.model.DownloadedTrackInfo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.repository.lismo.downloadinfo.DownloadInfoRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByDownloadedInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByLISMOMetadataRetrieverUseCase;
import com.lanretix.android.imp.downloadlist.IDownloadListListener;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class ScanLISMODRMUseCase extends UseCase {
    private final AppManager appManager;
    private final UtaPassMediaScanner scanner;
    private final MediaRepository mediaRepository;
    private final StorageRepository storageRepository;
    private final DownloadInfoRepository downloadInfoRepository;
    private final ProcessTrackTool processTrackTool;
    private final Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider;
    private final Provider<ProcessTrackByDownloadedInfoUseCase> processTrackByDownloadedInfoUseCaseProvider;

    /**
     * Path passed to the scanner; on a scan exception it is also the key for reporting and
     * deleting the stored info.
     */
    private String absoluteFilePath;
    /**
     * Read only in execute()'s catch block; the per-track path looks up its own copy from
     * DownloadInfoRepository.
     */
    private DownloadedTrackInfo downloadedTrackInfo;

    private final UtaPassMediaScanner.Listener mediaScannerListener = new UtaPassMediaScanner.Listener() {
        @Override
        public void onScanStart(String scanType, String storage) {

        }

        @Override
        public void onScanComplete(String scanType, String storage) {

        }

        @Override
        public void onScanNewTracks(boolean isScanForDownload, String storage, List<TrackInfo> trackInfos, String scannedByType) {
            // Looked up once per callback from the mount point and shared by every track in the
            // batch.
            StorageInfo storageInfo = storageRepository.getStorageByMountPoint(storage);

            // Tracks are handled one by one, so an exception on one track reports a failure for
            // that file and the loop moves on to the next.
            for (TrackInfo trackInfo : trackInfos) {
                HashMap<String, Object> tmpData = new HashMap<>();

                try {
                    // Order matters: each later step and addTrack read what earlier steps left in
                    // tmpData.
                    processTrackTool.processByLISMOMetadataRetriever(processTrackByLISMOMetadataRetrieverUseCaseProvider.get(), trackInfo, tmpData);
                    processTrackTool.processByDownloadedInfoUseCase(processTrackByDownloadedInfoUseCaseProvider.get(), trackInfo, tmpData);
                    processTrackTool.processPrivateTrack(trackInfo, tmpData);
                    mediaRepository.addTrack(storageInfo, trackInfo, tmpData, false);

                    // Code -1 is sent only after addTrack returns.
                    tryReportResultForSaveToLismoDb(-1, trackInfo.property.filePath.absoluteFilePath);

                } catch (Exception e) {
                    // Any exception from the three steps or the add sends code 29 for this track
                    // instead.
                    tryReportResultForSaveToLismoDb(29, trackInfo.property.filePath.absoluteFilePath);
                }
            }
        }

        // Looks up the stored DownloadedTrackInfo by the track's file path. It calls that entry's
        // listener with the given code and nonDRMMmid, then deletes the entry whether or not the
        // report got through.
        private void tryReportResultForSaveToLismoDb(int scanUseCaseAsyncTaskResultCode, String filePath) {
            DownloadedTrackInfo downloadedTrackInfo = downloadInfoRepository.getDownloadedTrackInfo(filePath);

            if (downloadedTrackInfo.iDownloadListListener != null) {
                String nonDRMMmid = downloadedTrackInfo.downloadedBundle.nonDRMMmid;

                try {
                    KKDebug.i(TAG, "onResultForSaveToLismoDb(" + scanUseCaseAsyncTaskResultCode + "," + nonDRMMmid + ")");
                    downloadedTrackInfo.iDownloadListListener.onResultForSaveToLismoDb(nonDRMMmid, scanUseCaseAsyncTaskResultCode, filePath);
                } catch (RemoteException e) {
                    KKDebug.e(TAG, "failed to report result to EMD (" + nonDRMMmid + ")");
                    e.printStackTrace();
                }
            } else KKDebug.e(TAG, "null IDownloadListListener");

            // Runs on every path through this method.
            downloadInfoRepository.deleteDownloadedTrackInfo(filePath);
        }

        @Override
        public void onScanRemoveTracks(String storage, List<String> absoluteFilePaths, String scannedByType) {

        }
    };

    @Inject
    public ScanLISMODRMUseCase(AppManager appManager, UtaPassMediaScanner scanner, MediaRepository mediaRepository, StorageRepository storageRepository, DownloadInfoRepository downloadInfoRepository, ProcessTrackTool processTrackTool, Provider<ProcessTrackByLISMOMetadataRetrieverUseCase> processTrackByLISMOMetadataRetrieverUseCaseProvider, Provider<ProcessTrackByDownloadedInfoUseCase> processTrackByDownloadedInfoUseCaseProvider) {
        this.appManager = appManager;
        this.scanner = scanner;
        this.mediaRepository = mediaRepository;
        this.storageRepository = storageRepository;
        this.downloadInfoRepository = downloadInfoRepository;
        this.processTrackTool = processTrackTool;
        this.processTrackByLISMOMetadataRetrieverUseCaseProvider = processTrackByLISMOMetadataRetrieverUseCaseProvider;
        this.processTrackByDownloadedInfoUseCaseProvider = processTrackByDownloadedInfoUseCaseProvider;
    }

    @Override
    public UseCaseConfig config() {
        // Shares its lock name with ScanDownloadedSongUseCase.
        return new UseCaseParamsBuilder().addTag(getClass().getSimpleName())
                .lock("SCAN_TRACKS_LOCK")
                .priority(50)
                .build();
    }

    @Override
    public void execute() {
        // Keyed by hashCode, matching the subScanProcess call after the try block.
        appManager.plusScanProcess(String.valueOf(hashCode()));

        try {
            scanner.scanPrivateTrack(absoluteFilePath, mediaScannerListener);
        } catch (Exception e) {
            e.printStackTrace();
            // The catch uses the setter-supplied info, so downloadedTrackInfo must be set even
            // though it is unused when the scan succeeds.
            IDownloadListListener iDownloadListListener = downloadedTrackInfo.iDownloadListListener;

            if (iDownloadListListener != null) try {
                // Sends code 29, the same failure code the per-track path uses.
                iDownloadListListener.onResultForSaveToLismoDb(downloadedTrackInfo.downloadedBundle.nonDRMMmid, 29, absoluteFilePath);
                KKDebug.e(TAG, "scanPublicTracks error reported");
            } catch (RemoteException e2) {
                e2.printStackTrace();
                KKDebug.e(TAG, "scanPublicTracks error not reported");
            } else KKDebug.e(TAG, "null IDownloadListListener");

            // Deletes the stored info under the same path that was scanned.
            downloadInfoRepository.deleteDownloadedTrackInfo(absoluteFilePath);
        }

        // Sits after the catch rather than in a finally, so it is reached when the scan returns or
        // its exception is handled above.
        appManager.subScanProcess(String.valueOf(hashCode()));
        KKDebug.i(TAG, "finishing ScanLISMODRMUseCase - " + hashCode());
    }

    public void setAbsoluteFilePath(String absoluteFilePath) {
        this.absoluteFilePath = absoluteFilePath;
    }

    public void setDownloadedTrackInfo(DownloadedTrackInfo downloadedTrackInfo) {
        this.downloadedTrackInfo = downloadedTrackInfo;
    }
}
