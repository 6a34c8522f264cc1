/*
 * Pairs a song's product id with the product id of its album in the purchased_album_song table.
 * Cursor reads both text columns by name, and Builder assembles the ContentValues for inserting
 * one pair.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.content.ContentValues;
import android.database.CursorWrapper;

public class PurchasedAlbumSongTable {
    public static final String NAME = "purchased_album_song";

    public static class Field {
        public static final String product_id = "product_id";
        public static final String album_product_id = "album_product_id";
    }

    /**
     * Column indexes are looked up once at construction; a column absent from the query maps to
     * -1.
     */
    public static class Cursor extends CursorWrapper {
        private final int PRODUCT_ID_INDEX = this.getColumnIndex(Field.product_id);
        private final int ALBUM_PRODUCT_ID_INDEX = this.getColumnIndex(Field.album_product_id);

        public Cursor(android.database.Cursor cursor) {
            super(cursor);
        }

        public String getProductId() {
            return this.getString(PRODUCT_ID_INDEX);
        }

        public String getAlbumProductId() {
            return this.getString(ALBUM_PRODUCT_ID_INDEX);
        }
    }

    public static class Builder {

        private ContentValues contentValues = new ContentValues();

        /**
         * Returns the gathered values, then in finally replaces them with an empty set so the
         * builder can start the next row without changing this one.
         */
        public ContentValues build() {
            try {
                return contentValues;
            } finally {
                contentValues = new ContentValues();
            }
        }

        public Builder productId(String productId) {
            contentValues.put(Field.product_id, productId);
            return this;
        }

        public Builder albumProductId(String albumProductId) {
            contentValues.put(Field.album_product_id, albumProductId);
            return this;
        }
    }
}
