/*
 * Pairs a library Product with an int progress that starts at 0; toString delegates to the
 * product, so product must be non-null when it is printed.
 */
package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.data.model.library.Product;

public class PurchasedMusic {
    public Product product;
    public int progress;

    public PurchasedMusic(Product product) {
        this.product = product;
        this.progress = 0;
    }

    @Override
    public String toString() {
        return product.toString();
    }
}
