/*
 * Use case that loads the album products for the configured product. It marks each one whose
 * productId appears among the media repository's downloaded product ids, then reports the list
 * through notifySuccess with the album id and sort mode. An APIException from the product
 * repository is printed and ends the run with no notification. product is dereferenced after the
 * list loads, so setProduct must be called before execution.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.library.Product;

import java.util.List;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public class ProductDownloadTask extends BaseUseCase{
    public MediaRepository mediaRepository;
    public ProductRepository productRepository;
    public Product product;
    public int sortMode = 0;

    @Inject
    public ProductDownloadTask(MediaRepository mediaRepository, ProductRepository productRepository) {
        this.mediaRepository = mediaRepository;
        this.productRepository = productRepository;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setSortMode(int sortMode) {
        // Values other than 0 and 1 are ignored, leaving the previous mode, which is 0 by default.
        if(sortMode == 0 || sortMode == 1){
            this.sortMode = sortMode;
        }
    }

    @Override
    public void onExecute() {
        List<String> productDownloadTracks =mediaRepository.getDownloadedProductIds();
        List<Product> list;
        try {
            list = productRepository.getAlbumProducts(this.product);
        } catch (APIException e) {
            e.printStackTrace();
            return;
        }
        for(Product eachProduct : list) {
            // contains scans the downloaded id list for each product; products not found keep
            // their existing isDownloaded value.
            if (productDownloadTracks.contains(eachProduct.productId)) {
                eachProduct.isDownloaded= true;
            }
        }
        ProductListResult album = new ProductListResult();
        album.albumProductId = this.product.albumProductId;
        album.sortMode = this.sortMode;
        album.products = list;
        notifySuccess(album);
    }
}
