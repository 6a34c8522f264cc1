/*
 * Models media-scan and playlist-import progress as events tagged by an integer action.
 * Constructors are private, so the static factories are the only way to build one. Local-track
 * results carry a TrackProperty, downloaded-song results add a FilePath, and the finish-import
 * event carries a playlist id. Payload fields exist only on the subclass that a factory picked, so
 * a receiver must check the runtime type before reading them.
 */
package com.lanretix.android.UtaPass.data.manager.event;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

public class ScanEvent {
    public static final int SCANNING = 1;
    public static final int SCAN_SUCCESS = 2;
    public static final int SCAN_ERROR = 3;
    public static final int IDLE = 4;
    public static final int START_IMPORT_LISMO_PLAYLIST = 5;
    public static final int FINISH_IMPORT_LISMO_PLAYLIST = 6;

    /**
     * Only the factories set this, so it always holds one of the six constants above.
     */
    public int action;

    public static ScanEvent scanning() {
        return new ScanEvent(SCANNING);
    }

    public static ScanEvent scanSuccess(TrackProperty trackProperty) {
        // The overloads are chosen by argument count: one argument yields ScanLocalResult, and two
        // (path plus property) yield ScanDownloadedSongResult.
        return new ScanLocalResult(SCAN_SUCCESS, trackProperty);
    }

    public static ScanEvent scanError(TrackProperty trackProperty) {
        return new ScanLocalResult(SCAN_ERROR, trackProperty);
    }

    public static ScanEvent scanSuccess(FilePath songFilePath, TrackProperty trackProperty) {
        return new ScanDownloadedSongResult(SCAN_SUCCESS, songFilePath, trackProperty);
    }

    public static ScanEvent scanError(FilePath songFilePath, TrackProperty trackProperty) {
        return new ScanDownloadedSongResult(SCAN_ERROR, songFilePath, trackProperty);
    }

    public static ScanEvent idle() {
        return new ScanEvent(IDLE);
    }

    public static ScanEvent startImportLismoPlaylist() {
        return new ScanEvent(START_IMPORT_LISMO_PLAYLIST);
    }

    /**
     * This is the only factory that sets playlistId.
     */
    public static ScanEvent finishImportLismoPlaylist(String playlistId) {
        return new ScanEvent(FINISH_IMPORT_LISMO_PLAYLIST, playlistId);
    }

    private ScanEvent(int action) {
        this.action = action;
    }

    public static class ScanLocalResult extends ScanEvent {
        public TrackProperty trackProperty;

        private ScanLocalResult(int action, TrackProperty trackProperty) {
            super(action);
            this.trackProperty = trackProperty;
        }
    }

    public static class ScanDownloadedSongResult extends ScanEvent {
        public FilePath filePath;
        public TrackProperty trackProperty;

        private ScanDownloadedSongResult(int action, FilePath filePath, TrackProperty trackProperty) {
            super(action);
            this.filePath = filePath;
            this.trackProperty = trackProperty;
        }
    }

    /**
     * Every other factory leaves this at its default of null.
     */
    public String playlistId;

    private ScanEvent(int action, String playlistId) {
        this.action = action;
        this.playlistId = playlistId;
    }

}
