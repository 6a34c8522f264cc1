/*
 * Static DRM session event hooks, each taking a listener, an int and an optional media period id.
 * The listener and all other arguments are ignored.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class DrmEventListeners {
    /**
     * Every body is empty, so calls have no effect.
     */
    public static void onDrmSessionAcquired(androidx.media3.exoplayer.drm.b listener, int i, @Nullable androidx.media3.exoplayer.source.q.b periodId, int value) {
    }

    public static void onDrmKeysLoaded(androidx.media3.exoplayer.drm.b listener, int i, @Nullable androidx.media3.exoplayer.source.q.b periodId) {
    }

    /**
     * The exception is neither rethrown nor logged here.
     */
    public static void onDrmSessionManagerError(androidx.media3.exoplayer.drm.b listener, int i, @Nullable androidx.media3.exoplayer.source.q.b periodId, Exception exception) {
    }

    public static void onDrmKeysRestored(androidx.media3.exoplayer.drm.b listener, int i, @Nullable androidx.media3.exoplayer.source.q.b periodId) {
    }

    public static void onDrmKeysRemoved(androidx.media3.exoplayer.drm.b listener, int i, @Nullable androidx.media3.exoplayer.source.q.b periodId) {
    }

    public static void onDrmSessionReleased(androidx.media3.exoplayer.drm.b listener, int i, @Nullable androidx.media3.exoplayer.source.q.b periodId) {
    }
}
