/*
 * Maps the user's current package type to the subscribe option for each target plan. It picks an
 * upgrade or downgrade variant for the listed current types and the plain option for any other
 * type.
 */
package com.lanretix.android.UtaPass.util

import com.lanretix.android.UtaPass.data.model.SubscribeOption
import com.lanretix.android.UtaPass.data.model.SubscribeOption.*
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.login.PackageType.*

fun getBasicSubscribeOption(packageType: PackageType): SubscribeOption =
    when (packageType) {
        MY_UTA_PLUS_PLAN, HIGH_TIER -> SUBSCRIBE_DOWNGRADE_BASIC
        else -> SUBSCRIBE_BASIC
    }

fun getHighTierSubscribeOption(packageType: PackageType): SubscribeOption =
    when (packageType) {
        BASIC_PLAN, MY_UTA_PLUS_PLAN -> SUBSCRIBE_UPGRADE_HIGH_TIER
        else -> SUBSCRIBE_HIGH_TIER
    }

fun getPremiumSubscribeOption(packageType: PackageType): SubscribeOption =
    when (packageType) {
        // Example: a BASIC_PLAN user aiming at premium gets SUBSCRIBE_UPGRADE_PREMIUM, while a
        // HIGH_TIER user gets SUBSCRIBE_DOWNGRADE_PREMIUM.
        BASIC_PLAN -> SUBSCRIBE_UPGRADE_PREMIUM
        HIGH_TIER -> SUBSCRIBE_DOWNGRADE_PREMIUM
        else -> SUBSCRIBE_PREMIUM
    }
