package com.lanretix.android.UtaPass.data.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lanretix.android.UtaPass.common.util.KKDebug;

/**
 * Looks content URIs up through the app's ContentResolver. This is the app's own helper, not
 * android.content.ContentProvider.
 */
public class ContentProvider {

    private static final String TAG = ContentProvider.class.getSimpleName();

    private final Context context;

    public ContentProvider(Context context) {
        this.context = context;
    }

    /**
     * The file path (the MediaStore "_data" column) of a content URI such as
     * content://media/external/audio/media/12. Returns null when the URI has no row or no path,
     * or the query fails.
     */
    public String getFilePathFromUri(Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            KKDebug.e(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }
}
