package com.lanretix.android.UtaPass.common.util.media;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;

/**
 * Helpers over the system MediaStore.
 */
public class MediaStoreUtil {

    private static final Uri ALBUM_ART_URI = Uri.parse("content://media/external/audio/albumart");

    /**
     * The content URI of the cover MediaStore holds for an album, or null when it holds none (the
     * callers then fall back to the cover path of their own database).
     */
    @Nullable
    public static String getAlbumCoverUriFromAlbumId(Context context, long albumId) {
        if (context == null || albumId < 0) {
            return null;
        }
        Uri uri = ContentUris.withAppendedId(ALBUM_ART_URI, albumId);
        // The provider answers only when a cover exists; a missing one throws or gives null.
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
            return descriptor != null ? uri.toString() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
