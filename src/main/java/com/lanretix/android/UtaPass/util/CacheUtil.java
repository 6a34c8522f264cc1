package com.lanretix.android.UtaPass.util;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Files of the app's cache: the photo the camera writes for the chat room, kept per user.
 */
public class CacheUtil {

    /** The FileProvider of the app (also used for the share images). */
    private static final String FILE_PROVIDER_AUTHORITY = "com.lanretix.android.UtaPass.fileprovider";
    private static final String PHOTO_DIRECTORY = "chat_photo";

    /**
     * A new file for a camera photo, in the user's own folder of the cache (members by msno,
     * others in a shared "guest" folder), named by the current time. The folder is created; the
     * file is not.
     */
    @Nullable
    public static File getPhotoFile(Context context, @Nullable String msno, boolean isNormalMemberShip) {
        String owner = isNormalMemberShip && msno != null && !msno.isEmpty() ? msno : "guest";
        File directory = new File(new File(context.getCacheDir(), PHOTO_DIRECTORY), owner);
        if (!directory.exists() && !directory.mkdirs()) {
            return null;
        }
        return new File(directory, "photo_" + System.currentTimeMillis() + ".jpg");
    }

    /** The content URI another app (the camera) may write the file through. */
    public static Uri getPhotoUri(Context context, File file) {
        return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
    }

    /** The file system path of the photo the URI stands for, read back for the upload. */
    public static String getPhotoPath(@Nullable Uri uri, File file) {
        return file.getAbsolutePath();
    }
}
