/*
 * Holds a connection status that starts at DISCONNECTED (2), with CONNECTED as 1. ConnectStatus is
 * a source-only lint marker for these two ints.
 */
package com.lanretix.android.UtaPass.data.model

import androidx.annotation.IntDef

data class ConnectStatusInfo (
    var connectStatus: Int = DISCONNECTED
) {
    companion object {
        const val CONNECTED = 1
        const val DISCONNECTED = 2

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(CONNECTED, DISCONNECTED)
        annotation class ConnectStatus
    }
}
