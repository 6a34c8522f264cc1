/*
 * Runs one step of track metadata processing and turns a failed step into an exception. Each
 * processBy method wraps the track and the caller's metadata map in a new ProcessResult, hands it
 * to the given use case and runs execute. It throws when the use case leaves result false, and it
 * logs before rethrowing. processPrivateTrack works differently: it fills gaps in the map from the
 * track's own fields and throws when a required value is absent from both.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.model.LocalVideo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessResult;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByDownloadedInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByDownloadedSongInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByLISMOMetadataDBUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByLISMOMetadataRetrieverUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackBySongInfoUseCase;

import java.util.Map;

import javax.inject.Inject;

public class ProcessTrackTool {
    private static final String TAG = ProcessTrackTool.class.getSimpleName();
    
    private AppManager appManager;

    @Inject
    public ProcessTrackTool(AppManager appManager) {
        this.appManager = appManager;
    }

    /**
     * A false result becomes a bare Exception with a null message, so the log shows "null".
     * Exceptions thrown by execute itself are logged with their own message and rethrown
     * unchanged.
     */
    public void processByDownloadedInfoUseCase(ProcessTrackByDownloadedInfoUseCase processTrackUseCase, TrackInfo localTrack, Map<String, Object> extractMetadata) throws Exception {
        try {
            ProcessResult result = new ProcessResult(localTrack, extractMetadata);
            processTrackUseCase.setProcessResult(result);
            processTrackUseCase.execute();
            if (!result.result) {
                throw new Exception();
            }
        } catch (Exception ex) {
            KKDebug.e(TAG, "Failed to process the track by downloadedInfo. Error message: " + ex.getMessage());
            throw ex;
        }
    }

    public void processByDownloadedSongInfoUseCase(ProcessTrackByDownloadedSongInfoUseCase processTrackUseCase, TrackInfo localTrack, Map<String, Object> extractMetadata, int contentAuthority) throws Exception {
        try {
            ProcessResult result = new ProcessResult(localTrack, extractMetadata);
            processTrackUseCase.setProcessResult(result);
            // Unlike the other steps, this one also passes the caller's content authority to the
            // use case before running it.
            processTrackUseCase.setContentAuthority(contentAuthority);
            processTrackUseCase.execute();
            if (!result.result) {
                throw new Exception();
            }
        } catch (Exception ex) {
            KKDebug.e(TAG, "Failed to process the track by my uta download info. Error message: " + ex.getMessage());
            throw ex;
        }
    }

    public void processByLISMOMetadataDB(ProcessTrackByLISMOMetadataDBUseCase processTrackUseCase, TrackInfo track, Map<String, Object> extractMetadata) throws Exception {
        try {
            // Reads the storage id through property, filePath and storage, so none of these may be
            // null.
            String storageId = track.property.filePath.storage.id;
            // Storages whose LISMO metadata is already recorded as imported skip this step
            // entirely. The use case is not run and no exception is thrown, so the track and map
            // pass through unchanged.
            if (!appManager.hasImportedLismoMetadataStorage(storageId)) {
                ProcessResult result = new ProcessResult(track, extractMetadata);
                processTrackUseCase.setProcessResult(result);
                processTrackUseCase.execute();
                if (!result.result) {
                    throw new Exception();
                }
            }
        } catch (Exception ex) {
            KKDebug.w(TAG, "Failed to process the track by LISMO metadata DB. Error message: " + ex.getMessage());
            throw ex;
        }
    }

    public void processByLISMOMetadataRetriever(ProcessTrackByLISMOMetadataRetrieverUseCase processTrackUseCase, TrackInfo localTrack, Map<String, Object> extractMetadata) throws Exception {
        try {
            ProcessResult result = new ProcessResult(localTrack, extractMetadata);
            processTrackUseCase.setProcessResult(result);
            processTrackUseCase.execute();
            if (!result.result) {
                throw new Exception();
            }
        } catch (Exception ex) {
            KKDebug.e(TAG, "Failed to process the track by LISMO metadata retriever. Error message: " + ex.getMessage());
            throw ex;
        }
    }

    public void processBySongInfoUseCase(ProcessTrackBySongInfoUseCase processTrackUseCase, TrackInfo localTrack, Map<String, Object> extractMetadata) throws Exception {
        try {
            ProcessResult result = new ProcessResult(localTrack, extractMetadata);
            processTrackUseCase.setProcessResult(result);
            processTrackUseCase.execute();
            if (!result.result) {
                throw new Exception();
            }
        } catch (Exception ex) {
            KKDebug.e(TAG, "Failed to process the track by song info. Error message: " + ex.getMessage());
            throw ex;
        }
    }

    public void processPrivateTrack(TrackInfo track, Map<String, Object> extractMetadata) throws Exception {
        // A key already in the map is kept as it is, and only missing keys are filled from the
        // track. The checks run in order, so a throw on a later key leaves the earlier keys
        // already added to the map.
        if (!extractMetadata.containsKey("mime_type_string")) {
            if (TextUtil.isEmpty(track.property.mimeType.mimeTypeString)) {
                throw new Exception("Missing the mime type string.");
            }
            extractMetadata.put("mime_type_string", track.property.mimeType.mimeTypeString);
        }
        if (!extractMetadata.containsKey("track_name")) {
            if (TextUtil.isEmpty(track.trackName)) {
                throw new Exception("Missing the track name.");
            }
            extractMetadata.put("track_name", track.trackName);
        }
        if (!extractMetadata.containsKey("duration")) {
            // Zero is treated as unknown, so a track whose duration is 0 and whose map lacks the
            // key is rejected.
            if (track.duration == 0) {
                throw new Exception("Missing the track duration.");
            }
            extractMetadata.put("duration", track.duration);
        }
        // Resolution is required only for video tracks. Such tracks must be LocalVideo instances,
        // or the cast below throws ClassCastException.
        if (!extractMetadata.containsKey("resolution") && track.property.isVideo()) {
            LocalVideo video = (LocalVideo) track;

            if (TextUtil.isEmpty(video.resolution)) {
                throw new Exception("Missing the video resolution.");
            }
            extractMetadata.put("resolution", video.resolution);
        }
    }
}
