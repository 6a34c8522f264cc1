/*
 * Supplies the text for each plan card and decides whether a card's label is shown for the user's
 * PackageType. Every constant reads its title, subtitle, note and description lines from resources
 * through the Resources passed in. Nothing is cached, so each call does a fresh lookup. PlanCard
 * pairs these constants with CardColor themes.
 */
package com.lanretix.android.UtaPass.plan.card

import android.content.res.Resources

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.login.PackageType

enum class CardContent {
    MyUtaPlusPlan {
        override fun showLabel(packageType: PackageType): Boolean {
            // True only on an exact match: MyUtaPlusPlan.showLabel(MY_UTA_PLUS_PLAN) is true,
            // while BASIC_PLAN or HIGH_TIER give false. The three constants check three different
            // types, so at most one constant answers true for a given type.
            return PackageType.MY_UTA_PLUS_PLAN == packageType
        }

        override fun getTitle(resources: Resources): String {
            return resources.getString(R.string.myuta_plan_title)
        }

        override fun getSubTitle(resources: Resources): String {
            return resources.getString(R.string.myuta_plan_price)
        }

        override fun showNote(resources: Resources): String {
            return resources.getString(R.string.myuta_plan_note)
        }

        override fun showDescriptions(resources: Resources): Array<String> {
            return resources.getStringArray(R.array.myuta_plan_description)
        }
    },
    OnDemand {
        override fun showLabel(packageType: PackageType): Boolean {
            // OnDemand is tied to PackageType.HIGH_TIER and reads the hightier resources, not
            // resources named after OnDemand.
            return PackageType.HIGH_TIER == packageType
        }

        override fun getTitle(resources: Resources): String {
            return resources.getString(R.string.hightier_plan_title)
        }

        override fun getSubTitle(resources: Resources): String {
            return resources.getString(R.string.hightier_plan_price)
        }

        override fun showNote(resources: Resources): String {
            return resources.getString(R.string.hightier_plan_note)
        }

        override fun showDescriptions(resources: Resources): Array<String> {
            return resources.getStringArray(R.array.hightier_plan_description)
        }
    },
    BasicPlan {
        override fun showLabel(packageType: PackageType): Boolean {
            return PackageType.BASIC_PLAN == packageType
        }

        override fun getTitle(resources: Resources): String {
            return resources.getString(R.string.basic_plan_title)
        }

        override fun getSubTitle(resources: Resources): String {
            return resources.getString(R.string.basic_plan_price)
        }

        override fun showNote(resources: Resources): String {
            return resources.getString(R.string.basic_plan_note)
        }

        override fun showDescriptions(resources: Resources): Array<String> {
            return resources.getStringArray(R.array.basic_plan_description)
        }
    };

    /**
     * Takes no Resources because it only compares enum values, unlike the text getters below.
     */
    abstract fun showLabel(packageType: PackageType): Boolean

    abstract fun getTitle(resources: Resources): String

    abstract fun getSubTitle(resources: Resources): String

    /**
     * Despite its name, this returns the note text rather than showing anything; showDescriptions
     * likewise returns the string-array resource as lines.
     */
    abstract fun showNote(resources: Resources): String

    abstract fun showDescriptions(resources: Resources): Array<String>
}
