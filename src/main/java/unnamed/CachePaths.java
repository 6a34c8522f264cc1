/*
 * Builds file-system paths under the app's files and cache directories for cover images, track
 * folders, per-account storage and database backups. Cover file names are the decimal
 * String.hashCode of a URL, a video path or a track key, with ".jpg" appended. createBackupFile
 * names backups backup_<yyyyMMddHHmmss>_<dbVersion>_utapass_v3.db. findBackupFile finds them again
 * by splitting the name on underscores and matching the third part against the version. The my-uta
 * and on-demand specs both produce mountPoint plus a separator plus the encrypted song id, and
 * differ only in folder and storage identifiers.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

public class CachePaths {
    public static final String COVER_FOLDER = "cover";
    public static final String DOWNLOAD_SONG_CACHE_FOLDER = "download_song_cache";
    public static final String DRM_TRACK_FOLDER = "drm_track";
    public static final String MY_UTA_FOLDER = "my_uta";
    public static final String ON_DEMAND_FOLDER = "on_demand";
    public static final String TRACK_FOLDER = "track";

    public static String coverPathForTrack(Context context, TrackInfo trackInfo) {
        // The name comes from trackCacheKey, so a track with the same names or the same file path
        // always maps to the same jpg.
        return getCoverDirectory(context) + File.separator + trackCacheKey(trackInfo) + ".jpg";
    }

    public static File createBackupFile(File backupFolder, int dbVersion) {
        // The timestamp uses the default locale at call time, so two backups of one version made
        // in the same second get the same name.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + "_" + dbVersion + "_utapass_v3.db";
        String filePath = backupFolder.getPath() + File.separator + "backup_" + fileName;
        File backupFile = new File(filePath);
        // Returns null only when the folder is missing and mkdirs fails. Only the path is built
        // here; the backup file itself is not created.
        if (!backupFile.getParentFile().exists() && !backupFile.getParentFile().mkdirs()) {
            KKDebug.w("Failed to create the backup folder.");
            return null;
        }
        return backupFile;
    }

    public static String coverPathForUrl(Context context, String coverUrl) {
        String valueOf = String.valueOf(coverUrl.hashCode());
        return getCoverDirectory(context) + File.separator + valueOf + ".jpg";
    }

    public static String coverPathForVideo(Context context, String videoAbsoluteFilePath) {
        return getCoverDirectory(context) + File.separator + hashPath(videoAbsoluteFilePath) + ".jpg";
    }

    public static File findBackupFile(File backupFolder, int dbVersion) {
        if (backupFolder != null && backupFolder.isDirectory()) {
            // Files are checked in the order of the listing, and the first name that matches the
            // version wins.
            for (String fileName : FileUtils.listFiles(backupFolder.getAbsolutePath(), "db")) {
                if (fileName != null && fileName.startsWith("backup")) {
                    String[] parts = fileName.split("_");
                    // Example: a name of the form backup_<timestamp>_7_utapass_v3.db splits so
                    // that parts[2] is "7", which matches dbVersion 7.
                    if ("backup".equals(parts[0]) && String.valueOf(dbVersion).equals(parts[2])) {
                        String path = backupFolder.getPath();
                        // A separator is appended only when the folder path lacks one, so the
                        // result is folder path, one separator, then the file name.
                        if (path.endsWith(File.separator)) {
                            path = backupFolder.getPath();
                        } else {
                            path = path + File.separator;
                        }
                        return new File(path + fileName);
                    }
                }
            }
        }
        return null;
    }

    public static String getCacheTrackDirectory(Context context) {
        // This track folder is under the cache directory, while getTrackDirectory uses the files
        // directory, so the two are different folders.
        return context.getCacheDir() + File.separator + TRACK_FOLDER;
    }

    public static String getCoverDirectory(Context context) {
        return context.getFilesDir() + File.separator + COVER_FOLDER;
    }

    public static String getDownloadSongCacheDirectory(Context context) {
        // Nested in the files-directory track folder, not in the cache-directory one.
        return getTrackDirectory(context) + File.separator + DOWNLOAD_SONG_CACHE_FOLDER;
    }

    public static StorageInfo getMyUtaStorage(Context context, String msno) {
        // The path is filesDir/<msno>/my_uta, and msno fills both of the first two StorageInfo
        // arguments.
        return new StorageInfo(msno, msno, context.getFilesDir().getAbsolutePath() + File.separator + msno + File.separator + MY_UTA_FOLDER, 0);
    }

    public static String getTrackDirectory(Context context) {
        return context.getFilesDir() + File.separator + TRACK_FOLDER;
    }

    public static FilePath createMyUtaFileSpec(Context context, String msno, String encryptedSongId) {
        FilePath audioFile = new FilePath();
        audioFile.storage = getMyUtaStorage(context, msno);
        // The relative path starts with a separator, so concatenating it to mountPoint yields
        // mountPoint/<encryptedSongId>.
        audioFile.relativeFilePath = File.separator + encryptedSongId;
        audioFile.absoluteFilePath = audioFile.storage.mountPoint + audioFile.relativeFilePath;
        return audioFile;
    }

    public static FilePath createOnDemandFileSpec(Context context, String msno, String encryptedSongId) {
        FilePath audioFile = new FilePath();
        audioFile.storage = getOnDemandStorage(context, msno);
        audioFile.relativeFilePath = File.separator + encryptedSongId;
        audioFile.absoluteFilePath = audioFile.storage.mountPoint + audioFile.relativeFilePath;
        return audioFile;
    }

    public static StorageInfo getOnDemandStorage(Context context, String msno) {
        // Unlike my-uta storage, both identifiers are onDemandKey(msno), for example "abc"
        // becoming "abc_on_demand", and the folder is on_demand.
        return new StorageInfo(onDemandKey(msno), onDemandKey(msno), context.getFilesDir().getAbsolutePath() + File.separator + msno + File.separator + ON_DEMAND_FOLDER, 0);
    }

    public static String onDemandKey(String msno) {
        return msno + "_on_demand";
    }

    public static String hashPath(String videoAbsoluteFilePath) {
        return String.valueOf(videoAbsoluteFilePath.hashCode());
    }

    public static String trackCacheKey(TrackInfo track) {
        StringBuilder sb = new StringBuilder();
        // The key text is the secondary name followed by the primary name when both are non-empty,
        // otherwise the track's absolute file path. That text is then hashed to a decimal string,
        // which may start with a minus sign.
        if (StringUtils2.isNotEmpty(track.secondaryMeta.name) && StringUtils2.isNotEmpty(track.primaryMeta.name)) {
            sb.append(track.secondaryMeta.name.concat(track.primaryMeta.name));
        } else {
            sb.append(track.tag.filePath.absoluteFilePath);
        }
        return String.valueOf(sb.toString().hashCode());
    }
}
