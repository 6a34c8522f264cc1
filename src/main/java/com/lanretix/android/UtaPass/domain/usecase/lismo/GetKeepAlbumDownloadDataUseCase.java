/*
 * Loads the product list of the album set through setAlbumProduct and marks each product whose
 * productId is in the downloaded mmid list. The list is then sent to the success listener with the
 * album id and task type. If the album request throws APIException, the stack trace is printed and
 * execute returns without calling any listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.lismo;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.library.Product;
import com.lanretix.android.UtaPass.data.model.uidata.PurchasedAlbumDownloadData;
import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.List;

import javax.inject.Inject;

public class GetKeepAlbumDownloadDataUseCase extends UseCase {

    private MediaRepository mediaRepository;
    private KeepAlbumRepository keepAlbumRepository;
    /**
     * Defaults to 0, and setTaskType only ever replaces it with 0 or 1.
     */
    private int taskType = 0;
    private Product albumProduct;

    @Inject
    public GetKeepAlbumDownloadDataUseCase(MediaRepository mediaRepository, KeepAlbumRepository keepAlbumRepository) {
        this.mediaRepository = mediaRepository;
        this.keepAlbumRepository = keepAlbumRepository;
    }

    @Override
    public void execute() {
        // The downloaded list is read before the album request, so downloads that finish during
        // that request are not reflected.
        List<String> downloadedMmidList = mediaRepository.getDownloadedMmidList();

        List<Product> albumProductList = null;
        try {
            albumProductList = keepAlbumRepository.getProductListInAlbum(albumProduct);
        } catch (APIException e) {
            e.printStackTrace();
            return;
        }

        for (Product product : albumProductList) {
            if (downloadedMmidList.contains(product.productId)) {
                // This only sets the flag to true; products not in the list keep whatever
                // isDownloaded value the repository returned.
                product.isDownloaded = true;
            }
        }

        PurchasedAlbumDownloadData downloadData = new PurchasedAlbumDownloadData();
        // albumProduct must be non-null by this point because its album id is read here.
        downloadData.albumProductId = albumProduct.albumProductId;
        downloadData.taskType = taskType;
        downloadData.productList = albumProductList;

        notifySuccessListener(downloadData);
    }

    public void setAlbumProduct(Product albumProduct) {
        this.albumProduct = albumProduct;
    }

    // Only task types 0 and 1 are accepted; anything else is ignored.
    public void setTaskType(int taskType) {
        // For example, setTaskType(2) leaves the previous value in place rather than resetting it.
        if (taskType == 0 || taskType == 1) {
            this.taskType = taskType;
        }
    }
}
