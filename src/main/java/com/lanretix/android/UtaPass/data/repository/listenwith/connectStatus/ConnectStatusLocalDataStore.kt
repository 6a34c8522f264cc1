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
        // Changes the held object in place, so anyone holding this same instance sees the reset.
        connectStatusInfo.setConnectStatus(2)
    }

    override val data: ConnectStatusInfo
        get() = connectStatusInfo

    override fun setData(newData: ConnectStatusInfo) {
        connectStatusInfo = newData
        lastUpdateTime = System.currentTimeMillis()
    }

    /**
     * Always reports non-empty, since a disconnected status is held from construction.
     */
    override val isEmpty: Boolean
        get() = false

    override fun getLastUpdateTime(): Long {
        return lastUpdateTime
    }
}
