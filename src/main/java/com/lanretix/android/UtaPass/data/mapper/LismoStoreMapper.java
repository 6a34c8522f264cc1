/*
 * Turns Lismo store API entities into model objects: a ranking entity becomes a list info of
 * ranked items, each built by toLismoRankingInfo, and a trial listen entity becomes an info
 * holding only its URL.
 */
package com.lanretix.android.UtaPass.data.mapper;

import com.lanretix.android.UtaPass.data.api.entity.LismoRankingEntity;
import com.lanretix.android.UtaPass.data.api.entity.LismoTrialListenEntity;
import com.lanretix.android.UtaPass.data.model.LismoRankingInfo;
import com.lanretix.android.UtaPass.data.model.LismoRankingListInfo;
import com.lanretix.android.UtaPass.data.model.LismoTrialListenInfo;

import javax.inject.Inject;

public class LismoStoreMapper {

    @Inject
    public LismoStoreMapper() {
    }

    public LismoRankingListInfo toLismoRankingList(LismoRankingEntity rankingEntity) {
        LismoRankingListInfo info = new LismoRankingListInfo();
        // A null entity yields an info left with its defaults, not null; a non-null one must carry
        // ranking and paginator, which are read without checks.
        if (rankingEntity != null) {
            info.displayTerm = rankingEntity.ranking.displayTerm;
            for (LismoRankingEntity.RankingBean.PaginatorBean.RecochokuItemBean itemBean : rankingEntity.ranking.paginator.recochokuItems) {
                // Null items are skipped, so order follows the entity but the size can shrink,
                // e.g. three items with one null give two infos.
                if (itemBean != null) {
                    info.lismoRankingInfos.add(toLismoRankingInfo(itemBean));
                }
            }
        }
        return info;
    }

    /**
     * Reads every field but rank from the item's recochokuProduct, which must be non-null; rank
     * comes from the item itself.
     */
    public LismoRankingInfo toLismoRankingInfo(LismoRankingEntity.RankingBean.PaginatorBean.RecochokuItemBean itemBean) {
        LismoRankingInfo info = new LismoRankingInfo();
        info.id = itemBean.recochokuProduct.id;
        info.type = itemBean.recochokuProduct.type;
        info.title = itemBean.recochokuProduct.title;
        info.artistId = itemBean.recochokuProduct.artistId;
        info.artistName = itemBean.recochokuProduct.artistName;
        info.imageURL = itemBean.recochokuProduct.imageURL;
        info.mmid = itemBean.recochokuProduct.mmid;
        info.tieup = itemBean.recochokuProduct.tieup;
        info.rank = itemBean.rank;
        return info;
    }

    public LismoTrialListenInfo toLismoTrialListenInfo(LismoTrialListenEntity entity) {
        LismoTrialListenInfo info = new LismoTrialListenInfo();
        info.trialURL = entity.trialListenURL;
        return info;
    }
}
