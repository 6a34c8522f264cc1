/*
 * Holds the mounted_storage table's name, columns and queries; each row records one storage volume
 * with a uid, name, mount point and integer type. Helper builds the ContentValues for inserting a
 * row, the two queries read every row or those at one mount point, and Cursor reads the columns of
 * their results.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.content.ContentValues;
import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;

public class MountedStorageTable {

    public static final String NAME = "mounted_storage";

    public static final String SQL_GET_ALL_STORAGE = new SQLStringBuilder()
            .select("*")
            .from(NAME)
            .build();

    /**
     * The single bound argument is the mount point to match, through an equality condition on
     * mount_point.
     */
    public static final String SQL_GET_STORAGE_BY_MOUNT_POINT = new SQLStringBuilder()
            .select("*")
            .from(NAME)
            .where(SQLStringBuilder.Condition.IsEqual(Field.mount_point))
            .build();

    public static class Field {

        public static final String storage_uid = "storage_uid";
        public static final String storage_name = "storage_name";
        public static final String mount_point = "mount_point";
        public static final String storage_type = "storage_type";
    }

    public static class Helper {
        /**
         * Fills all four columns in one call, so every inserted row has each field set;
         * storageType is stored as an integer.
         */
        public static ContentValues createContentValue(String uid, String storageName, String storageMountPoint, int storageType) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(Field.storage_uid, uid);
            contentValues.put(Field.storage_name, storageName);
            contentValues.put(Field.mount_point, storageMountPoint);
            contentValues.put(Field.storage_type, storageType);

            return contentValues;
        }
    }

    /**
     * Indexes are resolved once by field initializers after super(cursor); a column missing from
     * the query gives -1.
     */
    public static class Cursor extends CursorWrapper {

        private final int STORAGE_UID_INDEX = this.getColumnIndex(Field.storage_uid);
        private final int STORAGE_NAME_INDEX = this.getColumnIndex(Field.storage_name);
        private final int MOUNT_POINT_INDEX = this.getColumnIndex(Field.mount_point);
        private final int STORAGE_TYPE_INDEX = this.getColumnIndex(Field.storage_type);

        /**
         * Constructed directly; unlike some other table cursors here, there's no wrap factory that
         * maps a null cursor to null.
         */
        public Cursor(android.database.Cursor cursor) {
            super(cursor);
        }

        public String getStorageUid() {
            return this.getString(STORAGE_UID_INDEX);
        }

        public String getStorageName() {
            return this.getString(STORAGE_NAME_INDEX);
        }

        public String getMountPoint() {
            return this.getString(MOUNT_POINT_INDEX);
        }

        public int getStorageType() {
            return this.getInt(STORAGE_TYPE_INDEX);
        }
    }
}
