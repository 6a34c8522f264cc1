/*
 * Fetches promo events for one language from the entrance API client and maps the response into a
 * list of PromoDataInfo with PromoMapper. getting does the fetch and the mapping in one step, and
 * cancel forwards to the same client's cancel.
 */
package com.lanretix.android.UtaPass.data.repository.promo;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entrance.EntranceAPIClient;
import com.lanretix.android.UtaPass.data.mapper.PromoMapper;
import com.lanretix.android.UtaPass.data.model.PromoDataInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

import java.util.List;

public class PromoServerDataStore extends AbstractServerDataStore<List<PromoDataInfo>> {

    private EntranceAPIClient entranceAPIClient;
    private PromoMapper promoMapper;

    public PromoServerDataStore(EntranceAPIClient entranceAPIClient, PromoMapper promoMapper) {
        this.entranceAPIClient = entranceAPIClient;
        this.promoMapper = promoMapper;
    }

    @Override
    public List<PromoDataInfo> getting(Object... inputs) throws APIException {
        // inputs[0] must be the language id String; toPromoEvents turns a null or empty response
        // into an empty list, while an APIException from the client propagates unchanged.
        final String languageId = (String) inputs[0];
        return promoMapper.toPromoEvents(entranceAPIClient.browsePromoEvents(languageId));
    }

    @Override
    public void cancel() {
        entranceAPIClient.cancel();
    }


}
