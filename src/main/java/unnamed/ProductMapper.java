/*
 * Converts library API entities into Product models. Each keep-page entry becomes one Product.
 * Album track entries become Products that take track identity from the entry and purchase details
 * from the parent album Product. Page conversion drops entries for which isContentTypeTwo returns
 * true; album-track conversion does no such filtering.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.library.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.lanretix.android.UtaPass.data.api.entity.KeepAlbumEntity;
import com.lanretix.android.UtaPass.data.api.entity.KeepPageEntity;

public class ProductMapper
{
    /**
     * Removes through the iterator, which avoids ConcurrentModificationException. The list must
     * therefore support Iterator.remove, as the ArrayList built in keepPageToProducts does.
     */
    public static void removeHidden(final List<Product> list) {
        final Iterator<Product> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isContentTypeTwo()) {
                iterator.remove();
            }
        }
    }

    /**
     * Id, name, kana, artist fields and contentType come from the entry. albumProductId, purchase
     * date, keepType, newDRM, trackNo and diskNo come from the parent product. Unlike
     * keepProductToProduct, no null string is replaced, and albumTrackCount is not set.
     */
    public static Product albumTrackToProduct(final Product product, final KeepAlbumEntity.AlbumTrackEntry albumTrackEntry) {
        final Product product2 = new Product();
        product2.productId = albumTrackEntry.productId;
        product2.albumProductId = product.albumProductId;
        product2.productName = albumTrackEntry.productName;
        product2.productKana = albumTrackEntry.productKana;
        product2.artistId = albumTrackEntry.artistId;
        product2.artistName = albumTrackEntry.artistName;
        product2.artistKana = albumTrackEntry.artistKana;
        product2.purchasedDate = product.purchasedDate;
        product2.keepType = product.keepType;
        product2.contentType = albumTrackEntry.contentType;
        product2.newDRM = product.newDRM;
        // trackNo and diskNo are copied from the parent. A parent built by keepProductToProduct
        // carries -1 for both.
        product2.trackNo = product.trackNo;
        product2.diskNo = product.diskNo;
        return product2;
    }

    public static List<Product> albumTracksToProducts(final Product product, final KeepAlbumEntity keepAlbumEntity) {
        final ArrayList<Product> list = new ArrayList<Product>();
        // A null track list yields an empty mutable list rather than null.
        if (keepAlbumEntity.albumTracks != null) {
            final Iterator<KeepAlbumEntity.AlbumTrackEntry> iterator = keepAlbumEntity.albumTracks.iterator();
            while (iterator.hasNext()) {
                list.add(albumTrackToProduct(product, iterator.next()));
            }
        }
        return list;
    }

    /**
     * productId, albumProductId, productName and artistName become an empty string when null. The
     * kana fields, artistId and the remaining values are copied as they are.
     */
    public static Product keepProductToProduct(final KeepPageEntity.KeepProduct keepProduct) {
        final Product product = new Product();
        String productId = keepProduct.productId;
        if (productId == null) {
            productId = "";
        }
        product.productId = productId;
        String albumProductId = keepProduct.albumProductId;
        if (albumProductId == null) {
            albumProductId = "";
        }
        product.albumProductId = albumProductId;
        String productName = keepProduct.productName;
        if (productName == null) {
            productName = "";
        }
        product.productName = productName;
        product.productKana = keepProduct.productKana;
        product.artistId = keepProduct.artistId;
        String artistName = keepProduct.artistName;
        if (artistName == null) {
            artistName = "";
        }
        product.artistName = artistName;
        product.artistKana = keepProduct.artistKana;
        product.purchasedDate = keepProduct.purchasedDate;
        product.albumTrackCount = keepProduct.albumTrackCount;
        product.keepType = keepProduct.keepType;
        product.contentType = keepProduct.contentType;
        product.newDRM = keepProduct.newDRM;
        // Both are fixed at -1 rather than read from keepProduct. Album tracks built from this
        // product by albumTrackToProduct inherit these values.
        product.trackNo = -1;
        product.diskNo = -1;
        return product;
    }

    public static List<Product> keepPageToProducts(final KeepPageEntity keepPageEntity) {
        final ArrayList<Product> list = new ArrayList<Product>();
        if (keepPageEntity.keepProducts != null) {
            final Iterator<KeepPageEntity.KeepProduct> iterator = keepPageEntity.keepProducts.iterator();
            while (iterator.hasNext()) {
                list.add(keepProductToProduct(iterator.next()));
            }
            // Hidden entries are filtered only after all mapping is done, so a page whose entries
            // are all hidden yields an empty list. A null keepProducts skips both the mapping and
            // the filtering.
            removeHidden(list);
        }
        return list;
    }
}
