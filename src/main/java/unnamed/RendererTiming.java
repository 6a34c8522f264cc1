/*
 * Static renderer hooks where only the timeout has logic; the enable, reset and volume hooks are
 * empty.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.Renderer;

public final class RendererTiming {

    public static long getRenderTimeoutUs(Renderer renderer, long positionUs, long elapsedRealtimeUs) {
        // State 1 plus true from h() or c() yields 1000000; every other case yields 10000.
        return (renderer.getState() == 1 && (renderer.h() || renderer.c())) ? 1000000L : 10000L;
    }

    public static void onRendererEnabled(Renderer renderer) {
    }

    public static void onRendererReset(Renderer renderer) {
    }

    public static void onRendererVolume(Renderer renderer, float outputVolume, float previousVolume) throws ExoPlaybackException {
    }
}
