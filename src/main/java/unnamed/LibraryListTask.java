/*
 * Loads the user's products, wraps each one as a ProductItem, then marks, filters and sorts that
 * list before publishing it as PurchasedUIData. onExecute runs the steps in order: it waits for
 * login, fetches products, sets download flags with markDownloadStatus, drops items with
 * filterByDownloadMode and orders what is left with sortList. The setters hold the options these
 * steps read, so they must be called before execution. A login failure or an API error ends the
 * run through notifyError instead of a result.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.library.Product;
import com.lanretix.android.UtaPass.domain.exception.AuLoginRequiredException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.common.extension.ListUtils;
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public class LibraryListTask extends BaseUseCase {

    public final ProductSource  productRepository;
    public final MediaRepository mediaRepository;
    public final ProductRepository albumRepository;
    public final AuLoginRepository loginRepository;

    /**
     * Optional source of ids that are currently downloading; when it is null, the first
     * downloading check in markDownloadStatus is skipped.
     */
    public StringListProvider2 downloadingFilter;

    /**
     * Read by sortList: 4 orders by date, and 1 or 2 use name keys; the initial 0, or any other
     * value, makes SortKeyItem throw IllegalArgumentException as soon as the list has an item.
     */
    public int sortMode = 0;
    /**
     * Passed to getProducts on each run.
     */
    public boolean forceRefresh = false;
    /**
     * Starts at 0, and like any value other than 1 or 2, this leaves the list unfiltered.
     */
    public int filterMode;

    @Inject
    public LibraryListTask(MediaRepository mediaRepository, ProductSource productRepository,
                           ProductRepository albumRepository, AuLoginRepository loginRepository) {
        this.mediaRepository = mediaRepository;
        this.productRepository = productRepository;
        this.albumRepository = albumRepository;
        this.loginRepository = loginRepository;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
    }

    public final void sortList(List<ProductItem> mergedProductList) {
        // Mode 4 sorts by date, newest first; other modes sort by a name key
        if (sortMode == 4) {
            Collections.sort(mergedProductList, new DescendingNameComparator());
        } else {
            // Each item's key and hash are computed once here, not again inside every comparison.
            List<SortKeyItem> sortKeyItemList = new ArrayList<>();

            for (ProductItem item : mergedProductList) {
                sortKeyItemList.add(new SortKeyItem(item, sortMode));
            }

            Collections.sort(sortKeyItemList, new SortKeyComparator());

            // The caller's list is cleared and refilled in sorted order, so the sort takes effect
            // on the list that was passed in.
            mergedProductList.clear();
            for (SortKeyItem sortKeyItem : sortKeyItemList) {
                mergedProductList.add(sortKeyItem.item);
            }
        }
    }

    @Override
    public void onExecute() throws InterruptedException {
        // waitForReady may block and can throw InterruptedException; false means login is
        // required, so no products are loaded.
        if (!loginRepository.waitForReady()) {
            notifyError(new AuLoginRequiredException());
            return;
        }

        List<ProductItem> mergedProductList = new ArrayList<>();
        try {
            // An APIException at any point stops the run before items are marked, so no partial
            // list is published.
            for (Product album: productRepository.getProducts(forceRefresh)) {
                ProductItem mergedProduct = new ProductItem(album);
                mergedProductList.add(mergedProduct);
            }
        } catch (APIException e) {
            notifyError(e);
            return;
        }

        // Order matters: filtering reads the isDownloaded flags that markDownloadStatus has just
        // set, and sorting runs last, on only the items that remain.
        markDownloadStatus(mergedProductList);
        filterByDownloadMode(mergedProductList);
        sortList(mergedProductList);

        PurchasedUIData data = new PurchasedUIData();
        data.setProducts(mergedProductList);

        Logger3.info(data.toString());

        notifySuccess(data);
    }

    public final void filterByDownloadMode(List<ProductItem> mergedProductList) {
        // 1 keeps downloaded items, 2 keeps items that are not downloaded
        if (filterMode == 1) {
            Iterator<ProductItem> iterator = mergedProductList.iterator();
            while (iterator.hasNext()) {
                Product product = iterator.next().product;
                // An item survives mode 1 if its own flag is set or, for content type three or
                // six, if the media repository reports its album id as downloaded.
                if (!product.isDownloaded && (!product.hasContentTypeThreeOrSix()
                        || !mediaRepository.isDownloaded(product.albumProductId))) {
                    // Iterator.remove deletes items during the walk without triggering
                    // ConcurrentModificationException.
                    iterator.remove();
                }
            }
        } else if (filterMode == 2) {
            Iterator<ProductItem> iterator = mergedProductList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().product.isDownloaded) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Sets isDownloading and isDownloaded, and for album types also isExpand, directly on each
     * Product in place.
     */
    public final void markDownloadStatus(List<ProductItem> mergedProductList) {
        List<String> downloadedSongList = mediaRepository.getDownloadedProductIds();
        List<String> downloadingSongList = null;

        if (downloadingFilter != null) {
            downloadingSongList = downloadingFilter.getNames();
        }

        for (ProductItem productItem: mergedProductList) {
            Product product = productItem.product;

            // Matches by album id for content type three or six, otherwise by product id; this
            // check can only set the flag true, so a false result leaves the earlier value
            // unchanged.
            if (downloadingSongList != null &&
                    ((product.hasContentTypeThreeOrSix()
                            && downloadingSongList.contains(product.albumProductId))
                            || (!product.hasContentTypeThreeOrSix()
                            && downloadingSongList.contains(product.productId)))) {
                product.isDownloading = true;
            }

            // For these album types, the flag set by the check above is replaced with values
            // derived from the album's track ids.
            if (product.hasContentTypeThreeOrSix()) {
                List<String> albumSongList = albumRepository.getAlbumTrackIds(product.albumProductId);
                product.isExpand = false;
                // An album with no track ids counts as neither downloading nor downloaded.
                if (albumSongList.size() == 0) {
                    product.isDownloading = false;
                    product.isDownloaded = false;
                } else {
                    product.isDownloading = ListUtils.containsAny(albumSongList, downloadingSongList);
                    // Downloaded only when every track id is in the downloaded list; for example,
                    // tracks [a, b] with only a downloaded gives false.
                    product.isDownloaded = downloadedSongList.containsAll(albumSongList);
                }
            } else {
                // A downloaded item clears its downloading flag; otherwise isDownloading keeps
                // whatever value the check above left.
                if (downloadedSongList.contains(product.productId)) {
                    product.isDownloaded = true;
                    product.isDownloading = false;
                } else {
                    product.isDownloaded = false;
                }
            }
        }
    }

    public void setDownloadingFilter(StringListProvider2 downloadingFilter) {
        this.downloadingFilter = downloadingFilter;
    }

    public void setFilterMode(int filterMode) {
        this.filterMode = filterMode;
    }

    /**
     * Compares purchased dates, not names; negating compareTo on the formatted date strings puts
     * the newest first, provided those strings order the same way as the dates.
     */
    public class DescendingNameComparator implements Comparator<ProductItem> {

        @Override
        public int compare(ProductItem o1, ProductItem o2) {
            return -o1.product.getFormattedPurchasedDate().compareTo(
                    o2.product.getFormattedPurchasedDate());
        }
    }

    public class SortKeyComparator implements Comparator<SortKeyItem> {

        @Override
        public int compare(SortKeyItem o1, SortKeyItem o2) {
            // Items are ordered by hash first, ascending; only items with equal hashes fall back
            // to a case-insensitive comparison of their keys.
            if (o1.sortKeyHash == o2.sortKeyHash) {
                return o1.sortKey.compareToIgnoreCase(o2.sortKey);
            }

            return o1.sortKeyHash - o2.sortKeyHash;
        }
    }

    /**
     * Pairs an item with its precomputed sort key and hash, so SortKeyComparator can use them.
     */
    public class SortKeyItem {

        public String sortKey;
        public int sortKeyHash;
        public ProductItem item;

        public SortKeyItem(ProductItem item, int sortMode) {
            this.item = item;
            // 2 sorts by artist name, 1 by track name
            if (sortMode == 2) {
                ArtistInfo info = new ArtistInfo();
                info.name = item.product.artistName;
                info.kanaName = item.product.artistKana;
                sortKey = SortKeyPrefixer.artistSortKey(info);
            } else if (sortMode == 1) {
                TrackInfo info = new TrackInfo();
                info.key = item.product.productName;
                info.displayName = item.product.productKana;
                sortKey = SortKeyPrefixer.trackSortKey(info);
            } else {
                // Mode 4 never reaches this point, because sortList handles it before building any
                // SortKeyItem.
                throw new IllegalArgumentException("this class is only for wrapping " +
                        "sorting by ARTIST_NAME or TRACK_NAME");
            }

            // Computed from the finished key; SortKeyComparator orders by this value before
            // comparing the keys.
            sortKeyHash = SortKeyPrefixer.hash(sortKey);
        }
    }
}
