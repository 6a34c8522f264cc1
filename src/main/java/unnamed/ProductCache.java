/*
 * Keeps one in-memory list of products, the time it was last set and a derived item count.
 * setProducts replaces all three together, clear resets them, and updateCount recomputes count
 * from the current list.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.library.Product;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.base.Repository;

public class ProductCache implements Repository<List<Product>> {
    public List<Product> products = new ArrayList<>();
    public long timestamp = 0;
    public int count = 0;

    @Inject
    public ProductCache() {
    }

    @Override
    public List<Product> getProducts() {
        return products;
    }

    public int getCount() {
        return count;
    }

    @Override
    public void setProducts(List<Product> newProductList) {
        // Null or empty lists are ignored, leaving the previous list, timestamp and count
        // unchanged. The given list is stored by reference, not copied.
        if (newProductList != null && !newProductList.isEmpty()) {
            this.products = newProductList;
            timestamp = System.currentTimeMillis();
            updateCount();
        }
    }

    @Override
    public void clear() {
        List<Product> products = this.products;
        if (products != null) {
            timestamp = 0;
            count = 0;
            // Empties the stored list in place, which also empties the list object the caller
            // passed to setProducts.
            products.clear();
        }
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Products for which hasContentTypeThreeOrSix() is true add their albumTrackCount; all others
     * add one. An album of 12 tracks plus one other product gives 13.
     */
    public final void updateCount() {
        count = 0;
        for (Product product : products) {
            if (product.hasContentTypeThreeOrSix()) {
                count += product.albumTrackCount;
            } else {
                count++;
            }
        }
    }

    @Override
    public boolean isEmpty() {
        List<Product> products = this.products;
        return products == null || products.isEmpty();
    }
}
