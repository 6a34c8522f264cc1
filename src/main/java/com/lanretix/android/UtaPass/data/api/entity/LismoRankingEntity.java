/*
 * Gson model of a ranking reply nested as ranking, then paginator, then items. displayTerm is kept
 * as the raw string from the reply.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.api.entity.entrance.RecochokuBean;

import java.util.List;

public class LismoRankingEntity {

    @SerializedName("ranking")
    public RankingBean ranking;

    public static class RankingBean {

        @SerializedName("displayTerm")
        public String displayTerm;

        @SerializedName("paginator")
        public PaginatorBean paginator;

        public static class PaginatorBean {
            @SerializedName("items")
            public List<RecochokuItemBean> recochokuItems;

            /**
             * One ranked entry: the integer position from "rank" paired with the product details
             * from "product", which are parsed as a RecochokuBean.
             */
            public static class RecochokuItemBean {
                @SerializedName("rank")
                public int rank;

                @SerializedName("product")
                public RecochokuBean recochokuProduct;
            }
        }
    }
}
