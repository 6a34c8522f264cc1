package unnamed;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Media images
 */
public class MediaImageHelper {
    public static final int NO_VALUE = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_BUFFERING = 3;
    public static final int STATE_ENDED = 4;
    public final ImageCallbacks listener = new ImageCallbacksImpl(this, null);

    /**
     * Returns the first image of the given MediaMetadata, or null if there is none.
     *
     * @param metadata Media metadata
     * @param reqWidthInPixels unused
     * @return the {@link WebImage} instance
     * @deprecated call {@link #getImageForHints(MediaMetadata, ImageHints)} instead.
     */
    @Deprecated
    @Nullable
    public WebImage getImage(@NonNull MediaMetadata metadata, int reqWidthInPixels) {
        if (metadata == null || !metadata.hasImages()) {
            return null;
        }
        return metadata.getImages().get(0);
    }

    @Nullable
    public WebImage getImageForHints(@NonNull MediaMetadata metadata, @NonNull ImageHints hints) {
        return getImage(metadata,
                hints.S2());
    }

    public final ImageCallbacks getListener() {
        return listener;
    }
}
