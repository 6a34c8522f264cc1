/*
 * Describes the lismo_downloaded_info table, which pairs a file's absolute path with a
 * downloaded-info string. Cursor reads both columns, and the static query selects the rows for one
 * path.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.data.db.base.BaseField;

public class LismoDownloadedTable {
    public final static String NAME = "lismo_downloaded_info";

    public static class Field extends BaseField {
        public static final String file_absolute_path = "file_absolute_path";
        public static final String downloaded_info = "downloaded_info";
    }

    /**
     * Indexes are looked up once when wrapping; a column the query lacks gives -1.
     */
    public static class Cursor extends CursorWrapper {
        private final int FILE_ABSOLUTE_PATH_INDEX;
        private final int DOWNLOADED_INFO_INDEX;

        public Cursor(android.database.Cursor cursor) {
            super(cursor);

            FILE_ABSOLUTE_PATH_INDEX = getColumnIndex(Field.file_absolute_path);
            DOWNLOADED_INFO_INDEX = getColumnIndex(Field.downloaded_info);
        }

        public String getFileAbsolutePath() {
            return getString(FILE_ABSOLUTE_PATH_INDEX);
        }

        public String getDownloadedInfo() {
            return getString(DOWNLOADED_INFO_INDEX);
        }
    }

    /**
     * IsEqual names only the path column, so the path to match has to be supplied when the query
     * runs.
     */
    public static final String SQL_GET_DOWNLOADED_INFO_BY_PATH =
            new SQLStringBuilder().select("*")
                    .from(NAME)
                    .where(
                            SQLStringBuilder.Condition.IsEqual(
                                    Field.file_absolute_path
                            )
                    )
                    .build();
}
