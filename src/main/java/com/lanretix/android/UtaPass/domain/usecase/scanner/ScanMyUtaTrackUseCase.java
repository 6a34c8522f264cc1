/*
 * Scans one My Uta track and stores it in the media library. execute brackets the scanner call
 * with AppManager's scan-process counter and then signals success. The scanner reports back
 * through a listener in which only the new-tracks callback acts. That callback enriches the track
 * with two processing use cases, adds it to MediaRepository and posts a success or error ScanEvent
 * on the EventBus.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.common.scanner.UtaPassMediaScanner;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.event.ScanEvent;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByMyUtaDownloadInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackBySongInfoUseCase;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

public class ScanMyUtaTrackUseCase extends UseCase {
    private EventBus eventBus;
    private AppManager appManager;
    private UtaPassMediaScanner scanner;
    /**
     * filePath and trackProperty must be set before execute; they are passed to the scanner and
     * reused in every ScanEvent the listener posts.
     */
    private FilePath filePath;
    private TrackProperty trackProperty;
    private MediaRepository mediaRepository;
    private ProcessTrackTool processTrackTool;
    private Provider<ProcessTrackBySongInfoUseCase> processTrackBySongInfoUseCaseProvider;
    private Provider<ProcessTrackByMyUtaDownloadInfoUseCase> processTrackByMyUtaDownloadInfoUseCaseProvider;

    public ScanMyUtaTrackUseCase(
            EventBus eventBus,
            AppManager appManager,
            UtaPassMediaScanner scanner,
            MediaRepository mediaRepository,
            ProcessTrackTool processTrackTool,
            Provider<ProcessTrackBySongInfoUseCase> processTrackBySongInfoUseCaseProvider,
            Provider<ProcessTrackByMyUtaDownloadInfoUseCase> processTrackByMyUtaDownloadInfoUseCaseProvider) {
        this.eventBus = eventBus;
        this.appManager = appManager;
        this.scanner = scanner;
        this.mediaRepository = mediaRepository;
        this.processTrackTool = processTrackTool;
        this.processTrackBySongInfoUseCaseProvider = processTrackBySongInfoUseCaseProvider;
        this.processTrackByMyUtaDownloadInfoUseCaseProvider = processTrackByMyUtaDownloadInfoUseCaseProvider;
    }

    public void setFilePath(FilePath filePath) {
        this.filePath = filePath;
    }

    public void setTrackProperty(TrackProperty trackProperty) {
        this.trackProperty = trackProperty;
    }

    @Override
    public void execute() {
        // The counter is keyed by this object's hashCode string, and the finally block releases it
        // even if the scan throws.
        appManager.plusScanProcess(String.valueOf(this.hashCode()));
        try {
            scanner.scanMyUtaTrack(filePath, trackProperty, mediaScannerListener);
        } finally {
            appManager.subScanProcess(String.valueOf(this.hashCode()));
        }
        // Sits outside the finally, so it runs only when the scanner returns normally. Failures
        // inside the listener are caught there and reported as error events, so they do not stop
        // this call.
        notifySuccessListener();
    }

    private UtaPassMediaScanner.Listener mediaScannerListener = new UtaPassMediaScanner.Listener() {
        @Override
        public void onScanStart(String scanID, String scanNumber) {

        }

        @Override
        public void onScanNewTracks(boolean isFullScan, String scanID, List<TrackInfo> trackInfoList, String scanNumber) {
            // Only the first track is used, and the list must be non-empty, because get(0) runs
            // before the try.
            TrackInfo trackInfo = trackInfoList.get(0);
            // A single metadata map is shared by both processors in turn and then stored with the
            // track.
            HashMap<String, Object> extraMetadata = new HashMap<>();
            try {
                // A fresh use case comes from each provider on every callback, so no processing
                // state carries over between tracks.
                processTrackTool.processBySongInfoUseCase(
                        processTrackBySongInfoUseCaseProvider.get(),
                        trackInfo,
                        extraMetadata);
                processTrackTool.processByMyUtaDownloadInfoUseCase(
                        processTrackByMyUtaDownloadInfoUseCaseProvider.get(),
                        trackInfo,
                        extraMetadata);
                mediaRepository.addTrack(trackInfo.property.filePath.storage, trackInfo, extraMetadata, false);
                eventBus.post(ScanEvent.scanSuccess(filePath, trackProperty));
            } catch (Exception e) {
                KKDebug.w("Failed to scan the my uta. Error message: " + e.getMessage());
                eventBus.post(ScanEvent.scanError(filePath, trackProperty));
            }
        }

        @Override
        public void onScanRemoveTracks(String scanID, List<String> itemFilePath, String scanNumber) {

        }

        @Override
        public void onScanComplete(String scanID, String scanNumber) {

        }
    };
}
