/*
 * Resolves an album's track list first from the in-memory cache, then from the server. After a
 * server fetch, the track ids are written to the purchased_album_song table in one transaction,
 * replacing that album's previous rows. The id-only lookup reads that table alone, so it reflects
 * the most recent server fetch even after the memory cache is cleared. Only read operations and
 * clear are supported; reset, add, remove and update throw.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.keepalbum;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.DatabaseWrapper;
import com.lanretix.android.UtaPass.data.db.internal.model.PurchasedAlbumSongTable;
import com.lanretix.android.UtaPass.data.model.library.Product;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import java.util.ArrayList;
import java.util.List;

public class KeepAlbumRepositoryImpl implements KeepAlbumRepository, NewRepository<List<Product>> {
    private KeepAlbumServerDataStore keepAlbumServerDataStore;
    private KeepAlbumLocalDataStore keepAlbumLocalDataStore;
    private DatabaseAdapter databaseAdapter;

    public KeepAlbumRepositoryImpl(DatabaseAdapter databaseAdapter, KeepAlbumServerDataStore keepAlbumServerDataStore, KeepAlbumLocalDataStore keepAlbumLocalDataStore) {
        this.databaseAdapter = databaseAdapter;
        this.keepAlbumServerDataStore = keepAlbumServerDataStore;
        this.keepAlbumLocalDataStore = keepAlbumLocalDataStore;
    }

    /**
     * Empties only the memory cache; rows in purchased_album_song stay and are still returned by
     * getLocalCachedProductIdListInAlbum.
     */
    @Override
    public void clear() {
        keepAlbumLocalDataStore.clear();
    }


    @Override
    public List<String> getLocalCachedProductIdListInAlbum(String albumProductId) {
        // Returned even when the query fails, so an error and an album with no saved rows both
        // produce an empty list.
        List<String> productIdList = new ArrayList<>();

        // Selects the product_id column of every row saved for this album, e.g. album A with rows
        // (A,p1),(A,p2) gives [p1, p2].
        SQLStringBuilder sqlStringBuilder = new SQLStringBuilder()
                .select(new String[]{"product_id"})
                .from("purchased_album_song")
                .where(
                        SQLStringBuilder.Condition.IsEqual("album_product_id", albumProductId)
                );

        Cursor cursor = null;
        try{
            // The id is placed in the SQL text by the builder, so no bind arguments are passed.
            cursor = databaseAdapter.getDatabase().query(sqlStringBuilder.build(), null);

            PurchasedAlbumSongTable.Cursor purchasedAlbumSongTableCursor = new PurchasedAlbumSongTable.Cursor(cursor);

            // moveToFirst guards the do-while so an empty result adds nothing.
            if (purchasedAlbumSongTableCursor.moveToFirst()){
                do {
                    String productId = purchasedAlbumSongTableCursor.getProductId();
                    productIdList.add(productId);
                }while (purchasedAlbumSongTableCursor.moveToNext());
            }

        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (cursor != null){
                cursor.close();
            }
        }

        return productIdList;
    }

    @Override
    public List<Product> getProductListInAlbum(Product albumProduct) throws APIException {
        return get(albumProduct);
    }

    /**
     * Along with add, remove and update, this throws instead of acting.
     */
    @Override
    public void reset() {
        throw new UnsupportedOperationException("KeepAlbumRepositoryImpl does not support reset");
    }

    @Override
    public List<Product> add(List<Product> data, Object... ids) throws APIException {
        throw new UnsupportedOperationException("KeepAlbumRepositoryImpl does not support add");
    }

    @Override
    public List<Product> get(Object... ids) throws APIException {
        // ids[0] must be the album Product; its albumProductId is the key for the cache, the
        // server request and the table rows.
        Product albumProduct = (Product)ids[0];
        List<Product> productList = keepAlbumLocalDataStore.getData(albumProduct.albumProductId);
        // A cache hit returns here without touching the server or the database.
        if (productList != null){
            return productList;
        }

        // The same ids are passed on, so the server store also reads the album from ids[0].
        productList = keepAlbumServerDataStore.getData(ids);
        // An empty server result is not cached, so the album is requested from the server again
        // next time.
        keepAlbumLocalDataStore.setData(albumProduct.albumProductId, productList);

        //Save in local DB
        DatabaseWrapper databaseWrapper =
                databaseAdapter.getDatabase();
        // Delete and insert run inside one transaction. The finally block ends it even if an
        // insert throws, and setTransactionSuccessful is reached only when every step has
        // completed.
        databaseWrapper.beginTransaction();
        try {
            // Old rows for the album are removed first so the table ends up holding exactly the
            // newly fetched ids, e.g. rows (A,p1),(A,p9) replaced by a fetch of [p1,p2] become
            // (A,p1),(A,p2).
            databaseWrapper.delete("purchased_album_song",
                    "album_product_id = ?",
                    new String[]{albumProduct.albumProductId});

            List<ContentValues> contentValuesList = new ArrayList<>();

            // Each row pairs the album id with one track's product id; no other product fields are
            // stored.
            for (Product product : productList){
                PurchasedAlbumSongTable.Builder builder = new PurchasedAlbumSongTable.Builder();
                builder.albumProductId(albumProduct.albumProductId);
                builder.productId(product.productId);
                ContentValues contentValues = builder.build();
                contentValuesList.add(contentValues);
            }
            databaseWrapper.insert("purchased_album_song", contentValuesList);
            databaseWrapper.setTransactionSuccessful();
        } finally {
            databaseWrapper.endTransaction();
        }

        return productList;
    }

    @Override
    public List<Product> remove(List<Product> data, Object... ids) throws APIException {
        throw new UnsupportedOperationException("KeepAlbumRepositoryImpl does not support remove");
    }

    @Override
    public List<Product> update(List<Product> data, Object... ids) throws APIException {
        throw new UnsupportedOperationException("KeepAlbumRepositoryImpl does not support update");
    }
}
