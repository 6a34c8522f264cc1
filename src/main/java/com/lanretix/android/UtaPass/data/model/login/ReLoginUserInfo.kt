/*
 * Carries the server region, language, hosts, session and subscriber ids, membership, package and
 * license timing gathered for a relogin, all as mutable fields.
 */
package com.lanretix.android.UtaPass.data.model.login

/**
 * No field has a default, so callers must supply all sixteen values.
 */
data class ReLoginUserInfo(
    var serverRegionCode: String,
    var acceptLang: String,
    var imgHost: String,
    var tdlsURL: String,
    var sid: String,
    var msno: String,
    var encryptMsno: String,
    var memberShipStatus: MembershipStatus,
    var dueDateTimestamp: Long,
    var territoryId: Int,
    var isMonthFee: Int,
    var isB2B: Boolean,
    var packageType: PackageType,
    var licenseContentKey: String,
    var licenseDueTime: Long,
    var nowTime: Long
)
