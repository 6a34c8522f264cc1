/*
 * Supplies the two path lists and the track details that the base class's startScan compares and
 * reports for one public storage. The storage's paths and track details come from
 * AndroidMediaDataStore. The already-synced paths come from the LocalMediaProxy. startScan derives
 * removals and additions from the difference between the two lists and reports them in batches.
 * The Builder must set the mount point, excluded mount points, content type and proxy before
 * startScan runs.
 */
package com.lanretix.android.UtaPass.data.common.scanner;

import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.repository.media.datastore.AndroidMediaDataStore;

import java.util.List;

public class ScanPublicMediaTask extends ScanMediaInStorageTask {

    private AndroidMediaDataStore androidMediaDataStore;
    private UtaPassMediaScanner.LocalMediaProxy localMediaProxy;

    private ScanPublicMediaTask(AndroidMediaDataStore androidMediaDataStore) {
        this.androidMediaDataStore = androidMediaDataStore;
    }

    @Override
    public List<String> getStorageTrackRelativeFilePaths(String mountPoint, List<String> excludeMountPoints, String contentType) {
        return androidMediaDataStore.getTrackRelativeFilePaths(mountPoint, excludeMountPoints, contentType);
    }

    @Override
    public List<TrackInfo> getStorageTracks(String mountPoint, List<String> tracksNeedToScan, String contentType) {
        return androidMediaDataStore.getTracksByFilePaths(mountPoint, tracksNeedToScan, contentType);
    }

    @Override
    public List<String> getSyncedTrackRelativeFilePaths(String mountPoint, List<String> excludeMountPoints, String contentType) {
        // The proxy stays null until it is set through the Builder. UtaPassMediaScanner passes its
        // own proxy, which must already have been set with setLocalMediaProxy.
        return localMediaProxy.getSyncedTrackRelativeFilePaths(mountPoint, excludeMountPoints, contentType);
    }

    private void setLocalMediaProxy(UtaPassMediaScanner.LocalMediaProxy localMediaProxy) {
        this.localMediaProxy = localMediaProxy;
    }

    public static class Builder {

        /**
         * The task is created once per Builder, so every build returns the same task holding the
         * last values given.
         */
        private ScanPublicMediaTask scanPublicMediaTask;

        public Builder(AndroidMediaDataStore androidMediaDataStore) {
            scanPublicMediaTask = new ScanPublicMediaTask(androidMediaDataStore);
        }

        public Builder mountPoint(String mountPoint) {
            scanPublicMediaTask.setMountPoint(mountPoint);
            return this;
        }

        public Builder excludeMountPoints(List<String> dlnaStoragePaths) {
            scanPublicMediaTask.setExcludeMountPoints(dlnaStoragePaths);
            return this;
        }

        public Builder contentType(String contentType) {
            scanPublicMediaTask.setContentType(contentType);
            return this;
        }

        public Builder localMediaProxy(UtaPassMediaScanner.LocalMediaProxy localMediaProxy) {
            scanPublicMediaTask.setLocalMediaProxy(localMediaProxy);
            return this;
        }

        public ScanPublicMediaTask build() {
            return scanPublicMediaTask;
        }
    }
}
