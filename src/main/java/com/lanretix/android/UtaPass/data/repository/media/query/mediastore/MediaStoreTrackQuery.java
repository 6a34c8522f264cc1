/*
 * Builds and runs a MediaStore lookup of one audio or video file by its absolute path. Callers set
 * the content type, the path and any wanted columns, then call getQueryResult. That method builds
 * the QueryParam through getQuery, binds the path as the only selection argument and wraps the
 * resulting cursor in a MediaCursor. The content type must be set first, because its default of
 * zero makes getQuery throw.
 */
package com.lanretix.android.UtaPass.data.repository.media.query.mediastore;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lanretix.android.UtaPass.data.repository.media.model.MediaCursor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MediaStoreTrackQuery implements MediaStoreQuery<MediaCursor> {

    /**
     * Column selectors for addProjection; getQuery maps each one to an audio or video MediaStore
     * column, and not every selector exists for both types.
     */
    public static final int FILE_ABSOLUTE_PATH = 1;
    public static final int TRACK_NAME = 2;
    public static final int ALBUM_ID = 3;
    public static final int MIME_TYPE = 4;
    public static final int DURATION = 5;
    public static final int RESOLUTION = 6;

    /**
     * Values for setContentType; any other value, including the unset default of zero, makes
     * getQuery throw IllegalStateException.
     */
    public static final int CONTENT_TYPE_AUDIO = 1;
    public static final int CONTENT_TYPE_VIDEO = 2;
    private final Context context;
    private int contentType;
    private String fileAbsolutePath;
    /**
     * Requested column codes; as a set, adding the same code twice has no extra effect, and its
     * order does not decide the column order.
     */
    private Set<Integer> projection = new HashSet<>();

    public MediaStoreTrackQuery(Context context) {
        this.context = context;
    }

    public void addProjection(int type) {
        if (projection == null) return;
        projection.add(type);
    }

    public String getFileAbsolutePath() {
        return fileAbsolutePath;
    }

    @Override
    public String[] getSelectionArgs() {
        // The single argument for the "DATA = ?" selection; the array holds whatever path was set,
        // null included.
        return new String[]{
                getFileAbsolutePath()
        };
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setFileAbsolutePath(String fileAbsolutePath) {
        this.fileAbsolutePath = fileAbsolutePath;
    }

    /**
     * Column order follows the fixed if chain below, not the order of addProjection calls:
     * requesting DURATION then TRACK_NAME for audio yields {TITLE, DURATION}.
     */
    @Override
    public MediaStoreQuery.QueryParam getQuery() {
        MediaStoreQuery.QueryParam queryParam = new MediaStoreQuery.QueryParam();
        List<String> projections = new ArrayList<>();

        if (contentType == CONTENT_TYPE_AUDIO) {
            queryParam.uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            queryParam.selection = MediaStore.Audio.Media.DATA + " = ?";

            if (projection.contains(FILE_ABSOLUTE_PATH)) {
                projections.add(MediaStore.Audio.Media.DATA);
            }
            if (projection.contains(TRACK_NAME)) {
                projections.add(MediaStore.Audio.Media.TITLE);
            }
            // Album id is added only for audio, since the video branch has no ALBUM_ID case, while
            // RESOLUTION is added only for video.
            if (projection.contains(ALBUM_ID)) {
                projections.add(MediaStore.Audio.Media.ALBUM_ID);
            }
            if (projection.contains(MIME_TYPE)) {
                projections.add(MediaStore.Audio.Media.MIME_TYPE);
            }
            if (projection.contains(DURATION)) {
                projections.add(MediaStore.Audio.Media.DURATION);
            }

        } else if (contentType == CONTENT_TYPE_VIDEO) {
            queryParam.uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            queryParam.selection = MediaStore.Video.Media.DATA + " = ?";

            if (projection.contains(FILE_ABSOLUTE_PATH)) {
                projections.add(MediaStore.Video.Media.DATA);
            }
            if (projection.contains(TRACK_NAME)) {
                projections.add(MediaStore.Video.Media.TITLE);
            }

            if (projection.contains(MIME_TYPE)) {
                projections.add(MediaStore.Video.Media.MIME_TYPE);
            }
            if (projection.contains(DURATION)) {
                projections.add(MediaStore.Video.Media.DURATION);
            }
            if (projection.contains(RESOLUTION)) {
                projections.add(MediaStore.Video.Media.RESOLUTION);
            }
        } else {
            throw new IllegalStateException("Invalid contentType.");
        }

        queryParam.projection = new String[projections.size()];
        queryParam.projection = projections.toArray(queryParam.projection);

        // Arguments stay null here and are filled by getQueryResult, so a caller that uses
        // getQuery alone gets an unbound selection.
        queryParam.selectionArgs = null;
        queryParam.sortOrder = null;

        return queryParam;
    }

    @Override
    public MediaCursor getQueryResult() {
        ContentResolver contentResolver = context.getContentResolver();
        MediaStoreQuery.QueryParam queryParam = getQuery();
        queryParam.selectionArgs = getSelectionArgs();
        Cursor cursor = contentResolver.query(queryParam.uri, queryParam.projection,
                queryParam.selection, queryParam.selectionArgs, queryParam.sortOrder);

        // A null cursor from the resolver yields null; the boolean tells MediaCursor whether the
        // rows are audio.
        if (cursor != null) {
            return new MediaCursor(cursor, (contentType == CONTENT_TYPE_AUDIO));
        }
        return null;
    }
}
