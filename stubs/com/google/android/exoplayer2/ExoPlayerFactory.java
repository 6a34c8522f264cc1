// Stand-in for ExoPlayer 2's ExoPlayerFactory (removed before 2.19.1, the served version): makes a
// player with the default renderers, track selector and load control, through SimpleExoPlayer's
// builder.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    @SuppressWarnings("deprecation")
    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}
