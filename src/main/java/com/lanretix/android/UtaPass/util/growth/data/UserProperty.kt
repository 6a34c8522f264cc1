/*
 * Turns a PackageType and a few account flags into fixed label strings that describe a user, and
 * pairs a key with a value. getUserValue picks a subscriber label from the plan, trial, bundle and
 * login-kind flags. getUserCategory reduces the plan to one of three coarse categories. Both are
 * stateless static lookups with no required call order, and every branch returns a non-empty
 * constant or literal.
 */
package com.lanretix.android.UtaPass.util.growth.data

import com.lanretix.android.UtaPass.data.model.login.PackageType
import kotlin.jvm.JvmStatic

/**
 * Plain holder of one key/value pair; both strings are set at construction and nothing here checks
 * them.
 */
class UserProperty(val key: String, val value: String) {

    companion object {
        /**
         * Returned by getUserValue for any plan without its own branch, such as EXPIRED, when
         * isWowLoginCase is false.
         */
        private const val NON_SUBSCRIBE = "Non Subscriber"
        private const val BASIC_FREE_SUBSCRIBE_WITH_AU_ID =
            "Free Subscriber by au KANTAN Settlement"
        private const val BASIC_PAID_SUBSCRIBE_WITH_AU_ID =
            "Paid Subscriber by au KANTAN Settlement"
        private const val B2B_BUNDLE_SUBSCRIBE = "Paid Subscriber by B2B Bundle"
        private const val PREMIUM_FREE_SUBSCRIBE_WITH_AU_ID =
            "My Uta+ Free Subscriber by au KANTAN Settlement"
        private const val PREMIUM_PAID_SUBSCRIBE_WITH_AU_ID =
            "My Uta+ Paid Subscriber by au KANTAN Settlement"
        private const val SMARTPASS_SUBSCRIBE_WITH_AU_ID =
            "SmartPass Subscriber by au KANTAN Settlement"
        private const val NON_SUBSCRIBE_WITH_WOW_ID = "Non Subscriber by WOW!ID"
        private const val BASIC_FREE_SUBSCRIBE_WITH_WOW_ID = "Free Subscriber by WOW!ID"
        private const val BASIC_PAID_SUBSCRIBE_WITH_WOW_ID = "Paid Subscriber by WOW!ID"
        private const val PREMIUM_FREE_SUBSCRIBE_WITH_WOW_ID = "My Uta+ Free Subscriber by WOW!ID"
        private const val PREMIUM_PAID_SUBSCRIBE_WITH_WOW_ID = "My Uta+ Paid Subscriber by WOW!ID"

        private const val ON_DEMAND_FREE_SUBSCRIBE_WITH_AU_ID =
            "On Demand Free Subscriber by au KANTAN Settlement"
        private const val ON_DEMAND_PAID_SUBSCRIBE_WITH_AU_ID =
            "On Demand Paid Subscriber by au KANTAN Settlement"

        /**
         * The trial flag is checked before the bundle flag, so a basic-plan trial never yields the
         * bundle label. For example, BASIC_PLAN with trial=true, bundle=true and wow=false returns
         * BASIC_FREE_SUBSCRIBE_WITH_AU_ID.
         */
        @JvmStatic
        fun getUserValue(
            packageType: PackageType,
            isFreeTrial: Boolean,
            isB2BPlanBundle: Boolean,
            isWowLoginCase: Boolean
        ): String {
            return when (packageType) {
                PackageType.BASIC_PLAN -> {
                    if (isFreeTrial) {
                        if (isWowLoginCase) BASIC_FREE_SUBSCRIBE_WITH_WOW_ID else BASIC_FREE_SUBSCRIBE_WITH_AU_ID
                    } else {
                        // For a paid basic plan the bundle flag wins over the login kind:
                        // bundle=true gives B2B_BUNDLE_SUBSCRIBE whatever isWowLoginCase is.
                        if (isB2BPlanBundle) B2B_BUNDLE_SUBSCRIBE else if (isWowLoginCase) BASIC_PAID_SUBSCRIBE_WITH_WOW_ID else BASIC_PAID_SUBSCRIBE_WITH_AU_ID
                    }
                }
                PackageType.MY_UTA_PLUS_PLAN -> {
                    if (isFreeTrial) {
                        if (isWowLoginCase) PREMIUM_FREE_SUBSCRIBE_WITH_WOW_ID else PREMIUM_FREE_SUBSCRIBE_WITH_AU_ID
                    } else {
                        if (isWowLoginCase) PREMIUM_PAID_SUBSCRIBE_WITH_WOW_ID else PREMIUM_PAID_SUBSCRIBE_WITH_AU_ID
                    }

                }
                // SMART_PASS ignores all three flags and always gets the same label.
                PackageType.SMART_PASS -> SMARTPASS_SUBSCRIBE_WITH_AU_ID
                PackageType.HIGH_TIER -> {
                    // HIGH_TIER ignores the login and bundle flags; only the trial flag changes
                    // the label.
                    if (isFreeTrial) ON_DEMAND_FREE_SUBSCRIBE_WITH_AU_ID
                    else ON_DEMAND_PAID_SUBSCRIBE_WITH_AU_ID
                }
                else -> {
                    // Every other package type, EXPIRED included, lands here, so a new PackageType
                    // value is labelled a non-subscriber until it gets its own branch.
                    if (isWowLoginCase) {
                        NON_SUBSCRIBE_WITH_WOW_ID
                    } else {
                        NON_SUBSCRIBE
                    }
                }
            }
        }

        @JvmStatic
        fun getUserCategory(packageType: PackageType): String {
            // User Category will be value in below
            // 1. EXPIRED => Expired user
            // 2. BASIC_PLAN, MY_UTA_PLUS_PLAN => Paid user
            // 3. Others => New user
            return when(packageType) {
                // Trial status is not passed in, so a free-trial basic or premium plan still
                // counts as a paid user, while SMART_PASS and HIGH_TIER fall to the new-user
                // branch.
                PackageType.BASIC_PLAN, PackageType.MY_UTA_PLUS_PLAN -> {
                    "Paid user"
                }
                PackageType.EXPIRED -> {
                    "Expired user"
                }
                else -> {
                    "New user"
                }
            }

        }
    }
}
