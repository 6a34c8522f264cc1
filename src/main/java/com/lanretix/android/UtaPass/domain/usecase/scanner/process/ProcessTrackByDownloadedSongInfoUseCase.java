/*
 * Attaches streaming identifiers to a scanned track by looking up its encrypted song id in the
 * download-song repository. The caller sets the content authority and a ProcessResult, then calls
 * execute(). result ends false when no record exists or the record lacks a song id or an mtime,
 * and true when both have been stored.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner.process;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfo;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfoRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

public class ProcessTrackByDownloadedSongInfoUseCase extends UseCase {

    private DownloadSongInfoRepository downloadSongInfoRepository;
    /**
     * Stays 0 if setContentAuthority() is never called.
     */
    private int contentAuthority;
    private ProcessResult processResult;

    public ProcessTrackByDownloadedSongInfoUseCase(DownloadSongInfoRepository downloadSongInfoRepository) {
        this.downloadSongInfoRepository = downloadSongInfoRepository;
    }

    public void setContentAuthority(int contentAuthority) {
        this.contentAuthority = contentAuthority;
    }

    public void setProcessResult(ProcessResult processResult) {
        this.processResult = processResult;
    }

    @Override
    public void execute() {
        if (processResult == null || processResult.track == null || processResult.extraMetadata == null) {
            return;
        }


        DownloadSongInfo downloadSongInfo =
                downloadSongInfoRepository.getDownloadSongInfo(processResult.track.property.encryptedSongId);

        if (downloadSongInfo == null) {
            processResult.result = false;
            return;
        }

        // The authority is written before the checks below, so it stays on the track even when
        // those checks set result to false.
        processResult.track.property.contentAuthority = contentAuthority;

        try {
            if (downloadSongInfo.songId == -1L) {
                throw new Exception("Missing the song id");
            }
            // If the mtime check then fails, stream_song_id has already been put and stays in
            // extraMetadata.
            processResult.extraMetadata.put("stream_song_id", downloadSongInfo.songId);

            if (!TextUtil.isNotEmpty(downloadSongInfo.mtime)) {
                throw new Exception("Missing the mtime");
            }
            processResult.extraMetadata.put("mtime", downloadSongInfo.mtime);

            processResult.result = true;
        } catch (Exception e) {
            processResult.result = false;
        }
    }
}
