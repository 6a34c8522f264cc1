/*
 * Carries the pricing item type that a pricing button belongs to.
 */
package com.lanretix.android.UtaPass.data.model.uidata

data class PricingButtonInfo(val pricingType: PricingItemType)
