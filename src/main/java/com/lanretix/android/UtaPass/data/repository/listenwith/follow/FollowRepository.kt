/*
 * Declares the follow action and the status queries for following a DJ. follow opens the
 * connection, and the status checks read the current state.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.follow

import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser
import java.net.URISyntaxException

interface FollowRepository {

    @Throws(URISyntaxException::class)
    fun follow(
        msno: String, accessToken: String,
        hostUrl: String,
        transports: Array<String>
    )

    val followedDJ: MyBoxUser?

    fun isFollowed(): Boolean

    fun isFollowing(): Boolean

    fun isUnfollowed(): Boolean

    fun clear()
}
