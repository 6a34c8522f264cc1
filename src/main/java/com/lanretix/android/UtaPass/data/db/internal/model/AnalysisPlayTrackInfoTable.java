/*
 * Describes the table recording which module a track was played from, keyed by track index id.
 * Cursor reads the two columns, one query builds a lookup for a given track id, and a constant
 * counts the rows.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;

public class AnalysisPlayTrackInfoTable {
    public static final String NAME = "analysis_play_track_info";

    public static class Field {
        public static final String track_index_id = "track_index_id";
        public static final String from_module_name = "from_module_name";
    }

    public static class Cursor extends CursorWrapper {
        private final int TRACK_ID_INDEX;
        private final int FROM_MODULE_NAME;

        /**
         * A null cursor gives null, which is why the constructor is private.
         */
        public static Cursor wrap(android.database.Cursor cursor) {
            if (cursor == null) {
                return null;
            }

            return new Cursor(cursor);
        }

        private Cursor(android.database.Cursor cursor) {
            super(cursor);

            TRACK_ID_INDEX = getColumnIndex(Field.track_index_id);
            FROM_MODULE_NAME = getColumnIndex(Field.from_module_name);
        }

        public long getTrackID() {
            return getLong(TRACK_ID_INDEX);
        }

        public String getModuleName() {
            return getString(FROM_MODULE_NAME);
        }

    }

    /**
     * The track id goes into the SQL text through the two-argument IsEqual, so each call builds a
     * new string.
     */
    public static String SQL_GET_PLAYED_TRACK_DATA(long trackID) {
        return new SQLStringBuilder()
                .select("*")
                .from(NAME)
                .where(SQLStringBuilder
                        .Condition.IsEqual(Field.track_index_id, trackID))
                .build();
    }

    /**
     * Counts values in track_index_id; in SQL, COUNT over a column skips NULLs.
     */
    public static final String SQL_GET_COUNT =
            new SQLStringBuilder()
                    .select(SQLStringBuilder
                            .AggregateFunction.Count(Field.track_index_id))
                    .from(NAME)
                    .build();

}
