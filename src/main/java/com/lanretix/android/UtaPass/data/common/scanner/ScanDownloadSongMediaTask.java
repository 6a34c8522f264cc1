/*
 * Turns one downloaded song into a LocalAudio track and reports it to the listener without reading
 * the file. The Builder sets the file path, the source TrackProperty and the listener, and scan
 * needs all three set because it dereferences each one.
 */
package com.lanretix.android.UtaPass.data.common.scanner;

import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

import java.util.Collections;

public class ScanDownloadSongMediaTask extends ScanMediaTask {

    private TrackProperty trackProperty;
    private FilePath filePath;

    public void scan() {
        TrackInfo localAudio = new LocalAudio();
        MimeType kmaMimeType = new MimeType(1, "audio/kma");
        // The MIME type is fixed to audio/kma. Content authority, encrypted song id and content id
        // are copied from the given property, while the path comes from setFilePath.
        localAudio.property = new TrackProperty(kmaMimeType, trackProperty.contentAuthority,
                filePath, -1L,
                trackProperty.encryptedSongId, trackProperty.contentId);

        // The track is reported as the only batch and the last one, under the mount point of the
        // file's storage.
        this.listener.onScanNewTracks(true, localAudio.property.filePath.storage.mountPoint, Collections.singletonList(localAudio), "audio");
    }

    public void setFilePath(FilePath filePath) {
        this.filePath = filePath;
    }

    public void setTrackProperty(TrackProperty trackProperty) {
        this.trackProperty = trackProperty;
    }

    public static class Builder {

        private ScanDownloadSongMediaTask scanDownloadSongMediaTask;

        {
            // The task is created once per Builder, so build returns the same instance every time
            // and each setter replaces the earlier value.
            scanDownloadSongMediaTask = new ScanDownloadSongMediaTask();
        }

        public Builder filePath(FilePath filePath) {
            scanDownloadSongMediaTask.setFilePath(filePath);
            return this;
        }

        public Builder listener(Listener listener) {
            scanDownloadSongMediaTask.setListener(listener);
            return this;
        }

        public Builder trackProperty(TrackProperty trackProperty) {
            scanDownloadSongMediaTask.setTrackProperty(trackProperty);
            return this;
        }

        public ScanDownloadSongMediaTask build() {
            return scanDownloadSongMediaTask;
        }
    }
}
