package com.lanretix.android.UtaPass.data.model.scanner;

import android.content.Context;

import java.io.Serializable;

/**
 * Where a track's file is: its storage, its path relative to the storage's mount point and the
 * absolute path (mount point + relative path). Stream tracks use the stream storage with the song
 * id or URL as both paths; the bundled ad track is a raw resource (localAdRawId, 0 when unused).
 */
public class FilePath implements Serializable {

    public StorageInfo storage = new StorageInfo();
    public String relativeFilePath;
    public String absoluteFilePath;
    public int localAdRawId;

    public FilePath() {
    }

    public FilePath(String absoluteFilePath, StorageInfo storage, String relativeFilePath) {
        this.absoluteFilePath = absoluteFilePath;
        this.storage = storage;
        this.relativeFilePath = relativeFilePath;
    }

    /** A stream track: both paths are the song id (or URL). */
    public static FilePath createStreamAudioFilePath(String songId) {
        return new FilePath(songId, StorageInfo.createStreamStorage(), songId);
    }

    /** A stream track whose song id is numeric. */
    public static FilePath createStreamAudioFilePath(long songId) {
        return createStreamAudioFilePath(String.valueOf(songId));
    }

    /**
     * A file in the app's internal files folder; the relative path is what follows the folder,
     * or the whole path when the file lies elsewhere.
     */
    public static FilePath createInternalFilePath(Context context, String absoluteFilePath) {
        StorageInfo storage = StorageInfo.createInternalStorage(context);
        String relativeFilePath = absoluteFilePath;
        if (absoluteFilePath != null && absoluteFilePath.startsWith(storage.mountPoint)) {
            relativeFilePath = absoluteFilePath.substring(storage.mountPoint.length());
        }
        return new FilePath(absoluteFilePath, storage, relativeFilePath);
    }

    /** The bundled ad track played from the raw resource with the given id. */
    public static FilePath createLocalAdFilePath(int rawResId) {
        String path = "raw/" + rawResId;
        FilePath filePath = new FilePath(path, StorageInfo.createStreamStorage(), path);
        filePath.localAdRawId = rawResId;
        return filePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilePath)) return false;
        FilePath that = (FilePath) o;
        return localAdRawId == that.localAdRawId
                && (absoluteFilePath != null ? absoluteFilePath.equals(that.absoluteFilePath) : that.absoluteFilePath == null);
    }

    @Override
    public int hashCode() {
        int result = absoluteFilePath != null ? absoluteFilePath.hashCode() : 0;
        return 31 * result + localAdRawId;
    }

    @Override
    public String toString() {
        return "FilePath{storage=" + storage + ", relativeFilePath=" + relativeFilePath
                + ", absoluteFilePath=" + absoluteFilePath + ", localAdRawId=" + localAdRawId + "}";
    }
}
