/*
 * Declares the promo repository: the generic NewRepository operations over a List of PromoDataInfo
 * plus getPromoEvents, which looks up promo events for a language id and may throw APIException.
 */
package com.lanretix.android.UtaPass.data.repository.promo;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.PromoDataInfo;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import java.util.List;

public interface PromoRepository extends NewRepository<List<PromoDataInfo>> {
    List<PromoDataInfo> getPromoEvents(String languageId) throws APIException;
}
