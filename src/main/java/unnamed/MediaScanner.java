/*
 * Runs three kinds of media scan: one downloaded song, one private track, or a whole public
 * storage location. Each scan builds a task from its injected builder and runs it on the calling
 * thread while a shared partial wake lock is held. Each method acquires the lock, builds the task
 * with the caller's listener, runs it, and detaches the listener in a finally block. Private and
 * public scans wrap the listener in ListenerAdapter. setMediaProxy must be called before
 * scanPublicStorage, because the proxy field is handed to the public task when it is built; until
 * then the task receives null.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.List;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

public class MediaScanner {
    public static final String LOG_TAG = "";
    /**
     * One partial wake lock made in the constructor and shared by all three scan methods, each of
     * which acquires it before its task and releases it afterwards.
     */
    public PowerManager.WakeLock wakeLock;
    public MediaProxy mediaProxy;
    public PublicScanTask.PublicScanTaskBuilder publicTaskBuilder;
    public PrivateScanTask.PrivateScanTaskBuilder privateTaskBuilder;
    public DownloadScanTask.DownloadScanTaskBuilder downloadTaskBuilder;

    public MediaScanner(Context context,
                        PublicScanTask.PublicScanTaskBuilder scanPublicMediaTaskBuilder,
                        PrivateScanTask.PrivateScanTaskBuilder scanPrivateMediaTaskBuilder,
                        DownloadScanTask.DownloadScanTaskBuilder scanDownloadSongMediaTaskBuilder) {
        this.publicTaskBuilder = scanPublicMediaTaskBuilder;
        this.privateTaskBuilder = scanPrivateMediaTaskBuilder;
        this.downloadTaskBuilder = scanDownloadSongMediaTaskBuilder;

        // The partial wake lock keeps the CPU running while the screen may turn off; creating it
        // here does not acquire it.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "EXAMPLEAPP");
    }

    /**
     * Scan the single download song
     *
     * @param filePath    the downloaded file path
     * @param resourceUri the song resource uri
     * @param callback    the metadata retriever listener
     */
    public void scanDownloadSong(FilePath filePath, ContentItem resourceUri, final ScanListener callback) {
        wakeLock.acquire();

        // The builders are fields, so every scan reuses the same builder instance and sets all of
        // its values again before build.
        DownloadScanTask task = downloadTaskBuilder.setFilePath(filePath).setContentItem(resourceUri).setListener(callback).build();
        try {
            task.run();
        } finally {
            // Detaches the caller's callback even if run throws; this method catches nothing, so
            // an exception from the task reaches the caller.
            task.setListener(null);
        }

        wakeLock.release();
    }

    /**
     * @param filePath This file path may use different string to display in difference place,
     *                     such as absolute path, URI or purely file name.
     * @param callback   the metadata retriever listener
     */
    public void scanPrivateTrack(String filePath, final ScanListener callback) {
        KKDebug.i(LOG_TAG, "Start scanning the track(" + filePath + ")");
        wakeLock.acquire();

        // The ListenerAdapter forwards the task's track-added and track-removed events to the
        // caller's listener.
        PrivateScanTask task = privateTaskBuilder.setFilePath(filePath).setListener(new ListenerAdapter(callback)).build();
        try {
            task.run();
        } catch (Exception e) {
            KKDebug.w(LOG_TAG, "Failed to scan the private track(" + filePath + "). "
                    + "Error message = " + e.getMessage());
        } finally {
            task.setMetadataListener(null);
        }

        wakeLock.release();
    }

    /**
     * @param storagePath       This file path may use different string to display in difference place,
     *                              such as absolute path, URI or purely file name.
     * @param excludedFilePathList the file path list that must not be listed
     * @param contentType        the subcategory key string
     */
    public void scanPublicStorage(String storagePath, List<String> excludedFilePathList,
                                  String contentType, ScanListener callback) {
        KKDebug.i(LOG_TAG, "Start scanning the public tracks in storage " + storagePath + ", Content type{" + contentType + "}");
        wakeLock.acquire();

        // The proxy, mount point, excluded paths and content type go into the builder, while the
        // listener is attached only after build, inside the try.
        PublicScanTask task = publicTaskBuilder.setMediaProxy(mediaProxy).setMountPoint(storagePath).setExcludedMountPoints(excludedFilePathList)
                .setContentType(contentType).build();
        try {
            // onScanStarted fires before the task runs, and onScanFinished fires only if run
            // returns normally; after an exception only the warning is logged.
            callback.onScanStarted(storagePath, contentType);
            task.setMediaScanListener(new ListenerAdapter(callback));
            task.run();
            callback.onScanFinished(storagePath, contentType);
        } catch (Exception e) {
            KKDebug.w(LOG_TAG, "Failed to scan the public tracks in the storage(" + storagePath
                    + "), and the content type is " + contentType + "). Error message: " + e.getMessage());
        } finally {
            task.setMediaScanListener(null);
        }

        wakeLock.release();
    }

    public void setMediaProxy(MediaProxy mediaProxy) {
        this.mediaProxy = mediaProxy;
    }

    /**
     * Forwards scan events to a {@link ScanListener}.
     */
    public class ListenerAdapter implements ScanCallbacks.ScanEvents {
        public ScanListener listener;

        /**
         * Being a non-static inner class, each adapter also holds its MediaScanner. The listener
         * is not null-checked, so a null one fails on the first forwarded event.
         */
        public ListenerAdapter(ScanListener listener) {
            this.listener = listener;
        }

        @Override
        public void onTracksAdded(boolean isComplete, String uriCode, List<TrackInfo> addedAlbums, String type) {
            listener.onTracksAdded(isComplete, uriCode, addedAlbums, type);
        }

        @Override
        public void onTracksRemoved(String uriCode, List<String> removedAlbums, String type) {
            listener.onTracksRemoved(uriCode, removedAlbums, type);
        }
    }

    /**
     * The scanner only stores this proxy and passes it to the public scan task.
     */
    public interface MediaProxy {
        List<String> filterMountPoints(String type, List<String> excluded, String dcimFolder);
    }

    /**
     * Of the three scan methods, only scanPublicStorage calls onScanStarted and onScanFinished.
     */
    public interface ScanListener extends ScanCallbacks.ScanEvents {
        void onScanStarted(String uriCode, String type);

        void onScanFinished(String uriCode, String type);
    }

    public interface MountPointFilter {
        List<String> filterExcluded(String mountPoint, List<String> preselectedMountPoints, String uri);
    }
}
