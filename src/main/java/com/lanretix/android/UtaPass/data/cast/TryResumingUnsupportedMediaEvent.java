/*
 * Deprecated event object that carries one content mode, fixed at construction and never changed.
 */
package com.lanretix.android.UtaPass.data.cast;

import com.lanretix.android.UtaPass.data.model.MediaContentMode;

@Deprecated(since = "This class is deprecated, no longer use cast")
public class TryResumingUnsupportedMediaEvent {
    public final MediaContentMode contentMode;

    public TryResumingUnsupportedMediaEvent(MediaContentMode contentMode) {
        this.contentMode = contentMode;
    }
}
