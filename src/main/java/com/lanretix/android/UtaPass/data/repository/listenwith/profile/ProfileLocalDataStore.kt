/*
 * Holds one MyBoxUser in memory together with the time it was stored. setData stamps the current
 * wall-clock millis, and clear resets both the user and the time so isEmpty reports true again.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.profile

import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore

class ProfileLocalDataStore : LocalDataStore<MyBoxUser> {
    private var lastUpdateTime: Long = 0
    private var myBoxUser: MyBoxUser? = null
    override fun clear() {
        // Zero marks a store that holds nothing.
        lastUpdateTime = 0L
        myBoxUser = null
    }

    override fun getData(): MyBoxUser? {
        return myBoxUser
    }

    override fun setData(newData: MyBoxUser) {
        myBoxUser = newData
        lastUpdateTime = System.currentTimeMillis()
    }

    override fun getLastUpdateTime(): Long {
        return lastUpdateTime
    }

    override fun isEmpty(): Boolean {
        return myBoxUser == null
    }

}
