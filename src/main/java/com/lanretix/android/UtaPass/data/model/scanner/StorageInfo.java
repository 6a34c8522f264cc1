package com.lanretix.android.UtaPass.data.model.scanner;

import android.content.Context;

import com.lanretix.android.UtaPass.common.util.StorageUtil;

import java.io.Serializable;

/**
 * A storage that holds tracks, as kept in the mounted_storage table: its uid, display name,
 * mount point and type. Type 1 is a real (mounted, public) storage such as internal memory or an
 * SD card, whose uid is generated from a file kept on it; type 0 is a storage of the app itself
 * (the stream storage, app-private folders) whose id is fixed.
 */
public class StorageInfo implements Serializable {

    public static final int TYPE_APP = 0;
    public static final int TYPE_REAL = 1;

    /** Id of the storage that stream tracks belong to; their paths are URLs or song ids. */
    public static final String STREAM_STORAGE_ID = "stream_storage";

    /** Id of the app's internal files folder. */
    public static final String INTERNAL_STORAGE_ID = "internal_storage";

    public String id;
    public String name;
    public String mountPoint;
    public int type;

    public StorageInfo() {
    }

    public StorageInfo(String id, String name, String mountPoint, int type) {
        this.id = id;
        this.name = name;
        this.mountPoint = mountPoint;
        this.type = type;
    }

    /** The storage of stream tracks: no mount point, so a file path is its relative path. */
    public static StorageInfo createStreamStorage() {
        return new StorageInfo(STREAM_STORAGE_ID, STREAM_STORAGE_ID, "", TYPE_APP);
    }

    /** The app's internal files folder. */
    public static StorageInfo createInternalStorage(Context context) {
        return new StorageInfo(INTERNAL_STORAGE_ID, INTERNAL_STORAGE_ID,
                context.getFilesDir().getAbsolutePath(), TYPE_APP);
    }

    /**
     * A real storage found at the mount point. The id is left unset: it is generated when the
     * storage is added. The name is derived from the mount point.
     */
    public static StorageInfo createMountPoint(String mountPoint) {
        return new StorageInfo(null, StorageUtil.getStorageNameByMountPoint(mountPoint), mountPoint, TYPE_REAL);
    }

    public boolean isReal() {
        return type == TYPE_REAL;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StorageInfo)) return false;
        StorageInfo that = (StorageInfo) o;
        return type == that.type
                && (id != null ? id.equals(that.id) : that.id == null)
                && (mountPoint != null ? mountPoint.equals(that.mountPoint) : that.mountPoint == null);
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (mountPoint != null ? mountPoint.hashCode() : 0);
        result = 31 * result + type;
        return result;
    }

    @Override
    public String toString() {
        return "StorageInfo{id=" + id + ", name=" + name + ", mountPoint=" + mountPoint + ", type=" + type + "}";
    }
}
