/*
 * Builds library Product objects from keep-page and keep-album API entities. toProductList maps
 * each keep entry through toProduct and then drops every entry whose isContentTypeTwo() is true,
 * so callers never receive those. toAlbumMoreProductList expands one already-mapped Product into
 * one Product per track of an album entity, copying purchase and ownership data from the parent.
 * All methods are static and keep no state.
 */
package com.lanretix.android.UtaPass.data.mapper;

import com.lanretix.android.UtaPass.data.api.entity.KeepAlbumEntity;
import com.lanretix.android.UtaPass.data.api.entity.KeepPageEntity;
import com.lanretix.android.UtaPass.data.model.library.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductMapper {

    /**
     * keepPageEntity itself must be non-null because its list is read unchecked. A null
     * keepProductList yields an empty, mutable list, and order follows the entity's list.
     */
    public static List<Product> toProductList(KeepPageEntity keepPageEntity) {
        List<Product> keepProducts = new ArrayList<>();
        List<KeepPageEntity.KeepProduct> keepProductList = keepPageEntity.keepProductList;
        if (keepProductList != null) {
            for (KeepPageEntity.KeepProduct keepProduct : keepProductList) {
                keepProducts.add(toProduct(keepProduct));
            }
            // Filtering runs after mapping because the check is made on the mapped Product
            // objects.
            ignoreRingtone(keepProducts);
        }
        return keepProducts;
    }

    /**
     * Removes in place through the iterator; removing through the list inside a for-each loop
     * would throw ConcurrentModificationException.
     */
    private static void ignoreRingtone(List<Product> keepProducts) {
        Iterator<Product> iterator = keepProducts.iterator();
        while (iterator.hasNext()) {
            Product product = iterator.next();
            if (product.isContentTypeTwo()) {
                iterator.remove();
            }
        }
    }

    /**
     * productId, albumProductId, productName and artistName default to "" when null. Kana,
     * artistId and the other fields are copied unchanged and may stay null. trackNo and diskNo are
     * set to -1 for every keep product.
     */
    public static Product toProduct(KeepPageEntity.KeepProduct productEntity) {
        Product product = new Product();
        product.productId = productEntity.productMMId != null ? productEntity.productMMId : "";
        product.albumProductId = productEntity.albumProductId != null ? productEntity.albumProductId : "";
        product.productName = productEntity.productName != null ? productEntity.productName : "";
        product.productKana = productEntity.productKana;
        product.artistId = productEntity.artistId;
        product.artistName = productEntity.artistName != null ? productEntity.artistName : "";
        product.artistKana = productEntity.artistKana;
        product.purchasedDate = productEntity.rightDate;
        product.albumTrackCount = productEntity.trackCount;
        product.keepType = productEntity.keepType;
        product.contentType = productEntity.contentType;
        product.newDRM = productEntity.newDRM;
        product.trackNo = -1;
        product.diskNo = -1;
        return product;
    }

    /**
     * Per-track values (id, names, kana, artist, content type) come from albumMusic. Album id,
     * purchase date, keep type, newDRM and track and disk numbers are inherited from the parent
     * product. No "" defaults are applied here, unlike in toProduct, so null strings pass through.
     */
    public static Product toAlbumMoreProduct(Product product, KeepAlbumEntity.AlbumMusic albumMusic) {
        Product toProduct = new Product();
        toProduct.productId = albumMusic.productMMId;
        toProduct.albumProductId = product.albumProductId;
        toProduct.productName = albumMusic.productName;
        toProduct.productKana = albumMusic.productKana;
        toProduct.artistId = albumMusic.artistId;
        toProduct.artistName = albumMusic.artistName;
        toProduct.artistKana = albumMusic.artistKana;
        toProduct.purchasedDate = product.purchasedDate;
        toProduct.keepType = product.keepType;
        toProduct.contentType = albumMusic.contentType;
        toProduct.newDRM = product.newDRM;
        toProduct.trackNo = product.trackNo;
        toProduct.diskNo = product.diskNo;
        return toProduct;
    }

    /**
     * A null albumMusicList gives an empty list; otherwise there is one Product per track, in the
     * entity's order.
     */
    public static List<Product> toAlbumMoreProductList(Product product, KeepAlbumEntity keepAlbumEntity) {
        List<Product> toProductList = new ArrayList<>();
        List<KeepAlbumEntity.AlbumMusic> albumMusicList = keepAlbumEntity.albumMusicList;
        if (albumMusicList != null) {
            for (KeepAlbumEntity.AlbumMusic albumMusic : albumMusicList) {
                toProductList.add(toAlbumMoreProduct(product, albumMusic));
            }
        }
        return toProductList;
    }
}
