/*
 * Mutable holder that pairs an album id with an integer type tag. The companion builds instances
 * of either defined type. The constructor and setter reject a null id, but the type is never
 * range-checked, so any int is accepted.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumInfo {
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    @NonNull
    public String albumId;
    public int type;
    @NonNull
    public static final Companion FACTORY = new Companion(null);

    public final int getType() {
        return this.type;
    }

    public final void setType(int value) {
        this.type = value;
    }

    @NonNull
    public final String getAlbumId() {
        return this.albumId;
    }

    public final void setAlbumId(@NonNull String value) {
        // Throws on null, which keeps albumId non-null for the getter's @NonNull contract.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.albumId = value;
    }

    public AlbumInfo(int type, @NonNull String albumId) {
        Intrinsics.checkNotNullParameter(albumId, "albumId");
        this.type = type;
        this.albumId = albumId;
    }

    /**
     * Both factory methods null-check the id and differ only in the type constant they pass: 1 or
     * 2.
     */
    public static final class Companion {
        @NonNull
        public final AlbumInfo createFirstType(@NonNull String albumId) {
            Intrinsics.checkNotNullParameter(albumId, "albumId");
            return new AlbumInfo(TYPE_FIRST, albumId);
        }

        @NonNull
        public final AlbumInfo createSecondType(@NonNull String albumId) {
            Intrinsics.checkNotNullParameter(albumId, "albumId");
            return new AlbumInfo(TYPE_SECOND, albumId);
        }

        public Companion() {
        }

        /**
         * The marker is ignored; FACTORY is built through this constructor with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
