package com.lanretix.android.UtaPass.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Helpers about storages (internal memory, SD cards) identified by their mount point path.
 */
public class StorageUtil {

    /**
     * True when the path is a readable directory and, where Android knows it as a storage volume,
     * that volume is mounted (read-only included).
     */
    public static boolean isStorageMounted(String mountPoint) {
        if (mountPoint == null || mountPoint.isEmpty()) {
            return false;
        }
        File folder = new File(mountPoint);
        if (!folder.isDirectory() || !folder.canRead()) {
            return false;
        }
        String state;
        try {
            state = Environment.getExternalStorageState(folder);
        } catch (RuntimeException e) {
            state = Environment.MEDIA_UNKNOWN;
        }
        return Environment.MEDIA_UNKNOWN.equals(state)
                || Environment.MEDIA_MOUNTED.equals(state)
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    /**
     * The storage name shown for a mount point: its last path segment, e.g. "/storage/1234-ABCD"
     * gives "1234-ABCD". Null gives "".
     */
    public static String getStorageNameByMountPoint(String mountPoint) {
        if (mountPoint == null) {
            return "";
        }
        String path = mountPoint;
        while (path.length() > 1 && path.endsWith(File.separator)) {
            path = path.substring(0, path.length() - 1);
        }
        int index = path.lastIndexOf(File.separatorChar);
        return index >= 0 && index < path.length() - 1 ? path.substring(index + 1) : path;
    }

    /**
     * False for a mount point inside the app's own folders (its data folder or its
     * Android/data/&lt;package&gt; folders), true for any other place.
     */
    public static boolean isPublicMountPoint(Context context, String mountPoint) {
        if (mountPoint == null) {
            return false;
        }
        File dataDir = context.getFilesDir().getParentFile();
        if (dataDir != null && isInSamePartition(dataDir.getAbsolutePath(), mountPoint)) {
            return false;
        }
        String appFolder = "Android" + File.separator + "data" + File.separator + context.getPackageName();
        return !mountPoint.contains(File.separator + appFolder);
    }

    /**
     * True when the file lies on the storage of the mount point: the path equals the mount point
     * or starts with it followed by a separator, so "/storage/sd2/a.mp3" is not on "/storage/sd".
     */
    public static boolean isInSamePartition(String mountPoint, String absoluteFilePath) {
        if (mountPoint == null || absoluteFilePath == null) {
            return false;
        }
        if (absoluteFilePath.equals(mountPoint)) {
            return true;
        }
        String prefix = mountPoint.endsWith(File.separator) ? mountPoint : mountPoint + File.separator;
        return absoluteFilePath.startsWith(prefix);
    }
}
