/*
 * Runs the three scan tasks for downloaded songs, private files and public storage. Each runs
 * while a partial wake lock keeps the CPU on. Each scan method fills a task from its injected
 * Builder, attaches a listener, runs the task on the calling thread, then clears the task's
 * listener. Each Builder holds a single task, so the same task object is reused across calls.
 * Public scans also need the LocalMediaProxy set beforehand, and they wrap the task's callbacks
 * with onScanStart and onScanComplete.
 */
package com.lanretix.android.UtaPass.data.common.scanner;

import android.content.Context;
import android.os.PowerManager;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

import java.util.List;

public class UtaPassMediaScanner {

    private static final String TAG = UtaPassMediaScanner.class.getSimpleName();

    /**
     * A partial wake lock tagged UTAPASS, acquired at the start of each scan method and released
     * at its end.
     */
    private PowerManager.WakeLock powerLock;
    private LocalMediaProxy localMediaProxy;
    private ScanPublicMediaTask.Builder scanPublicMediaTaskBuilder;
    private ScanPrivateMediaTask.Builder scanPrivateMediaTaskBuilder;
    private ScanDownloadSongMediaTask.Builder scanDownloadSongMediaTaskBuilder;

    public UtaPassMediaScanner(Context context,
                               ScanPublicMediaTask.Builder scanPublicMediaTaskBuilder,
                               ScanPrivateMediaTask.Builder scanPrivateMediaTaskBuilder,
                               ScanDownloadSongMediaTask.Builder scanDownloadSongMediaTaskBuilder) {
        this.scanPublicMediaTaskBuilder = scanPublicMediaTaskBuilder;
        this.scanPrivateMediaTaskBuilder = scanPrivateMediaTaskBuilder;
        this.scanDownloadSongMediaTaskBuilder = scanDownloadSongMediaTaskBuilder;

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        powerLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "UTAPASS");
    }

    /**
     * The caller's listener goes to the task unwrapped, and exceptions from scan reach the caller.
     * The finally block still clears the listener and releases the wake lock.
     */
    public void scanDownloadedTrack(FilePath filePath, TrackProperty property, final Listener listener) {
        powerLock.acquire();

        ScanDownloadSongMediaTask scanDownloadSongMediaTask = scanDownloadSongMediaTaskBuilder
                .filePath(filePath)
                .trackProperty(property)
                .listener(listener)
                .build();
        try {
            scanDownloadSongMediaTask.scan();
        } finally {
            scanDownloadSongMediaTask.setListener(null);
            powerLock.release();
        }
    }

    public void scanPrivateTrack(String absoluteFilePath, final Listener listener) {
        KKDebug.i(TAG, "Start scanning the track(" + absoluteFilePath + ")");
        powerLock.acquire();

        // The listener is wrapped so the task can call only the two scan callbacks.
        ScanPrivateMediaTask scanPrivateMediaTask = scanPrivateMediaTaskBuilder
                .absoluteFilePath(absoluteFilePath)
                .listener(new ScanMediaTaskListener(listener))
                .build();

        try {
            scanPrivateMediaTask.scan();
        } catch (Exception e) {
            KKDebug.w(TAG, "Failed to scan the private track("
                    + absoluteFilePath
                    + "). Error message = " + e.getMessage());
        } finally {
            scanPrivateMediaTask.setListener(null);
        }

        powerLock.release();
    }

    /**
     * Scans the public tracks of a storage, skipping the excluded storages.
     *
     * @param mountPoint         The storage mountPoint(root directory)
     * @param excludeMountPoints The root directories of the storages to skip
     */
    public void scanPublicTracks(final String mountPoint, final List<String> excludeMountPoints,
                                 final String contentType, final Listener listener) {
        KKDebug.i(TAG, "Start scanning the public tracks in storage " + mountPoint + ", Content type{" + contentType + "}");
        powerLock.acquire();

        ScanPublicMediaTask scanPublicMediaTask = scanPublicMediaTaskBuilder
                .localMediaProxy(localMediaProxy)
                .mountPoint(mountPoint)
                .excludeMountPoints(excludeMountPoints)
                .contentType(contentType)
                .build();

        try {
            // onScanStart runs before the scan, and onScanComplete runs only if startScan returns
            // normally. startScan catches listener exceptions per batch, so they do not stop it.
            // An exception from onScanStart or from the data sources ends the scan without
            // onScanComplete.
            listener.onScanStart(mountPoint, contentType);
            scanPublicMediaTask.setListener(new ScanMediaTaskListener(listener));
            scanPublicMediaTask.startScan();
            listener.onScanComplete(mountPoint, contentType);
        } catch (Exception e) {
            KKDebug.w(TAG, "Failed to scan the public tracks in the storage("
                    + mountPoint + "), and the content type is "
                    + contentType + "). Error message: " + e.getMessage());
        } finally {
            // Clearing the listener drops the reused task's reference to the caller's listener.
            scanPublicMediaTask.setListener(null);
        }

        powerLock.release();
    }

    /**
     * This must be called before scanPublicTracks, which hands the proxy to the task. Without it,
     * reading the synced paths fails and the scan is only logged.
     */
    public void setLocalMediaProxy(LocalMediaProxy localMediaProxy) {
        this.localMediaProxy = localMediaProxy;
    }

    public interface Listener extends ScanMediaTask.Listener {

        void onScanStart(String mountPoint, String contentType);

        void onScanComplete(String mountPoint, String contentType);
    }

    /**
     * Forwards the two per-batch callbacks to the caller's Listener, which keeps onScanStart and
     * onScanComplete out of the tasks' reach.
     */
    public class ScanMediaTaskListener implements ScanMediaTask.Listener {

        private Listener listener;

        public ScanMediaTaskListener(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void onScanNewTracks(boolean isLastBatch, String mountPoint, List<TrackInfo> needToAddTracks, String contentType) {
            listener.onScanNewTracks(isLastBatch, mountPoint, needToAddTracks, contentType);
        }

        @Override
        public void onScanRemoveTracks(String mountPoint, List<String> needToRemove, String contentType) {
            listener.onScanRemoveTracks(mountPoint, needToRemove, contentType);
        }
    }

    public interface LocalMediaProxy {

        List<String> getSyncedTrackRelativeFilePaths(String mountPoint, List<String> excludeMountPoints, String contentType);

    }

    public interface LocalKDRMediaProxy {

        List<String> getSyncedKDRTracksAbsoluteFilePaths(String mountPoint, List<String> excludeMountPoints, String contentType);

    }

}
