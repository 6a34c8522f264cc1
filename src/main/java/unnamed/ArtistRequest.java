/*
 * Carries an artist id together with an integer mode. The nested Companion has two factories that
 * fix the mode at TYPE_ONE (1) or TYPE_TWO (2). Both fields stay mutable through setters, and the
 * constructor, setter and factories reject a null artist id.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ArtistRequest {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Not limited to TYPE_ONE or TYPE_TWO: the constructor and setMode accept any int.
     */
    public int mode;

    @NotNull
    public String artistId;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores the marker argument and delegates to the no-arg constructor; the static
         * Companion field is built this way with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ArtistRequest createTypeTwo(@NotNull String artistId) {
            Intrinsics.checkNotNullParameter(artistId, "artistId");
            return new ArtistRequest(TYPE_TWO, artistId);
        }

        @NotNull
        public final ArtistRequest createTypeOne(@NotNull String artistId) {
            Intrinsics.checkNotNullParameter(artistId, "artistId");
            return new ArtistRequest(TYPE_ONE, artistId);
        }
    }

    public ArtistRequest(int mode, @NotNull String artistId) {
        Intrinsics.checkNotNullParameter(artistId, "artistId");
        this.mode = mode;
        this.artistId = artistId;
    }

    public final int getMode() {
        return this.mode;
    }

    @NotNull
    public final String getArtistId() {
        return this.artistId;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setArtistId(@NotNull String artistId) {
        // Rejects null the same way the constructor does, so this setter cannot store a null id.
        Intrinsics.checkNotNullParameter(artistId, "<set-?>");
        this.artistId = artistId;
    }
}
