/*
 * Posts an event to an EventBus unless the caller passes disabled.
 */
package com.lanretix.android.UtaPass.domain.usecase.extension

import de.greenrobot.event.EventBus

fun EventBus.safePost(disabled: Boolean, event: Any) {
    if (disabled) return
    post(event)
}
