/*
 * Holds one track's prefetch state: its StreamAudio, whether its download finished, and the byte
 * size reported when it did.
 */
package com.lanretix.android.UtaPass.data.common.media;

import com.lanretix.android.UtaPass.data.model.StreamAudio;

public class PrefetchInfo {
    public StreamAudio streamAudio;
    public boolean isDownloadComplete = false;
    public long fileSize = 0;

    public PrefetchInfo(StreamAudio sAudio) {
        this.streamAudio = sAudio;
    }

    public boolean isUsingFallback() {
        return streamAudio == null ? false : streamAudio.isUsingFallback;
    }
}
