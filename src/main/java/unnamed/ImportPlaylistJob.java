/*
 * Rescans each mounted storage listed by playlistRepository for audio and video tracks and updates
 * the stored track data to match. execute holds a wake lock for the whole run, saves the storage
 * list through a use case before and after scanning, and scans each mounted point in turn. Results
 * arrive through scanListener, which reads per-track metadata into playlistDao, while
 * MediaTypeResolver answers path queries from the same repository.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

public class ImportPlaylistJob extends BaseUseCase {
    public static final String IMPORT_PLAYLIST_KEY = "IMPORT_LISMO_PLAYLIST";

    public static final String TAG = "X93";

    public final EventReporter taskScheduler;
    public final MediaScanner mediaScanner;
    public final PlaybackQueue playlistRepository;
    public final MediaRepository playlistDao;
    public final MetadataReader metadataReader;
    public final Provider<AudioMetaProvider> audioMetaProvider;
    public final Provider<VideoMetaProvider> videoMetaProvider;
    public final Provider<ImageMetaProvider> imageMetaProvider;
    public final Provider<ImportLismoPlaylistUseCase> playlistEditorProvider;
    public final AppManager wakeLockManager;
    public final MediaTypeResolver mediaTypeResolver;

    /**
     * With null, both audio and video are scanned; with "audio" or "video", only that format is.
     * Any other value scans neither, though the storage list is still saved twice.
     */
    public String mediaType = null;

    @Inject
    public ImportPlaylistJob(EventReporter taskScheduler,
                             MediaScanner mediaScanner,
                             PlaybackQueue playlistRepository,
                             MediaRepository playlistDao,
                             AppManager wakerLockManager,
                             MetadataReader metadataReader,
                             Provider<ImportLismoPlaylistUseCase> playlistEditorProvider,
                             Provider<AudioMetaProvider> leagoProvider,
                             Provider<VideoMetaProvider> musicDownloadProvider,
                             Provider<ImageMetaProvider> profileLoggerProvider) {
        this.taskScheduler = taskScheduler;
        this.mediaScanner = mediaScanner;
        this.playlistRepository = playlistRepository;
        this.playlistDao = playlistDao;
        this.wakeLockManager = wakerLockManager;
        this.metadataReader = metadataReader;
        this.playlistEditorProvider = playlistEditorProvider;
        this.audioMetaProvider = leagoProvider;
        this.videoMetaProvider = musicDownloadProvider;
        this.imageMetaProvider = profileLoggerProvider;

        // The resolver queries the same playlistDao that the scan listener writes to.
        mediaTypeResolver = new MediaTypeResolver(playlistDao);
    }

    /**
     * Lists every storage mount point except ignore, in input order: for /a, /b, /c with ignore /b
     * it returns /a, /c. Duplicates stay, and ignore must be non-null because equals is called on
     * it.
     */
    public final List<String> otherPaths(String ignore, List<StorageInfo> playlist) {
        List<String> paths = new ArrayList<>();
        for (StorageInfo mountPoint : playlist) {
            if (ignore.equals(mountPoint.mountPoint))
                continue;
            paths.add(mountPoint.mountPoint);
        }
        return paths;
    }

    public final MediaScanner.ScanListener scanListener = new MediaScanner.ScanListener() {
        @Override
        public void onScanStarted(String mountPoint, String mediaFormat) {
        }

        @Override
        public void onScanFinished(String mountPoint, String mediaFormat) {
            // Looks the storage up by mount point and calls cancel on the wake-lock manager with
            // that storage's id.
            StorageInfo mountPointInfo = playlistRepository.findItem(mountPoint);
            wakeLockManager.cancel(mountPointInfo.id);
        }

        @Override
        public void onTracksScanned(boolean filtered, String mountPoint, List<TrackInfo> tracks, String mediaFormat) {
            StorageInfo mountPointInfo = playlistRepository.findItem(mountPoint);
            List<Pair<TrackInfo, HashMap<String, String>>> trackMetaDataMap = new ArrayList<>();
            for (TrackInfo file : tracks) {
                HashMap<String, String> fileMetaData = new HashMap<>();
                // All three readers fill one map. An exception in one skips the remaining readers
                // for this file, yet the file is still added with whatever was read.
                try {
                    metadataReader.readAudio(audioMetaProvider.get(), file, fileMetaData);
                    metadataReader.readVideo(videoMetaProvider.get(), file, fileMetaData);
                    metadataReader.readImage(imageMetaProvider.get(), file, fileMetaData);
                } catch (Exception x) {
                }
                trackMetaDataMap.add(new Pair<>(file, fileMetaData));
            }
            // Replaces that storage's tracks with the whole batch, each file paired with its
            // metadata map.
            playlistDao.replaceTracks(mountPointInfo, trackMetaDataMap);
        }

        @Override
        public void onPathsFiltered(String mountPoint, List<String> pathsToKeep, String mediaFormat) {
            StorageInfo mountPointInfo = playlistRepository.findItem(mountPoint);
            playlistDao.removeMissing(mountPointInfo, pathsToKeep);
        }
    };

    /**
     * Sets the storage list on a use case obtained from the provider and reports it under TAG and
     * IMPORT_PLAYLIST_KEY. Any exception is printed and swallowed, so execute carries on.
     */
    public final void savePlaylist(List<StorageInfo> playlist) {
        try {
            ImportLismoPlaylistUseCase editor = playlistEditorProvider.get();
            editor.setItems(playlist);

            taskScheduler.reportPause(editor, TAG, IMPORT_PLAYLIST_KEY);
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    public void setMediaType(@Nullable String mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public UseCaseConfig buildDefaultParams() {
        // Tags the request with the simple class name, ImportPlaylistJob, and names it
        // SCAN_TRACKS_LOCK.
        return new RequestBuilder2()
                .addTag(getClass().getSimpleName())
                .setName("SCAN_TRACKS_LOCK")
                .setSourceCode(50)
                .build();
    }

    @Override
    public void execute() {
        // The key is the hash code as text, and the finally block unlocks with the same key, so
        // lock and unlock pair up even if a scan throws.
        wakeLockManager.lock(String.valueOf(hashCode()));
        try {
        savePlaylist(playlistRepository.getItems());

        taskScheduler.reportLog(IMPORT_PLAYLIST_KEY);

        // Set before the loop so every scan below uses this resolver as its proxy.
        mediaScanner.setMediaProxy(mediaTypeResolver);
        final List<StorageInfo> mountPoints = playlistRepository.getItems();
        for (final StorageInfo mountPoint : mountPoints) {
            if (!mountPoint.isMounted())
                continue;

            final List<String> pathsToKeep = otherPaths(mountPoint.mountPoint, mountPoints);
            if (mediaType == null || "audio".equals(mediaType)) {
                mediaScanner.scanPublicStorage(mountPoint.mountPoint, pathsToKeep, "audio", scanListener);
            }
            if (mediaType == null || "video".equals(mediaType)) {
                mediaScanner.scanPublicStorage(mountPoint.mountPoint, pathsToKeep, "video", scanListener);
            }
        }

        // Saved again after scanning, with the items read afresh from playlistRepository.
        savePlaylist(playlistRepository.getItems());
        } finally {
            wakeLockManager.unlock(String.valueOf(hashCode()));
        }
        // Sits outside the finally, so finish runs only when the body completed without throwing,
        // and only after the unlock.
        finish();
    }

    public static class MediaTypeResolver implements MediaScanner.MediaProxy {
        public final MediaRepository playlistDao;

        public MediaTypeResolver(MediaRepository playlistDao) {
            this.playlistDao = playlistDao;
        }

        @Override
        public List<String> filterMountPoints(String sourceMountPoint, List<String> subDirs, String mediaFormat) {
            // The format picks the second queryPaths argument: 1 for audio, 16 for video and 17
            // for anything else. The third argument is 257 in every case.
            return "audio".equals(mediaFormat) ?
                    playlistDao.queryPaths(sourceMountPoint, 1, 257) :
                    "video".equals(mediaFormat)
                            ? playlistDao.queryPaths(sourceMountPoint, 16, 257)
                            : playlistDao.queryPaths(sourceMountPoint, 17, 257);
        }
    }
}
