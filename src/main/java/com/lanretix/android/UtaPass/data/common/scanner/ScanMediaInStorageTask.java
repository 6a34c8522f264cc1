package com.lanretix.android.UtaPass.data.common.scanner;

import com.lanretix.android.UtaPass.common.util.FileUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Compares the paths already synced with the paths now in one storage, then reports removals and
 * additions to the listener in fixed-size batches.
 */
abstract class ScanMediaInStorageTask extends ScanMediaTask {

    private static final String TAG = ScanMediaInStorageTask.class.getSimpleName();

    private String mountPoint;
    private List<String> excludeMountPoints;
    private String contentType;

    /**
     * The mount point and the relative path are joined by plain string concatenation, so the
     * separator must already be in one of them.
     */
    private void excludeTracksWaitingScan(String mountPoint, List<String> needToRemove) {
        // Tracks whose files still exist under the mount point are not removed.
        for (Iterator<String> iterator = needToRemove.iterator(); iterator.hasNext(); ) {
            String relativeFilePath = iterator.next();
            if (FileUtil.isExist(mountPoint + relativeFilePath)) {
                iterator.remove();
            }
        }
    }

    /**
     * The two output lists are filled in place rather than returned, so callers pass in empty
     * lists.
     */
    private void getChangedMediaList(List<String> needToAdd, List<String> needToRemove) {
        List<String> syncedTracks = getSyncedTrackRelativeFilePaths(mountPoint, excludeMountPoints, contentType);
        List<String> storageTracks = getStorageTrackRelativeFilePaths(mountPoint, excludeMountPoints, contentType);

        TextUtil.compareList(syncedTracks, storageTracks, needToAdd, needToRemove);
    }

    /**
     * Get synced tracks' relative file paths in the storage of the given mountPoint
     *
     * @param mountPoint
     * @param excludeMountPoints Scan in these storages is unnecessary
     * @param contentType        "video" or "audio"
     * @return synced tracks' relative file path under proxy storage
     */
    public abstract List<String> getSyncedTrackRelativeFilePaths(String mountPoint, List<String> excludeMountPoints, String contentType);

    /**
     * Get tracks' relative file paths in the storage of the given mountPoint
     *
     * @param mountPoint
     * @param excludeMountPoints Scan in these storages is unnecessary
     * @param contentType        "video" or "audio"
     * @return the tracks's relative file path under the mountPoint
     */
    public abstract List<String> getStorageTrackRelativeFilePaths(String mountPoint, List<String> excludeMountPoints, String contentType);

    /**
     * Get tracks' info in the storage of the given mountPoint
     *
     * @param mountPoint
     * @param tracksNeedToScan Tracks need to scan
     * @param contentType      "video" or "audio"
     * @return the tracks need to be added
     */
    public abstract List<TrackInfo> getStorageTracks(String mountPoint, List<String> tracksNeedToScan, String contentType);

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setExcludeMountPoints(List<String> excludeMountPoints) {
        this.excludeMountPoints = excludeMountPoints;
    }

    public void setMountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
    }

    public void startScan() {

        // Compare the tracks in the storage and the synced tracks in the proxied storage
        List<String> needToAddTracks = new ArrayList<>();
        List<String> needToRemoveTracks = new ArrayList<>();
        getChangedMediaList(needToAddTracks, needToRemoveTracks);

        // Notify listener to delete the records of tracks that had been synced.
        if (!needToRemoveTracks.isEmpty()) {
            // Removal candidates whose file still exists on disk are dropped here, so only files
            // that are really gone get deleted.
            excludeTracksWaitingScan(mountPoint, needToRemoveTracks);
            // Worked example: 650 paths with a batch size of 300 give sublists [0,300), [300,600)
            // and [600,650).
            for (int i = 0; i < needToRemoveTracks.size(); i += MAX_REMOVE_TRACK_COUNT) {
                int lastIndex = i + MAX_REMOVE_TRACK_COUNT;

                if (lastIndex > needToRemoveTracks.size()) lastIndex = needToRemoveTracks.size();

                // A listener that throws loses only its own batch, and the remaining batches are
                // still sent.
                try {
                    this.listener.onScanRemoveTracks(
                            mountPoint,
                            needToRemoveTracks.subList(i, lastIndex),
                            contentType);
                } catch (Exception e) {
                    KKDebug.w(TAG, "Exception is thrown from the observer. Error message: " + e.getMessage());
                }
            }
        }

        // Retrieve tracks from the storage and notify listener to insert them to DB
        for (int i = 0; i < needToAddTracks.size(); i += MAX_SCAN_TRACK_COUNT) {
            int lastIndex = i + MAX_SCAN_TRACK_COUNT;

            if (lastIndex > needToAddTracks.size())
                lastIndex = needToAddTracks.size();

            boolean isLastBatch = lastIndex == needToAddTracks.size();
            // An exception from getStorageTracks is outside the try below, so it ends startScan.
            List<TrackInfo> storageTracks = getStorageTracks(mountPoint, needToAddTracks.subList(i, lastIndex), contentType);

            try {
                this.listener.onScanNewTracks(isLastBatch, mountPoint, storageTracks, contentType);
            } catch (Exception e) {
                KKDebug.w(TAG, "Exception is thrown from the observer. Error message: " + e.getMessage());
            }
        }
    }
}
