/*
 * Pairs a pricing item type with a position for one benefit entry.
 */
package com.lanretix.android.UtaPass.data.model.uidata

data class PricingBenefitInfo(val pricingType: PricingItemType, val position: Int)
