@file:JvmName("EventBusExtensionKt")

package com.lanretix.android.UtaPass.common.extension

import de.greenrobot.event.EventBus

/**
 * Chỉ khác với post là có thêm điều kiện isCallbackSkipped
 */
fun EventBus.safePost(isCallbackSkipped: Boolean, event: Any) {
    // When skipped, the event is dropped, not queued.
    if (!isCallbackSkipped) post(event)
}
