/*
 * Builds the purchased-music list for display, after first confirming the au login. execute()
 * loads products from the keep-music repository and wraps each one in a PurchasedMusic. It then
 * marks each item's download state, filters the list and sorts it in place, and passes the result
 * to the success listener inside a PurchasedUIData. The sort, filter, refresh and downloading-list
 * settings are mutable fields set through the setters, so they must be set before execute() runs,
 * and one instance keeps them across runs. A missing login or an APIException goes to the error
 * listener instead and ends the run.
 */
package com.lanretix.android.UtaPass.domain.usecase.lismo;

import com.lanretix.android.UtaPass.common.util.CollectionUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.common.util.AllMusicSorter;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.PurchasedMusic;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.Product;
import com.lanretix.android.UtaPass.data.model.uidata.PurchasedUIData;
import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepMusicRepository;
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.exception.AuLoginRequiredException;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class GetKeepMusicUIDataUseCase extends UseCase {

    private final MediaRepository mediaRepository;

    private final AuLoginRepository auLoginRepository;

    private final KeepMusicRepository keepMusicRepository;

    /**
     * Passed to getMusicList and stays false until setManualRefresh changes it.
     */
    private boolean isManualRefresh;

    /**
     * Starts at 0. Type 4 sorts by purchase date, 1 by track name and 2 by artist name. Any other
     * value makes NameSortingWrapper throw IllegalArgumentException as soon as the list has an
     * entry.
     */
    private int sortType;

    /**
     * Defaults to 0, which leaves the list unfiltered; filter() handles types 1 and 2.
     */
    private int filterType;

    /**
     * Optional; when it is null, this provider marks no product as downloading.
     */
    private DownloadingListProvider downloadingListProvider;

    private final KeepAlbumRepository keepAlbumRepository;

    @Inject
    public GetKeepMusicUIDataUseCase(MediaRepository mediaRepository, KeepMusicRepository keepMusicRepository, KeepAlbumRepository keepAlbumRepository, AuLoginRepository auLoginRepository) {
        isManualRefresh = false;
        sortType = 0;
        this.mediaRepository = mediaRepository;
        this.keepMusicRepository = keepMusicRepository;
        this.keepAlbumRepository = keepAlbumRepository;
        this.auLoginRepository = auLoginRepository;
    }

    /**
     * Sets isDownloading and isDownloaded on each product, using the repository's downloaded mmid
     * list and the provider's downloading list. For the downloading check, album products are
     * matched by their album id and singles by their product id.
     */
    private void setDownloadStatus(List<PurchasedMusic> list) {
        List<String> downloadedMmidList = mediaRepository.getDownloadedMmidList();
        List<String> downloadingMmidList = (downloadingListProvider != null) ? downloadingListProvider.getDownloadingMmidList() : null;
        for (PurchasedMusic purchasedMusic : list) {
            Product product = purchasedMusic.product;
            if (downloadingMmidList != null && ((product.isAlbum() && downloadingMmidList.contains(product.albumProductId)) || (!product.isAlbum() && downloadingMmidList.contains(product.productId)))) {
                product.isDownloading = true;
            }
            // Albums are judged by their locally cached track ids, which overrides the flag set
            // just above. For example, cached ids [a, b] with downloaded [a] give isDownloaded
            // false, and with downloaded [a, b, c] give true. An empty cache clears both flags,
            // and every album is also collapsed (isExpand false).
            if (product.isAlbum()) {

                List<String> localCachedProductIdListInAlbum = keepAlbumRepository.getLocalCachedProductIdListInAlbum(product.albumProductId);
                product.isExpand = false;
                if (localCachedProductIdListInAlbum.size() == 0) {
                    product.isDownloading = false;
                    product.isDownloaded = false;
                } else {
                    product.isDownloading = !CollectionUtil.disjoint(localCachedProductIdListInAlbum, downloadingMmidList);
                    product.isDownloaded = downloadedMmidList.containsAll(localCachedProductIdListInAlbum);
                }
            } else if (downloadedMmidList.contains(product.productId)) {
                product.isDownloaded = true;
                product.isDownloading = false;
            } else {
                // isDownloading keeps the value from the check above, or whatever the product
                // already held.
                product.isDownloaded = false;
            }
        }
    }

    /**
     * Reads isDownloaded, so it must run after setDownloadStatus. Iterator.remove is used because
     * removing through the list inside a for-each would throw ConcurrentModificationException.
     */
    private void filter(List<PurchasedMusic> list) {
        // Type 1 keeps downloaded products, plus albums whose lismo album exists in the media
        // repository. The album lookup runs only for products that are not already downloaded.
        if (filterType == 1) {
            Iterator<PurchasedMusic> iterator = list.iterator();
            while (iterator.hasNext()) {
                Product product = iterator.next().product;
                if (!product.isDownloaded && (!product.isAlbum() || !mediaRepository.lismoAlbumExists(product.albumProductId))) {
                    iterator.remove();
                }
            }
        } else if (filterType == 2) {
            // Type 2 removes every downloaded product; any other type leaves the list unchanged.
            Iterator<PurchasedMusic> iterator1 = list.iterator();
            while (iterator1.hasNext()) {
                PurchasedMusic purchasedMusic = iterator1.next();
                if (purchasedMusic.product.isDownloaded) {
                    iterator1.remove();
                }
            }
        }
    }

    private void sort(List<PurchasedMusic> list) {
        // Type 4 orders by purchase date through AddedDateComparator; every other type goes
        // through name keys.
        if (sortType == 4) {
            Collections.sort(list, new AddedDateComparator());
        } else {
            // The wrapper computes each sort key and weight once per item rather than on every
            // comparison, and the list is then rebuilt from the sorted wrappers. Collections.sort
            // is stable, so equal entries keep their earlier order.
            List arraylist = new ArrayList();
            for(PurchasedMusic purchasedMusic : list){
                arraylist.add(new NameSortingWrapper(purchasedMusic, sortType));
            }
            Collections.sort(arraylist, new NameSortingComparator());
            list.clear();
            for(NameSortingWrapper nameSortingWrapper : (List<NameSortingWrapper>)arraylist){
                list.add(nameSortingWrapper.purchasedMusic);
            }
        }
    }

    @Override
    public void execute()
            throws InterruptedException {
        // Login is checked first, so a signed-out user triggers no repository call.
        if (!auLoginRepository.syncIsLogin()) {
            notifyErrorListener(new AuLoginRequiredException());
            return;
        }
        List<PurchasedMusic> list = new ArrayList();
        try {
            // A fetch failure ends the run before any partial result is delivered.
            Iterator<Product> iterator = keepMusicRepository.getMusicList(isManualRefresh).iterator();
            while (iterator.hasNext()) {
                Product next = iterator.next();
                list.add(new PurchasedMusic(next));
            }
        } catch (APIException e) {
            notifyErrorListener(e);
            return;
        }
        // Order matters here: filter reads the flags that setDownloadStatus sets, and sorting
        // after filtering handles only the entries that were kept.
        setDownloadStatus(list);
        filter(list);
        sort(list);
        PurchasedUIData purchasedUIData = new PurchasedUIData();
        purchasedUIData.setPurchasedMusicList(list);
        KKDebug.i(purchasedUIData.toString());
        notifySuccessListener(purchasedUIData);
    }

    /**
     * Negating compareTo puts later purchase dates first.
     */
    public class AddedDateComparator implements Comparator<PurchasedMusic> {

        public int compare(PurchasedMusic left, PurchasedMusic right) {
            return -left.product.getPurchasedDate().compareTo(right.product.getPurchasedDate());
        }
    }

    /**
     * Lower sortWeight sorts first, and equal weights fall back to a case-insensitive comparison
     * of sortKey. For example, weights 1 and 3 give -2, so the weight-1 item comes first whatever
     * its key.
     */
    public class NameSortingComparator implements Comparator<NameSortingWrapper> {

        public int compare(NameSortingWrapper left, NameSortingWrapper right) {
            int leftWeight = left.sortWeight;
            int rightWeight = right.sortWeight;
            if (leftWeight == rightWeight) {
                return left.sortKey.compareToIgnoreCase(right.sortKey);
            } else {
                return leftWeight - rightWeight;
            }
        }
    }

    /**
     * Pairs an item with its key and weight from AllMusicSorter. Sort type 2 keys on artist name
     * and kana, and type 1 on track name and kana.
     */
    public class NameSortingWrapper {

        PurchasedMusic purchasedMusic;
        String sortKey;
        int sortWeight;

        public NameSortingWrapper(PurchasedMusic purchasedMusic, int sortType) {
            this.purchasedMusic = purchasedMusic;
            if (sortType == 2) {
                Artist artist = new Artist();
                Product product = purchasedMusic.product;
                artist.name = product.artistName;
                artist.kanaName = product.artistKana;
                sortKey = AllMusicSorter.getArtistSortKey(artist);
            } else if (sortType == 1) {
                TrackInfo trackInfo = new TrackInfo();
                Product product = purchasedMusic.product;
                trackInfo.trackName = product.productName;
                trackInfo.trackKanaName = product.productKana;
                sortKey = AllMusicSorter.getTrackSortKey(trackInfo);
            } else {
                throw new IllegalArgumentException("this class is only for wrapping sorting by ARTIST_NAME or TRACK_NAME");
            }
            sortWeight = AllMusicSorter.calculateSortWeight(sortKey);
        }
    }

    public void setDownloadingListProvider(DownloadingListProvider downloadingListProvider) {
        this.downloadingListProvider = downloadingListProvider;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setManualRefresh(boolean isManualRefresh) {
        this.isManualRefresh = isManualRefresh;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
