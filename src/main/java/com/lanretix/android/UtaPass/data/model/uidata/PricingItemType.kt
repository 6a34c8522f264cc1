/*
 * Lists pricing item types, each with its string type value.
 */
package com.lanretix.android.UtaPass.data.model.uidata

enum class PricingItemType(val type: String) {
    HIGH_TIER("high_tier")
}
