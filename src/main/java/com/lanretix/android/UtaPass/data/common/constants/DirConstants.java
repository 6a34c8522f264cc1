/*
 * Builds file-system paths for the track cache, downloaded songs, cover images and per-account
 * track folders, and finds or names database backup files. Paths are joined from the Context's
 * cache or files directory, fixed folder names and caller values such as msno and trackId. Backup
 * names follow backup_<timestamp>_<version>_utapass_v3.db, the layout that findDBBackupFile splits
 * on underscores to match a version. Cover and thumbnail file names are decimal hash codes of
 * strings, so equal inputs always map to the same file.
 */
package com.lanretix.android.UtaPass.data.common.constants;

import android.content.Context;

import com.lanretix.android.UtaPass.common.util.FileUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DirConstants {
    public static final String TRACK_CACHE_FOLDER = "track";
    public static final String COVER_DIR = "cover";
    public static final String DOWNLOAD_SONG_DECRYPTED_CACHE_NAME = "download_song_cache";
    public static final String MY_UTA_TRACK_DIR = "my_uta";
    public static final String ON_DEMAND_DIR = "on_demand";
    public static final String DRM_TRACK_DIR = "drm_track";

    /**
     * Find DB backup file that was kept before migrating database to [version]
     *
     * @param backupFolder backup file folder
     * @param version current version of the new database
     * @return File of the backup file.
     */

    public static File findDBBackupFile(File backupFolder, int version) {
        // A null or non-directory folder returns null, the same result as when no backup matches.
        if (backupFolder == null || !backupFolder.isDirectory()) return null;

        List<String> files = FileUtil.getFileNamesUnderDirectory(backupFolder.getAbsolutePath(), "db");
        for (String fileName: files) {
            if (fileName != null && fileName.startsWith("backup")) {
                // A name made by createDBBackupFile, such as backup_<timestamp>_5_utapass_v3.db,
                // splits into [backup, <timestamp>, 5, utapass, v3.db], so index 2 holds the
                // version compared here.
                String[] fileNameCount = fileName.split("_");
                if (!"backup".equals(fileNameCount[0]) || !String.valueOf(version).equals(fileNameCount[2]))
                    continue;

                // A separator is added only when the path lacks a trailing one, so the joined path
                // never has a doubled separator.
                String folderPath = backupFolder.getPath().endsWith(File.separator)
                        ? backupFolder.getPath()
                        : backupFolder.getPath() + File.separator;
                // The first matching name that the listing yields is returned, and later matches
                // are ignored.
                return new File(folderPath + fileName);
            }
        }
        return null;
    }

    /**
     * Generate an unique file name for a new file
     *
     * @param backupFolder backup file folder
     * @param version current version of the new database
     * @return File of the backup file.
     */
    public static File createDBBackupFile(File backupFolder, int version) {
        String dbName = "backup";
        String appName = "utapass_v3";
        String extension = ".db";
        // A timestamp to the second keeps names for one version distinct when calls are at least a
        // second apart.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String dateForFileName = dateFormat.format(new Date());

        // Produces backup_<yyyyMMddHHmmss>_<version>_utapass_v3.db inside backupFolder, with the
        // version as the third underscore-separated part that findDBBackupFile reads.
        String filePath = backupFolder.getPath() + File.separator + dbName + "_" + dateForFileName + "_" + version + "_" + appName + extension;
        File file = new File(filePath);

        // Creates the folder if it is missing and returns null only when mkdirs fails; the backup
        // file itself is not created, only its File object.
        if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
            KKDebug.e("Failed to create the backup folder.");
            return null;
        }

        return file;
    }

    public static String getTrackCachePath(Context context) {
        // The track cache sits under the cache directory, while downloaded songs use the same
        // folder name under the files directory.
        return context.getCacheDir() + File.separator + TRACK_CACHE_FOLDER;
    }

    public static String getDownloadSongDirPath(Context context) {
        return context.getFilesDir() + File.separator + TRACK_CACHE_FOLDER;
    }

    public static String getDownloadSongFileDecodedCachePath(Context context) {
        return getDownloadSongDirPath(context) + File.separator + DOWNLOAD_SONG_DECRYPTED_CACHE_NAME;
    }

    public static String getCoverDirPath(Context context) {
        return context.getFilesDir() + File.separator + COVER_DIR;
    }

    public static String createCoverFileAbsolutePath(Context context, TrackInfo trackInfo) {
        String filePath = getCoverDirPath(context);
        String fileName = getCoverId(trackInfo) + ".jpg";
        return filePath + File.separator + fileName;
    }

    public static String createMyUtaCoverFileAbsolutePath(Context context, String coverUrl) {
        String filePath = getCoverDirPath(context);
        // String hash codes can be negative, so a name such as -12345.jpg is possible; the same
        // URL always yields the same path.
        String fileName = String.valueOf(coverUrl.hashCode()) + ".jpg";
        return filePath + File.separator + fileName;
    }

    public static String createThumbnailFileAbsolutePath(Context context, String videoAbsoluteFilePath) {
        String filePath = getCoverDirPath(context);
        String fileName = getThumbnailId(videoAbsoluteFilePath) + ".jpg";
        return filePath + File.separator + fileName;
    }

    public static StorageInfo getMyUtaTrackDir(Context context, String msno) {
        String mountPoint = context.getFilesDir().getAbsolutePath() + File.separator
                + msno + File.separator
                + MY_UTA_TRACK_DIR;
        // msno is passed as both of the first two StorageInfo arguments, with the type
        // StorageInfo.TYPE_APP.
        return new StorageInfo(msno, msno ,mountPoint, StorageInfo.TYPE_APP);
    }

    public static FilePath getMyUtaTrackPath(Context context, String msno, String trackId) {
        FilePath path = new FilePath();
        path.storage = getMyUtaTrackDir(context, msno);
        // The relative path starts with a separator, so appending it gives, for example,
        // <files>/abc/my_uta/123 for msno abc and trackId 123.
        path.relativeFilePath = File.separator + trackId;
        path.absoluteFilePath = path.storage.mountPoint + path.relativeFilePath;
        return path;
    }

    private static String getCoverId(TrackInfo trackInfo) {
        StringBuilder sb = new StringBuilder();
        // When both the album and artist names are present, the cover is keyed by that pair, so
        // tracks sharing album and artist share one cover file; otherwise the track's absolute
        // file path is the key.
        if (TextUtil.isNotEmpty(trackInfo.album.name) && TextUtil.isNotEmpty(trackInfo.artist.name)) {
            sb.append(trackInfo.album.name).append(trackInfo.artist.name);
        } else {
            sb.append(trackInfo.property.filePath.absoluteFilePath);
        }
        return String.valueOf(sb.toString().hashCode());
    }

    private static String getThumbnailId(String videoAbsoluteFilePath) {
        return String.valueOf(videoAbsoluteFilePath.hashCode());
    }


    // ON DEMAND

    private static String getOnDemandStorageId(String msno) {
        // Gives, for example, abc_on_demand for msno abc, which is used as both StorageInfo
        // identifiers below.
        return msno + "_" + ON_DEMAND_DIR;
    }

    public static StorageInfo getOnDemandTrackDir(Context context, String msno) {
        String mountPoint = context.getFilesDir().getAbsolutePath() + File.separator
                + msno + File.separator
                + ON_DEMAND_DIR;
        // Passes 0 as the type, where the My Uta folder passes StorageInfo.TYPE_APP.
        return new StorageInfo(getOnDemandStorageId(msno), getOnDemandStorageId(msno), mountPoint, 0);
    }

    public static FilePath getOnDemandPath(Context context, String msno, String trackId) {
        FilePath path = new FilePath();
        path.storage = getOnDemandTrackDir(context, msno);
        // Uses the same layout as getMyUtaTrackPath but under on_demand, for example
        // <files>/abc/on_demand/123.
        path.relativeFilePath = File.separator + trackId;
        path.absoluteFilePath = path.storage.mountPoint + path.relativeFilePath;
        return path;
    }

}
