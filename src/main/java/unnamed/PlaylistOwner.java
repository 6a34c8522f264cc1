package unnamed;

import androidx.annotation.NonNull;

/**
 * Stands in for the app's missing playback-source contract of the play use cases (nothing in the
 * tree declares it). Before a play use case runs, the screen that starts it hands over where the
 * playlist comes from, for the analytics play events: the playlist number within its module, the
 * external source, the complex module and the source/search/category triple. Every value defaults
 * to "na" in the implementers.
 * Not every implementer records every value (PlaylistPlayer keeps no source info, DeepLinkHandler
 * only the playlist number), so all but setPlaylistNo ignore the value unless overridden.
 */
public interface PlaylistOwner {

    void setPlaylistNo(@NonNull String playlistNo);

    default void setExternalSource(@NonNull String externalSource) {
    }

    default void setComplex(@NonNull String complex) {
    }

    default void setSourceInfo(@NonNull String source, @NonNull String fromSearch, @NonNull String categoryTitle) {
    }
}
