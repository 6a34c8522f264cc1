/*
 * A mutable holder shared with a processing step, carrying the scanned track, the extra metadata
 * to add and a success flag.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner.process;

import com.lanretix.android.UtaPass.data.model.TrackInfo;

import java.util.Map;

public class ProcessResult {

    public TrackInfo track;

    public Map<String, Object> extraMetadata;

    /**
     * Starts false, since the constructor leaves it unset.
     */
    public boolean result;
    public ProcessResult(TrackInfo track, Map<String, Object> extraMetadata) {
        this.track = track;
        this.extraMetadata = extraMetadata;
    }
}
