/*
 * Gson-mapped response wrapper whose data object holds the promotional events under the key
 * promo_events.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoEventsEntity {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("promo_events")
        public List<PromoEventBean> promoEvents;

    }

}
