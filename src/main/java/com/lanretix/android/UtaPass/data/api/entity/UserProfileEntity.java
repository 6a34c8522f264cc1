/*
 * Maps a user profile response at data.profile into the msno value, a recommendation status with
 * an onboarding number, and membership flags.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

public class UserProfileEntity {

    @SerializedName("data")
    public DataBean data;

    /**
     * Unlike the other entities here, these nested classes are not static, so each instance
     * belongs to an enclosing instance, and code outside this class must create one through an
     * outer object.
     */
    public class DataBean {

        @SerializedName("profile")
        public ProfileBean profile;

        public class ProfileBean {

            @SerializedName("msno")
            public String encryptedMsno;

            @SerializedName("recommendation")
            public UserProfileEntity.DataBean.ProfileBean.RecommendationBean recommendation;

            @SerializedName("membership")
            public UserProfileEntity.DataBean.ProfileBean.MembershipBean membership;

            public class RecommendationBean {
                @SerializedName("status")
                public String status;

                @SerializedName("onboarding")
                public int onBoarding;
            }

            public class MembershipBean {

                /**
                 * Both flags are primitives and read as false when absent.
                 */
                @SerializedName("is_b2b")
                public boolean isB2B;

                @SerializedName("is_free_trial")
                public boolean isFirstMonthFree;

            }

        }

    }

}
