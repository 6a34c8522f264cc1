/*
 * Read access to the tracks inside a kept album, from the server or cache, plus the track ids last
 * saved in the database.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.keepalbum;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.library.Product;

import java.util.List;

public interface KeepAlbumRepository {
    List<Product> getProductListInAlbum(Product albumProduct) throws APIException;
    List<String> getLocalCachedProductIdListInAlbum(String albumProductId);
    void clear();
}
