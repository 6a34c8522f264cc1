/*
 * In-memory cache of a Product list. setData replaces the list, stamps the current time and
 * recomputes the track count. clear empties the list and resets both values to zero, so
 * getLastUpdateTime returns 0 until the next non-empty setData.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.keepmusic;

import com.lanretix.android.UtaPass.data.model.library.Product;
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KeepPageLocalDataStore implements LocalDataStore<List<Product>> {

    private long lastUpdateTime;
    private int trackCount;
    private List<Product> productList;

    @Inject
    public KeepPageLocalDataStore() {
        this.productList = new ArrayList<>();
        this.lastUpdateTime = 0;
        this.trackCount = 0;
    }

    /**
     * Albums add their albumTrackCount and any other product adds one; for example, two albums of
     * 10 and 12 tracks plus one single give 23.
     */
    private void updateProductCount() {
        trackCount = 0;
        for (Product product : productList) {
            if (product.isAlbum()) {
                trackCount += product.albumTrackCount;
            } else {
                trackCount++;
            }
        }
    }

    @Override
    public void clear() {
        if (productList != null) {
            lastUpdateTime = 0;
            trackCount = 0;
            productList.clear();
        }
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getTrackCount() {
        return trackCount;
    }

    @Override
    public boolean isEmpty() {
        return productList == null || productList.isEmpty();
    }

    @Override
    public List<Product> getData() {
        return productList;
    }

    @Override
    public void setData(List<Product> data) {
        // Null or empty input is ignored, so an empty result never wipes the cache or refreshes
        // lastUpdateTime. The list is kept by reference, so a later clear also empties the list
        // the caller passed in.
        if (data != null && !data.isEmpty()) {
            productList = data;
            lastUpdateTime = System.currentTimeMillis();
            updateProductCount();
        }
    }
}
