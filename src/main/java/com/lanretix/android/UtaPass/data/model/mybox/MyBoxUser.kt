/*
 * User profile record whose nested UserType maps raw integer codes to enum values, falling back to
 * NORMAL.
 */
package com.lanretix.android.UtaPass.data.model.mybox

data class MyBoxUser(
    var msno: String? = null,
    var nickname: String? = null,
    var userType: UserType? = null,
    var avatarUrl: String? = null,
    var intro: String? = null,
    var followerCount: Int = 0,
    var currentPlayback: Int = 0,
    var followable: Boolean = false
) {
    /**
     * True only for SUPER_VIP or VIP; a null userType gives false.
     */
    fun isVipsType(): Boolean {
        return userType == UserType.SUPER_VIP || userType == UserType.VIP
    }

    enum class UserType(val value: Int) {
        NORMAL(0),
        SUPER_VIP(5),
        VIP(6),
        MOOD(7),
        LIVE(8);

        companion object {
            /**
             * Linear scan over all constants; an unmatched code such as 3 returns NORMAL rather
             * than throwing.
             */
            fun fromType(value: Int): UserType {
                for (type in UserType.values()) {
                    if (type.value == value) return type
                }
                return NORMAL
            }
        }
    }
}
