/*
 * Describes the storage_detail table: its column names, a builder that collects column values into
 * ContentValues for writes, a cursor wrapper that reads rows back by column, and a query for the
 * stored uid. The builder and the cursor both key on the Field names, so renaming a column there
 * changes both the write keys and the read lookups.
 */
package com.lanretix.android.UtaPass.data.db.metadata.model;

import android.content.ContentValues;
import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;

public class StorageDetailTable {
    public static final String NAME = "storage_detail";

    public static class Field {
        public static final String _id = "_id";
        public static final String uid = "uid";
        public static final String name = "name";
        public static final String mount_point = "mount_point";
    }

    public static class Builder {
        private ContentValues contentValues = new ContentValues();

        public Builder id(long id) {
            contentValues.put(Field._id, id);
            return this;
        }

        public Builder uid(String uid) {
            contentValues.put(Field.uid, uid);
            return this;
        }

        public Builder name(String name) {
            contentValues.put(Field.name, name);
            return this;
        }

        public Builder mountPoint(String mountPoint) {
            contentValues.put(Field.mount_point, mountPoint);
            return this;
        }

        /**
         * Returns the values gathered so far, and the finally block then swaps in a fresh
         * ContentValues, so the next chain of calls starts empty and never alters a map already
         * handed out.
         */
        public ContentValues build() {
            try {
                return contentValues;
            } finally {
                contentValues = new ContentValues();
            }
        }
    }

    public static class Cursor extends CursorWrapper {
        /**
         * These initializers run after the super constructor has stored the wrapped cursor, so
         * getColumnIndex looks at its columns. A column absent from the query yields -1.
         */
        private final int ID_INDEX = getColumnIndex(Field._id);
        private final int UID_INDEX = getColumnIndex(Field.uid);
        private final int NAME_INDEX = getColumnIndex(Field.name);
        private final int MOUNT_POINT_INDEX = getColumnIndex(Field.mount_point);

        public Cursor(android.database.Cursor cursor) {
            super(cursor);
        }

        public long getId() {
            return getLong(ID_INDEX);
        }

        public String getUid() {
            return getString(UID_INDEX);
        }

        public String getName() {
            return getString(NAME_INDEX);
        }

        public String getMountPoint() {
            return getString(MOUNT_POINT_INDEX);
        }
    }

    /**
     * Selects only the uid column from this table, capped at one row.
     */
    public static final String SQL_GET_STORAGE_UID =
            new SQLStringBuilder()
                    .select(new String[]{Field.uid})
                    .from(NAME)
                    .limit(1)
                    .build();
}
