/*
 * Defines the purchased_album_song table and its two string columns. A cursor wrapper reads those
 * columns by cached index, and a builder collects them into ContentValues.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;

public class PurchasedAlbumSongContract {

    public static final String TABLE_NAME = "purchased_album_song";
    public static class Columns {
        public static final String PRODUCT_ID = "product_id";
        public static final String ALBUM_PRODUCT_ID = "album_product_id";
    }

    public static class PurchasedAlbumSongCursor extends CursorWrapper {
        public final int productIdColumn;
        public final int albumProductIdColumn;

        public PurchasedAlbumSongCursor(Cursor c) {
            super(c);

            // Indexes are looked up once here, so each getter reads by position. A column missing
            // from the query gets -1.
            productIdColumn = getColumnIndex(Columns.PRODUCT_ID);
            albumProductIdColumn = getColumnIndex(Columns.ALBUM_PRODUCT_ID);
        }

        public String getProductId() {
            return getString(productIdColumn);
        }

        public String getAlbumProductId() {
            return getString(albumProductIdColumn);
        }
    }

    public static class AlbumSongValuesBuilder {
        public ContentValues values = new ContentValues();

        public AlbumSongValuesBuilder() {}

        public AlbumSongValuesBuilder withProductId(String productId) {
            values.put(Columns.PRODUCT_ID, productId);

            return this;
        }

        public AlbumSongValuesBuilder withAlbumProductId(String albumProductId) {
            values.put(Columns.ALBUM_PRODUCT_ID, albumProductId);

            return this;
        }

        /**
         * The finally block installs a fresh ContentValues after the current one has been chosen
         * as the return value. Each build therefore hands off its map, and the next chain starts
         * empty, so values from one build never carry into the next.
         */
        public ContentValues build() {
            try {
                return values;
            } finally {
                values = new ContentValues();
            }
        }
    }

}
