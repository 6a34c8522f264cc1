/*
 * Read-only repository for the songs of a purchased album. load first checks the local store,
 * keyed by album product id. On a miss it fetches the list from the server store, caches it, and
 * rewrites that album's rows in purchased_album_song within one transaction. getPurchasedSongIds
 * reads the product ids back from that table. add, remove, update and reset throw
 * UnsupportedOperationException.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.library.Product;

import java.util.ArrayList;
import java.util.List;
import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumServerDataStore;

public class KeepAlbumRepository implements ProductRepository, DataRepository<List<Product>> {
    public DatabaseManager databaseAdapter;
    public KeepAlbumServerDataStore serverDataStore;
    public KeepAlbumLocalDataStore localDataStore;

    public KeepAlbumRepository(DatabaseManager databaseAdapter, KeepAlbumServerDataStore keepAlbumServerDataStore, KeepAlbumLocalDataStore keepAlbumLocalDataStore) {
        this.databaseAdapter = databaseAdapter;
        this.serverDataStore = keepAlbumServerDataStore;
        this.localDataStore = keepAlbumLocalDataStore;
    }

    @Override
    public List<Product> load(Object... args) throws APIException {
        // args[0] must be the album Product. An empty array or a different type throws before any
        // lookup.
        Product albumProduct = (Product) args[0];
        List<Product> cachedAlbumSongList = localDataStore.get(albumProduct.albumProductId);
        // Only null counts as a miss, so a cached empty list is returned and neither the server
        // nor the table is touched.
        if (cachedAlbumSongList != null) {
            return cachedAlbumSongList;
        }

        // The whole args array, not just the album, goes to the server store.
        List<Product> albumSongList = (List<Product>) serverDataStore.fetch(args);

        // The list is cached before the database write, so it stays cached even if the transaction
        // below throws.
        localDataStore.put(albumProduct.albumProductId, albumSongList);

        Database database = databaseAdapter.createDao();
        database.beginTransaction();
        try {
            // Deleting the album's old rows first keeps songs missing from the new list from
            // lingering beside the fresh inserts.
            database.delete("purchased_album_song", "album_product_id = ?", new String[]{albumProduct.albumProductId});

            List<ContentValues> batch = new ArrayList<>();
            for (Product product : albumSongList) {
                ContentValues values = new PurchasedAlbumSongContract.AlbumSongValuesBuilder()
                        .withAlbumProductId(albumProduct.albumProductId)
                        .withProductId(product.productId)
                        .build();

                batch.add(values);
            }

            database.bulkInsert("purchased_album_song", batch);

            // Reached only when the delete and insert did not throw; endTransaction in the finally
            // block runs either way.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        return albumSongList;
    }

    @Override
    public List<Product> getAlbumSongs(Product albumProduct) throws APIException {
        // Takes the same path as load, cache check included.
        return load(albumProduct);
    }

    @Override
    public List<Product> add(List<Product> data, Object... args) throws APIException {
        throw new UnsupportedOperationException("KeepAlbumRepositoryImpl does not support add");
    }

    @Override
    public List<Product> remove(List<Product> data, Object... args) throws APIException {
        throw new UnsupportedOperationException("KeepAlbumRepositoryImpl does not support remove");
    }

    @Override
    public List<Product> update(List<Product> data, Object... args) throws APIException {
        throw new UnsupportedOperationException("KeepAlbumRepositoryImpl does not support update");
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException("KeepAlbumRepositoryImpl does not support reset");
    }

    @Override
    public void clear() {
        // Empties only the local store. Rows in purchased_album_song stay, so getPurchasedSongIds
        // still returns them.
        localDataStore.clear();
    }

    @Override
    public List<String> getPurchasedSongIds(String albumProductId) {
        List<String> purchasedAlbumSongList = new ArrayList<>();

        SqlBuilder queryBuilder = new SqlBuilder()
                .selectColumns("product_id")
                .from("purchased_album_song")
                .where(SqlBuilder.WhereClause.equalsString("album_product_id", albumProductId));

        Cursor cursor = null;
        try {
            cursor = databaseAdapter.createDao().rawQuery(queryBuilder.build(), null);

            PurchasedAlbumSongContract.PurchasedAlbumSongCursor c = new PurchasedAlbumSongContract.PurchasedAlbumSongCursor(cursor);
            // Reads the first row, then advances until moveToNext fails. An empty result leaves
            // the list empty.
            if (c.moveToFirst()) {
                while (true) {
                    purchasedAlbumSongList.add(c.getProductId());
                    if (!c.moveToNext()) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Any query failure is printed and swallowed, and the ids collected so far, possibly
            // none, are still returned.
            e.printStackTrace();
        } finally {
            // cursor is still null if createDao or rawQuery threw.
            if (cursor != null) {
                cursor.close();
            }
        }

        return purchasedAlbumSongList;
    }
}
