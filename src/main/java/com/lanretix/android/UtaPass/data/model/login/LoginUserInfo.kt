/*
 * Holds one record of login data, covering server settings, membership, licence and playlist
 * limits, in properties that can all be reassigned after construction.
 */
package com.lanretix.android.UtaPass.data.model.login

/**
 * Only four properties accept null, and all the others must be given non-null values. Generated
 * equals, hashCode and copy cover every property, so reassigning any of them changes the hashCode.
 */
data class LoginUserInfo(
    var serverRegionCode: String,
    var acceptLang: String,
    var imgHost: String,
    var tdlsURL: String,
    var sid: String,
    var uid: String,
    var msno: String,
    var encryptedMsno: String?,
    var systemAuId: String?,
    var auIdType: AuIdType,
    var memberShipStatus: MembershipStatus,
    var isMonthFee: Int,
    var territoryId: Int,
    var skipLimit: Int,
    var trialInterval: Int,
    var dueDate: String,
    var dueDateTimestamp: Long,
    var highQuality: Int,
    var licenseStatus: Int,
    var licenseContentKey: String,
    var licenseDueTime: Long,
    var isInGracePeriod: Boolean,
    var isB2B: Boolean,
    var isRedeemAfterUnsubscribe: Boolean,
    var packageType: PackageType,
    var gracePeriodDueDate: Long?,
    var packageName: String,
    var nowTime: Long,
    var myPlaylistLimit: Int,
    var myPlaylistSongLimit: Int,
    var isInReservedDowngrade: Boolean,
    var reservedDowngradeData: ReservedDowngradeData?
)
