/*
 * Contract for leaving a followed session and for reading or resetting why following stopped.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.unfollow

interface UnfollowRepository {

    fun isStopByDJ(): Boolean

    fun isStopByOtherDevice(): Boolean

    fun resetStopByDjTag()

    fun resetStopByOtherDeviceTag()

    fun unfollow()
}
