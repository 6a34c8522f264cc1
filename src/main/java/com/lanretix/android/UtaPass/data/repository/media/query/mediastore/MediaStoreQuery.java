/*
 * Describes a MediaStore query: a QueryParam holding the uri, projection, selection, arguments and
 * sort order for a ContentResolver call, plus the selection arguments to bind.
 */
package com.lanretix.android.UtaPass.data.repository.media.query.mediastore;

import android.database.Cursor;
import android.net.Uri;

import com.lanretix.android.UtaPass.common.util.query.DataQuery;

public interface MediaStoreQuery<C extends Cursor> extends DataQuery<MediaStoreQuery.QueryParam, C> {

    String[] getSelectionArgs();

    class QueryParam {
        public String[] projection;
        public String selection;
        public String[] selectionArgs;
        public String sortOrder;
        public Uri uri;
    }
}
