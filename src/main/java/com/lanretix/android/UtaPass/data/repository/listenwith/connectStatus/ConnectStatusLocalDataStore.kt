/*
 * Keeps the current connection status in memory, starting as disconnected (status 2) with an
 * update time of 0. setData replaces the object and records the current time. clear sets the time
 * back to 0 and sets status 2 on the held object in place, so it also changes any object a caller
 * passed in earlier. isEmpty always reports false.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus

import com.lanretix.android.UtaPass.data.model.ConnectStatusInfo
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore

class ConnectStatusLocalDataStore : LocalDataStore<ConnectStatusInfo> {
    private var lastUpdateTime: Long = 0
    // status 2 = disconnected
    private var connectStatusInfo: ConnectStatusInfo = ConnectStatusInfo(
        2
    )

    override fun clear() {
        lastUpdateTime = 0
        connectStatusInfo.connectStatus = 2
    }

    override fun getData(): ConnectStatusInfo = connectStatusInfo

    override fun setData(newData: ConnectStatusInfo) {
        connectStatusInfo = newData
        lastUpdateTime = System.currentTimeMillis()
    }

    override fun isEmpty(): Boolean = false

    override fun getLastUpdateTime(): Long {
        return lastUpdateTime
    }
}
