/*
 * An event that carries only the new MediaContentMode value.
 */
package com.lanretix.android.UtaPass.data.common.media

import com.lanretix.android.UtaPass.data.model.MediaContentMode

class MediaContentModeChangeEvent(
    val contentMode: MediaContentMode,
)
