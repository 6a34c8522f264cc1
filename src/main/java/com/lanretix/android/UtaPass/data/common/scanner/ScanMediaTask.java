package com.lanretix.android.UtaPass.data.common.scanner;

import com.lanretix.android.UtaPass.data.model.TrackInfo;

import java.util.List;

public class ScanMediaTask {

    /**
     * Used by ScanMediaInStorageTask: at most 300 paths per removal callback and at most 100
     * tracks per insertion callback.
     */
    public static final int MAX_REMOVE_TRACK_COUNT = 300;
    public static final int MAX_SCAN_TRACK_COUNT = 100;

    /**
     * UtaPassMediaScanner sets this to null after every scan.
     */
    protected Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        /**
         * @param isLastBatch True if it is the last batch of the scanning progress, false otherwise.
         * @param contentType "video" or "audio"
         */
        void onScanNewTracks(boolean isLastBatch, String mountPoint, List<TrackInfo> needToAddTracks, String contentType);

        /**
         * @param contentType "video" or "audio"
         */
        void onScanRemoveTracks(String mountPoint, List<String> needToRemove, String contentType);
    }

}
