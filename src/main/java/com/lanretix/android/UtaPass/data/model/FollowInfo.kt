/*
 * Holds follow data that defaults to an empty djMsno, followStatus UN_FOLLOWED (3) and a blank
 * MyBoxUser. The Long status constants run from 1 to 3, and FollowStatus lets lint limit Long
 * values to them.
 */
package com.lanretix.android.UtaPass.data.model

import androidx.annotation.LongDef
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser

data class FollowInfo(
    var djMsno: String? = "",
    var role: String?,
    var followStatus: Long = UN_FOLLOWED,
    var followedDJ: MyBoxUser = MyBoxUser()
) {
    companion object {
        const val FOLLOWING = 1L
        const val FOLLOWED = 2L
        const val UN_FOLLOWED = 3L

        @Retention(AnnotationRetention.SOURCE)
        @LongDef(FOLLOWING, FOLLOWED, UN_FOLLOWED)
        annotation class FollowStatus
    }
}
