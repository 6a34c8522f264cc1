/*
 * In-memory cache of the track list for each album, keyed by album product id. Only the overloads
 * that take an album id store or return anything. The generic isEmpty, getData, setData and
 * getLastUpdateTime return fixed values or do nothing.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.keepalbum;

import com.lanretix.android.UtaPass.data.model.library.Product;
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class KeepAlbumLocalDataStore implements LocalDataStore<List<Product>> {

    private static final String TAG = "KeepAlbumLocalDataStore";

    /**
     * Holds only non-empty lists, so a present key always means a usable cached list.
     */
    private Map<String, List<Product>> albumProductListMap = new HashMap<>();

    @Inject
    public KeepAlbumLocalDataStore() {

    }

    /**
     * Always true regardless of the map; callers should use the keyed overload.
     */
    @Override
    public boolean isEmpty(){
        return true;
    }

    public boolean isEmpty(String albumProductId){
        return !albumProductListMap.containsKey(albumProductId);
    }

    @Override
    public List<Product> getData(){
        return null;
    }

    public List<Product> getData(String albumProductId){
        return albumProductListMap.get(albumProductId);
    }

    /**
     * Ignores its argument; data is only stored through the keyed overload.
     */
    @Override
    public void setData(List<Product> newProductList){

    }

    /**
     * A null or empty list is not cached, so the next request for that album misses the cache and
     * fetches again.
     */
    public void setData(String albumProductId, List<Product> newProductList){
        if (newProductList != null && !newProductList.isEmpty()){
            albumProductListMap.put(albumProductId, newProductList);
        }
    }

    @Override
    public long getLastUpdateTime() {
        return 0;
    }

    @Override
    public void clear() {
       if (albumProductListMap != null){
           albumProductListMap.clear();
       }
    }
}
