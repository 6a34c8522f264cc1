// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: decides how much media the sources buffer, drawing on one
// allocator.
package com.google.android.exoplayer;

import com.google.android.exoplayer.upstream.DefaultAllocator;

public class DefaultLoadControl {

    private final DefaultAllocator allocator;

    public DefaultLoadControl(DefaultAllocator allocator) {
        if (allocator == null) {
            throw new NullPointerException("allocator");
        }
        this.allocator = allocator;
    }
}
