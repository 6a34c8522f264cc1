/*
 * Scans one downloaded file and registers the first track the scanner reports for it. execute()
 * brackets the scan with AppManager's scan-process counters and hands mediaScannerListener to
 * UtaPassMediaScanner. For that track, onScanNewTracks runs two processing steps that fill one
 * shared map, adds the track to MediaRepository, and clears its pending-download and downloading
 * records. It then posts a scan success or scan error event on the EventBus. setFilePath and
 * setTrackProperty must be called before execute(), because both the scan call and the listener
 * read those fields.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.common.scanner.UtaPassMediaScanner;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.event.ScanEvent;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfoRepository;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder;
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByDownloadedSongInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackBySongInfoUseCase;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class ScanDownloadedSongUseCase extends UseCase {

    private final EventBus eventBus;
    private final AppManager appManager;
    private final UtaPassMediaScanner scanner;
    private final MediaRepository mediaRepository;
    private final ProcessTrackTool processTrackTool;
    private final LoginRepository loginRepository;
    private final Provider<ProcessTrackBySongInfoUseCase> processTrackBySongInfoUseCaseProvider;
    private final Provider<ProcessTrackByDownloadedSongInfoUseCase> processTrackByDownloadedSongInfoUseCase;
    private final DownloadSongInfoRepository downloadSongInfoRepository;
    private final DownloadingSongRepository downloadingSongRepository;

    /**
     * Set by the caller before execute(); passed to the scanner and used as the payload of every
     * ScanEvent this use case posts.
     */
    private FilePath filePath;
    /**
     * Also set before execute(); besides the scanner and the events, its contentAuthority feeds
     * the downloaded-song processing step.
     */
    private TrackProperty trackProperty;

    /**
     * Only onScanNewTracks does any work; the start, complete and remove callbacks are left empty.
     */
    private final UtaPassMediaScanner.Listener mediaScannerListener = new UtaPassMediaScanner.Listener() {
        @Override
        public void onScanStart(String scanType, String storage) {

        }

        @Override
        public void onScanComplete(String scanType, String storage) {

        }

        @Override
        public void onScanNewTracks(boolean isScanForDownload, String storage, List<TrackInfo> trackInfos, String scannedByType) {
            // Only the first reported track is used; an empty list throws here, before the try, so
            // no error event is posted in that case.
            TrackInfo trackInfo = trackInfos.get(0);
            // A fresh map per callback carries intermediate values from the two processing steps
            // into addTrack, so the steps must run before the add.
            HashMap<String, Object> tmpData = new HashMap<>();

            try {
                processTrackTool.processBySongInfoUseCase(processTrackBySongInfoUseCaseProvider.get(), trackInfo, tmpData);
                // Runs after the song-info step so it can see what that step put in tmpData; the
                // content authority comes from this use case's trackProperty, not from the scanned
                // track.
                processTrackTool.processByDownloadedSongInfoUseCase(processTrackByDownloadedSongInfoUseCase.get(), trackInfo, tmpData, trackProperty.contentAuthority);
                // The storage comes from the scanned track's own file path, not from the filePath
                // field.
                mediaRepository.addTrack(trackInfo.property.filePath.storage, trackInfo, tmpData, false);
                // The cleanup calls run only after addTrack returns, so a failed add leaves the
                // download records in place.
                downloadSongInfoRepository.removeDownloadSongInfo(trackInfo.property.encryptedSongId);
                downloadingSongRepository.completeDownloadingSong(trackInfo.property);

                // The event carries the fields set on this use case rather than the scanned
                // TrackInfo.
                eventBus.post(ScanEvent.scanSuccess(filePath, trackProperty));

            } catch (Exception e) {
                // Any exception from the steps above is logged and turned into an error event
                // instead of leaving the callback.
                KKDebug.w("Failed to scan the my uta. Error message: " + e.getMessage());
                eventBus.post(ScanEvent.scanError(filePath, trackProperty));
            }
        }

        @Override
        public void onScanRemoveTracks(String storage, List<String> absoluteFilePaths, String scannedByType) {

        }
    };

    /**
     * The two processing use cases arrive as Providers, and get() is called on them inside each
     * callback rather than here.
     */
    @Inject
    public ScanDownloadedSongUseCase(EventBus eventBus, AppManager appManager, UtaPassMediaScanner scanner, MediaRepository mediaRepository, ProcessTrackTool processTrackTool, Provider<ProcessTrackBySongInfoUseCase> processTrackBySongInfoUseCaseProvider, Provider<ProcessTrackByDownloadedSongInfoUseCase> processTrackByDownloadedSongInfoUseCase, DownloadSongInfoRepository downloadSongInfoRepository, DownloadingSongRepository downloadingSongRepository, LoginRepository loginRepository) {
        this.eventBus = eventBus;
        this.appManager = appManager;
        this.scanner = scanner;
        this.mediaRepository = mediaRepository;
        this.processTrackTool = processTrackTool;
        this.processTrackBySongInfoUseCaseProvider = processTrackBySongInfoUseCaseProvider;
        this.processTrackByDownloadedSongInfoUseCase = processTrackByDownloadedSongInfoUseCase;
        this.downloadSongInfoRepository = downloadSongInfoRepository;
        this.downloadingSongRepository = downloadingSongRepository;
        this.loginRepository = loginRepository;
    }

    @Override
    public UseCaseConfig config() {
        // Uses the same lock name as ScanLISMODRMUseCase, so both use cases are tied to one lock.
        return new UseCaseParamsBuilder().addTag(getClass().getSimpleName())
                .lock("SCAN_TRACKS_LOCK")
                .priority(UseCasePriority.MID)
                .build();
    }

    @Override
    public void execute() {
        // The string form of hashCode keys this run; the same key must reach subScanProcess below.
        appManager.plusScanProcess(String.valueOf(hashCode()));
        try {
            scanner.scanDownloadedTrack(filePath, trackProperty, mediaScannerListener);
        } finally {
            // In a finally block, so the count is released even if the scan throws.
            appManager.subScanProcess(String.valueOf(hashCode()));
        }
        // Reached only when scanDownloadedTrack returns normally; a thrown exception skips the
        // notification and propagates.
        notifySuccessListener();
    }

    public void setFilePath(FilePath filePath) {
        this.filePath = filePath;
    }

    public void setTrackProperty(TrackProperty trackProperty) {
        this.trackProperty = trackProperty;
    }
}
