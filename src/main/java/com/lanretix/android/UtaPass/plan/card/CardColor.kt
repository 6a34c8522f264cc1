/*
 * Maps each plan-card color theme to the Android resource IDs a card needs: a background drawable,
 * a confirm-button background, a crown icon and a primary color. Each constant overrides all four
 * abstract getters, so a caller picks a constant and reads whichever resource it needs. PlanCard
 * pairs these constants with CardContent entries to build whole cards.
 */
package com.lanretix.android.UtaPass.plan.card

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.lanretix.android.UtaPass.R

enum class CardColor {
    Orange {
        @DrawableRes
        override fun getCardBackgroundDrawable(): Int {
            return R.drawable.ic_setting_premium
        }

        @DrawableRes
        override fun getConfirmButtonBg(): Int {
            return R.drawable.bg_plan_premium_confirm_with_corners
        }

        @DrawableRes
        override fun getCrown(): Int {
            return R.drawable.ic_premium_crown
        }

        @ColorRes
        override fun getPrimaryColor(): Int {
            return R.color.orange
        }
    },
    VividTangerine {
        @DrawableRes
        override fun getCardBackgroundDrawable(): Int {
            return R.drawable.ic_setting_basic
        }

        @DrawableRes
        override fun getConfirmButtonBg(): Int {
            return R.drawable.bg_plan_basic_confirm_with_corners
        }

        @DrawableRes
        override fun getCrown(): Int {
            return R.drawable.ic_basic_crown
        }

        @ColorRes
        override fun getPrimaryColor(): Int {
            return R.color.vivid_tangerine
        }
    },
    /**
     * CaribbeanGreen mixes resource families: its confirm background is the high-tier one, while
     * its card background and crown are the ondemand ones.
     */
    CaribbeanGreen {
        @DrawableRes
        override fun getCardBackgroundDrawable(): Int {
            return R.drawable.ic_setting_ondemand
        }

        @DrawableRes
        override fun getConfirmButtonBg(): Int {
            return R.drawable.bg_plan_high_tier_confirm_with_corners
        }

        @DrawableRes
        override fun getCrown(): Int {
            return R.drawable.ic_ondemand_crown
        }

        @ColorRes
        override fun getPrimaryColor(): Int {
            return R.color.caribbean_green
        }
    };

    @DrawableRes
    abstract fun getCardBackgroundDrawable(): Int

    @DrawableRes
    abstract fun getConfirmButtonBg(): Int

    @DrawableRes
    abstract fun getCrown(): Int

    /**
     * Returns a color resource ID, not a resolved color value, so it must still be resolved
     * through a Context or Resources before it is applied to a view.
     */
    @ColorRes
    abstract fun getPrimaryColor(): Int
}
