/*
 * Immutable holder for one album cover URL; the constructor rejects null through a Kotlin
 * intrinsic check, so the field is never null.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class CoverArt {

    @NonNull
    public final String albumCoverUrl;

    public CoverArt(@NonNull String albumCoverUrl) {

        Intrinsics.checkNotNullParameter(albumCoverUrl, "albumCoverUrl");
        this.albumCoverUrl = albumCoverUrl;
    }

    @NonNull
    public final String getAlbumCoverUrl() {
        return this.albumCoverUrl;
    }
}
