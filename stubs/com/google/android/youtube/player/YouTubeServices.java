// Stand-in for the YouTube Android Player API (not served): what a player provider answers when
// asked for a player on a host without the YouTube service.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

final class YouTubeServices {

    private YouTubeServices() {
    }

    static void reportMissing(final YouTubePlayer.Provider provider, String developerKey,
            final YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null) {
            throw new IllegalArgumentException("Developer key cannot be null");
        }
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationFailure(provider, YouTubeInitializationResult.SERVICE_MISSING);
            }
        });
    }
}
