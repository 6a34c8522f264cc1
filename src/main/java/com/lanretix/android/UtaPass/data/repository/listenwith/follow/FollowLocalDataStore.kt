/*
 * Holds the current FollowInfo in memory only, starting as unfollowed (status 3) with an empty
 * MyBoxUser. setData replaces it and stamps the time, and clear restores that starting state.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.follow

import com.lanretix.android.UtaPass.data.model.FollowInfo
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore

class FollowLocalDataStore : LocalDataStore<FollowInfo> {

    /**
     * Zero means never set, and clear returns it to zero.
     */
    private var lastUpdateTime: Long = 0
    private var followInfo: FollowInfo

    init {
        // 3: unfollowed
        followInfo = FollowInfo(null, null, 3L, MyBoxUser())
    }

    override fun getLastUpdateTime(): Long {
        return lastUpdateTime
    }

    /**
     * Always reports data present, because a default FollowInfo exists from construction.
     */
    override fun isEmpty(): Boolean {
        return false
    }

    override fun getData(): FollowInfo = followInfo

    override fun setData(newData: FollowInfo) {
        followInfo = newData
        lastUpdateTime = System.currentTimeMillis()
    }

    override fun clear() {
        lastUpdateTime = 0
        followInfo = FollowInfo(null, null, 3L, MyBoxUser())
    }
}
