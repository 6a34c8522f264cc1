package unnamed;

import androidx.annotation.Nullable;

/**
 * Default session handling that pre-acquires nothing and does nothing on prepare and release.
 */
public final class DrmSessionHelper {
    /**
     * Ignores every argument and returns the same static instance on each call.
     */
    public static androidx.media3.exoplayer.drm.c.b acquireSession(
            androidx.media3.exoplayer.drm.c drmSessionManager,
            @Nullable androidx.media3.exoplayer.drm.b.a eventDispatcher,
            androidx.media3.common.a format) {
        return androidx.media3.exoplayer.drm.c.b.a;
    }

    /**
     * Has no body; prepare and release have no effect.
     */
    public static void prepareSession(androidx.media3.exoplayer.drm.c drmSessionManager) {
    }

    public static void releaseSession(androidx.media3.exoplayer.drm.c drmSessionManager) {
    }
}
