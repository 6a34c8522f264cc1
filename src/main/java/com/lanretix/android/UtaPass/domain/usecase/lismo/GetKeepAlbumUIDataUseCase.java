/*
 * Builds the screen data for a purchased album. The products of the album held by the
 * PurchasedMusic set through setPurchasedAlbumProduct are fetched and each is wrapped in a new
 * PurchasedMusic. Each product is then given exactly one of three states: downloaded, downloading,
 * or neither. The list and the album are stored in a PurchasedUIData, logged, and sent to the
 * success listener. If the fetch throws APIException, the stack trace is printed and execute
 * returns without calling any listener. Here the downloading provider is optional.
 */
package com.lanretix.android.UtaPass.domain.usecase.lismo;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.PurchasedMusic;
import com.lanretix.android.UtaPass.data.model.library.Product;
import com.lanretix.android.UtaPass.data.model.uidata.PurchasedUIData;
import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetKeepAlbumUIDataUseCase extends UseCase {

    private KeepAlbumRepository keepAlbumRepository;
    private MediaRepository mediaRepository;
    private PurchasedMusic purchasedAlbumProduct;
    /**
     * Optional here; when it is null, every product that is not downloaded is marked as neither
     * downloaded nor downloading.
     */
    private DownloadingListProvider downloadingListProvider;

    @Inject
    public GetKeepAlbumUIDataUseCase(MediaRepository mediaRepository, KeepAlbumRepository keepAlbumRepository) {
        this.mediaRepository = mediaRepository;
        this.keepAlbumRepository = keepAlbumRepository;
    }

    @Override
    public void execute() {
        PurchasedUIData uiData = new PurchasedUIData();

        List<Product> albumProductList = null;
        try {
            // purchasedAlbumProduct must be set before execute because its product field is read
            // here.
            albumProductList = keepAlbumRepository.getProductListInAlbum(purchasedAlbumProduct.product);
        } catch (APIException e) {
            e.printStackTrace();
            return;
        }

        List<PurchasedMusic> musicList = new ArrayList<>();

        for (Product product : albumProductList) {
            musicList.add(new PurchasedMusic(product));
        }

        List<String> downloadedMmidList = mediaRepository.getDownloadedMmidList();

        List<String> downloadingMmidList = null;
        // Skipping the provider leaves downloadingMmidList null, which the state loop checks
        // before using it.
        if (downloadingListProvider != null) {
            downloadingMmidList = downloadingListProvider.getDownloadingMmidList();
        }

        for (PurchasedMusic purchasedMusic : musicList) {
            Product product = purchasedMusic.product;

            // Downloaded wins over downloading. An id found in both lists, such as x, ends with
            // isDownloaded true and isDownloading false.
            if (downloadedMmidList.contains(product.productId)) {
                product.isDownloaded = true;
                product.isDownloading = false;
            } else if (downloadingMmidList != null && downloadingMmidList.contains(product.productId)) {
                product.isDownloading = true;
                product.isDownloaded = false;
            } else {
                // Every branch writes both flags, so earlier values on the product never survive
                // this loop.
                product.isDownloading = false;
                product.isDownloaded = false;
            }
        }

        uiData.setPurchasedMusicList(musicList);
        uiData.setPurchasedAlbumMusic(purchasedAlbumProduct);
        // The full UI data is logged before the listener is notified.
        KKDebug.i(uiData.toString());
        notifySuccessListener(uiData);
    }

    public void setDownloadingListProvider(DownloadingListProvider downloadingListProvider) {
        this.downloadingListProvider = downloadingListProvider;
    }

    public void setPurchasedAlbumProduct(PurchasedMusic purchasedAlbumProduct) {
        this.purchasedAlbumProduct = purchasedAlbumProduct;
    }
}
