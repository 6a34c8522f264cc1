/*
 * Fetches the tracks of one kept album from the Lismo API and maps them into Product objects.
 * Headers and query parameters come from URLQuery. A failed HTTP status, an API error flag or any
 * exception is turned into an empty entity instead of being thrown, so callers always receive the
 * mapper's result for whatever entity was obtained. The last call is kept so cancel can stop it.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.keepalbum;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.api.LismoAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entity.KeepAlbumEntity;
import com.lanretix.android.UtaPass.data.mapper.ProductMapper;
import com.lanretix.android.UtaPass.data.model.library.Product;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class KeepAlbumServerDataStore extends AbstractServerDataStore<List<Product>> {

    /**
     * Replaced on every getting call, so cancel affects only the most recent request.
     */
    private Call<KeepAlbumEntity> lismoCall;

    private LismoAPI lismoAPI;

    private URLQuery urlQuery;

    public KeepAlbumServerDataStore(LismoAPI lismoAPI, URLQuery urlQuery) {
        this.lismoAPI = lismoAPI;
        this.urlQuery = urlQuery;
    }

    @Override
    public List<Product> getting(Object... ids) throws APIException {

        Product albumProduct = (Product)ids[0];

        KeepAlbumEntity keepAlbumEntity;

        try {
            // The album's albumProductId is the only request parameter taken from the Product.
            lismoCall = lismoAPI.getKeepAlbum(urlQuery.createLismoHeaders(), urlQuery.createLismoGetKeepAlbumGetParams(albumProduct.albumProductId));
            Response<KeepAlbumEntity> response = lismoCall.execute();
            // A non-success status is not an error here; it falls through to an empty entity.
            if (response.isSuccessful()) {
                keepAlbumEntity = response.body();
                // Throwing here routes an API-level error into the catch below, which also
                // substitutes an empty entity.
                if (keepAlbumEntity.isErrorResponse()) {
                    throw new Exception("getKeepAlbum api error");
                }
                // Any exception from this check is caught below in the same way.
                keepAlbumEntity.checkActualRequiredElements();
            } else {
                keepAlbumEntity = new KeepAlbumEntity();
            }
        }catch (Exception e){
            keepAlbumEntity = new KeepAlbumEntity();
            KKDebug.e(e.getMessage());
        }

        // The album Product is passed along with the entity, whether real or empty, so the mapper
        // can build the list for that album.
        return ProductMapper.toAlbumMoreProductList(albumProduct, keepAlbumEntity);
    }

    @Override
    public void cancel() {
        // Skipped when no request has been made yet or when the last one is already canceled.
        if (lismoCall != null && !lismoCall.isCanceled()){
            lismoCall.cancel();
        }
    }
}
