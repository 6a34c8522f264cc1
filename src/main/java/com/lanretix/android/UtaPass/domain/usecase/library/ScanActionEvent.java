/*
 * Models scan requests as a small class family. Each subclass sets the inherited action code in
 * its private constructor, and the static factory methods are the only way outside code can create
 * those subclasses. The factories return the base type, so code reading an event checks action and
 * then casts to reach the subclass fields.
 */
package com.lanretix.android.UtaPass.domain.usecase.library;

import com.lanretix.android.UtaPass.data.model.DownloadedTrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

public class ScanActionEvent {

    /**
     * The codes are not in factory order: KDR decryption is 6 and downloaded-song scanning is 5.
     */
    public static final int INITIAL_SCAN = 1;
    public static final int SCAN_LISMO_DRM = 2;
    public static final int SCAN_AND_DECRYPT_KDR_FILE = 6;
    public static final int SCAN_DOWNLOAD_SONG = 5;


    /**
     * Public and mutable; a plain ScanActionEvent built with the implicit constructor keeps the
     * default 0, which matches none of the codes.
     */
    public int action;

    static public ScanActionEvent initialScan() {
        return new InitialScan();
    }

    static public ScanActionEvent scanLISMODRM(TrackProperty trackProperty, DownloadedTrackInfo downloadedTrackInfo) {
        return new ScanLISMODRM(trackProperty, downloadedTrackInfo);
    }

    static public ScanActionEvent scanDownloadedSong(FilePath filePath, TrackProperty trackProperty) {
        return new ScanDownloadedSong(filePath, trackProperty);
    }


    static public ScanActionEvent scanAndDecryptKDRFile(boolean forceDecrypt) {
        return new ScanAndDecryptKDRFile(forceDecrypt);
    }

    /**
     * Private constructors stop outside code from creating subclasses directly, so the factories
     * above are the only way in.
     */
    public static class InitialScan extends ScanActionEvent {
        private InitialScan() {
            this.action = INITIAL_SCAN;
        }
    }

    public static class ScanLISMODRM extends ScanActionEvent {
        public TrackProperty trackProperty;
        public DownloadedTrackInfo downloadedTrackInfo;

        private ScanLISMODRM(TrackProperty trackProperty, DownloadedTrackInfo downloadedTrackInfo) {
            this.action = SCAN_LISMO_DRM;
            this.trackProperty = trackProperty;
            this.downloadedTrackInfo = downloadedTrackInfo;
        }
    }

    public static class ScanDownloadedSong extends ScanActionEvent {
        public FilePath filePath;
        public TrackProperty trackProperty;

        private ScanDownloadedSong(FilePath filePath, TrackProperty trackProperty) {
            this.action = SCAN_DOWNLOAD_SONG;
            this.filePath = filePath;
            this.trackProperty = trackProperty;
        }
    }

    public static class ScanAndDecryptKDRFile extends ScanActionEvent {
        /**
         * Copied from the factory argument; as a public field it can still be changed afterwards.
         */
        public boolean forceDecrypt;

        private ScanAndDecryptKDRFile(boolean forceDecrypt) {
            this.action = SCAN_AND_DECRYPT_KDR_FILE;
            this.forceDecrypt = forceDecrypt;
        }
    }
}
