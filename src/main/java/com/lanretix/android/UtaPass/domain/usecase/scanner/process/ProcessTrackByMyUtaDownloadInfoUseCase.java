/*
 * Fills in a scanned track's metadata from its stored My Uta download record, looked up by the
 * file's absolute path. The caller supplies a ProcessResult holding the track and a metadata map,
 * and the outcome is written back into that object.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner.process;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.repository.myuta.downloadinfo.MyUtaDownloadInfo;
import com.lanretix.android.UtaPass.data.repository.myuta.downloadinfo.MyUtaDownloadInfoRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.Map;

public class ProcessTrackByMyUtaDownloadInfoUseCase extends UseCase {
    private ProcessResult processResult;
    private MyUtaDownloadInfoRepository myUtaDownloadInfoRepository;

    public ProcessTrackByMyUtaDownloadInfoUseCase(
            MyUtaDownloadInfoRepository myUtaDownloadInfoRepository) {
        this.myUtaDownloadInfoRepository = myUtaDownloadInfoRepository;
    }

    public void setProcessResult(ProcessResult processResult) {
        this.processResult = processResult;
    }

    @Override
    public void execute() {
        // With any part missing, the method returns early and leaves result unchanged.
        if (processResult == null || processResult.track == null || processResult.extraMetadata == null) {
            return;
        }

        Map<String, Object> metadata = processResult.extraMetadata;
        MyUtaDownloadInfo myUtaDownloadInfo = myUtaDownloadInfoRepository.getMyUtaDownloadInfo(processResult.track.property.filePath.absoluteFilePath);
        if (myUtaDownloadInfo == null) {
            processResult.result = false;
            return;
        }

        // This is set before the field checks, so it stays on the track even when result ends up
        // false.
        processResult.track.property.contentAuthority = 65536;
        try {
            // -1 marks a missing song id. The throw leaves the map untouched, but if only mtime is
            // empty, stream_song_id has already been put when result becomes false.
            if (myUtaDownloadInfo.songId == -1L) {
                throw new Exception("Missing the song id");
            } else {
                metadata.put("stream_song_id", myUtaDownloadInfo.songId);
            }
            if (TextUtil.isNotEmpty(myUtaDownloadInfo.mtime)) {
                metadata.put("mtime", myUtaDownloadInfo.mtime);
            } else {
                throw new Exception("Missing the mtime");
            }

            processResult.result = true;
        } catch (Exception e) {
            processResult.result = false;
        }
    }
}
