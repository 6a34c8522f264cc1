/*
 * Mutable holder for a product list and one purchased-album product, with plain getters and
 * setters and no validation.
 */
package unnamed;

import java.util.List;

public class PurchasedUIData {
    public List<ProductItem> products;
    public ProductItem purchasedAlbumProduct;

    public ProductItem getPurchasedAlbumProduct() {
        return this.purchasedAlbumProduct;
    }

    public List<ProductItem> getProducts() {
        return this.products;
    }

    public void setPurchasedAlbumProduct(ProductItem productItem) {
        this.purchasedAlbumProduct = productItem;
    }

    public void setProducts(List<ProductItem> list) {
        this.products = list;
    }

    @Override
    public String toString() {
        // products must be set before toString runs, because a null list throws
        // NullPointerException here; purchasedAlbumProduct does not appear in the text.
        return "PurchasedUIData{products=" + this.products.toString() + "}";
    }
}
