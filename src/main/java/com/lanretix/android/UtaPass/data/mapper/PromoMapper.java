/*
 * Converts promo event API beans into PromoDataInfo models, copying fields one for one and turning
 * each nested TypeBean into a PromoTypeInfo. toPromoEvents is the null-safe entry point: it
 * unwraps the response entity and hands the event list to toPromoEventList, which calls
 * toPromoDataInfo for each event, which in turn maps its types through toPromoTypeInfos and
 * toPromoTypeInfo. Every method returns a non-null result, falling back to an immutable empty
 * list.
 */
package com.lanretix.android.UtaPass.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.api.entity.entrance.PromoEventBean;
import com.lanretix.android.UtaPass.data.api.entity.entrance.PromoEventsEntity;
import com.lanretix.android.UtaPass.data.model.PromoDataInfo;
import com.lanretix.android.UtaPass.data.model.PromoTypeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PromoMapper {
    @NonNull
    private PromoTypeInfo toPromoTypeInfo(@NonNull PromoEventBean.TypeBean typeBean){
        PromoTypeInfo promoTypeInfo = new PromoTypeInfo();
        promoTypeInfo.id = typeBean.id;
        promoTypeInfo.title = typeBean.title;
        return promoTypeInfo;
    }

    @NonNull
    private List<PromoTypeInfo> toPromoTypeInfos(@NonNull List<PromoEventBean.TypeBean> typeBeans){
        // An empty input yields Collections.emptyList(), which rejects add; a non-empty one yields
        // a presized ArrayList in the same order.
        if(!typeBeans.isEmpty()) {
            List<PromoTypeInfo> promoTypeInfos = new ArrayList<>(typeBeans.size());
            for(PromoEventBean.TypeBean typeBean : typeBeans){
                promoTypeInfos.add(toPromoTypeInfo(typeBean));
            }
            return promoTypeInfos;
        }
        return Collections.emptyList();
    }

    @NonNull
    public PromoDataInfo toPromoDataInfo(@NonNull PromoEventBean promoEventBean){
        PromoDataInfo promoDataInfo = new PromoDataInfo();
        promoDataInfo.id = promoEventBean.id;
        promoDataInfo.title = promoEventBean.title;
        promoDataInfo.description = promoEventBean.description;
        promoDataInfo.coverUrl = promoEventBean.coverURL;
        promoDataInfo.url = promoEventBean.url;
        // The scalar fields are copied as is; order is never set here and stays at the
        // constructor's -1.
        promoDataInfo.startedAt = promoEventBean.startedAt;
        promoDataInfo.endedAt = promoEventBean.endedAt;
        // When types is null, typeList keeps the empty ArrayList from the PromoDataInfo
        // constructor; an empty types list replaces it with the immutable empty list.
        if(promoEventBean.types != null) {
            promoDataInfo.typeList = toPromoTypeInfos(promoEventBean.types);
        }
        return promoDataInfo;
    }

    @NonNull
    public List<PromoDataInfo> toPromoEventList(@NonNull List<PromoEventBean> promoEventBeans){
        if(!promoEventBeans.isEmpty()) {
            List<PromoDataInfo> promoDataInfos = new ArrayList<>(promoEventBeans.size());
            for(PromoEventBean promoEventBean : promoEventBeans){
                promoDataInfos.add(toPromoDataInfo(promoEventBean));
            }
            return promoDataInfos;
        }
        return Collections.emptyList();
    }

    @NonNull
    public List<PromoDataInfo> toPromoEvents(@Nullable PromoEventsEntity promoEventsEntity){
        // Each link is checked before use, so a null entity, null data, null promoEvents or an
        // empty list all return the empty list without calling the mapper.
        if(promoEventsEntity != null && promoEventsEntity.data != null && promoEventsEntity.data.promoEvents != null && !promoEventsEntity.data.promoEvents.isEmpty()){
            return toPromoEventList(promoEventsEntity.data.promoEvents);
        }
        return Collections.emptyList();
    }
}
