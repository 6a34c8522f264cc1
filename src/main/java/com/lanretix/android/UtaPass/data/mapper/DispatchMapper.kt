/*
 * Copies host and transport from a dispatch entity into DispatchInfo; a null entity gives a
 * DispatchInfo with both fields null.
 */
package com.lanretix.android.UtaPass.data.mapper

import com.lanretix.android.UtaPass.data.api.entity.io.DispatchEntity
import com.lanretix.android.UtaPass.data.model.DispatchInfo

class DispatchMapper {

    fun toDispatchInfo(dispatchEntity: DispatchEntity?) = if (dispatchEntity != null) {
        DispatchInfo(host = dispatchEntity.host, transport = dispatchEntity.transport)
    } else {
        DispatchInfo(host = null, transport = null)
    }
}
