/*
 * Declares a store of liked artists that adds and removes likes through calls that can fail with
 * APIException, pages through artists with an offset and limit, and can be cleared. Changes are
 * reported as ArtistAction values on the EventFlow returned by getArtistActions. ArtistAction has
 * two nested final subtypes: LikeArtist and UnlikeArtist. Each carries one non-null artistId, with
 * value equality and copy helpers.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.model.Artist;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface ArtistLikeStream extends DataRepository<String> {
    void clear();

    @NonNull
    EventFlow<ArtistAction> getArtistActions();

    /**
     * Returns a boolean outcome for the like request. API failures surface as APIException rather
     * than as false. removeArtistLike below follows the same contract.
     */
    boolean addArtistLike(@NonNull String artistId, @NonNull String src) throws APIException;

    boolean removeArtistLike(@NonNull String artistId, @NonNull String src) throws APIException;

    /**
     * Returns Artist items read from offset up to limit for the given source. The return type is
     * List<Artist>, not tracks.
     */
    @NonNull
    List<Artist> getPlaylistTracks(int offset,
    @NonNull String source, int limit);

    boolean hasNext();

    abstract class ArtistAction {
        /**
         * Ignores its marker argument and delegates to the no-arg constructor. Both subtypes call
         * it as super(null).
         */
        public ArtistAction(DefaultConstructorMarker marker) {
            this();
        }

        public ArtistAction() {}

        /**
         * Value object for a like event. Two instances are equal, and hash alike, whenever their
         * artistId strings are equal.
         */
        public static final class LikeArtist extends ArtistAction {
            @NonNull
            public final String artistId;

            public LikeArtist(@NonNull String artistId) {
                super(null);
                // Rejects a null artistId at construction, so every instance holds a non-null id
                // and hashCode cannot hit a null.
                RuntimeChecks.checkNotNullParameter(artistId, "artistId");
                this.artistId = artistId;
            }

            /**
             * Bit 0 of mask selects the existing id. For example, mask 1 copies action.artistId,
             * and mask 0 uses the artistId argument. The last parameter is not read.
             */
            public static ArtistAction.LikeArtist copy$default(ArtistAction.LikeArtist action, String artistId, int mask, Object unused) {
                return action.copy((mask & 1) != 0 ? action.artistId : artistId);
            }

            @NonNull
            public final String component1() {
                return artistId;
            }

            @NonNull
            public final ArtistAction.LikeArtist copy(@NonNull String artistId) {
                RuntimeChecks.checkNotNullParameter(artistId, "artistId");
                return new ArtistAction.LikeArtist(artistId);
            }

            @NonNull
            public final String getArtistId() {
                return artistId;
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ArtistAction.LikeArtist)) {
                    return false;
                }
                ArtistAction.LikeArtist other = (ArtistAction.LikeArtist) o;
                // Compares by artistId only. An UnlikeArtist with the same id fails the instanceof
                // check above and is not equal.
                if (!RuntimeChecks.areEqual(artistId, other.artistId)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return artistId.hashCode();
            }

            @Override
            @NonNull
            public String toString() {
                return "LikeArtist(artistId=" + artistId + ")";
            }
        }

        /**
         * Value object for an unlike event. It mirrors LikeArtist field for field but is a
         * distinct type, so a like and an unlike for one artist never compare equal.
         */
        public static final class UnlikeArtist extends ArtistAction {
            @NonNull
            public final String artistId;

            public UnlikeArtist(@NonNull String artistId) {
                super(null);
                RuntimeChecks.checkNotNullParameter(artistId, "artistId");
                this.artistId = artistId;
            }

            /**
             * As in LikeArtist, mask bit 0 set keeps this action's artistId, otherwise the
             * argument is used.
             */
            public static ArtistAction.UnlikeArtist copy$default(ArtistAction.UnlikeArtist action, String artistId, int mask, Object unused) {
                return action.copy((mask & 1) != 0 ? action.artistId : artistId);
            }

            @NonNull
            public final String component1() {
                return artistId;
            }

            @NonNull
            public final ArtistAction.UnlikeArtist copy(@NonNull String artistId) {
                RuntimeChecks.checkNotNullParameter(artistId, "artistId");
                return new ArtistAction.UnlikeArtist(artistId);
            }

            @NonNull
            public final String getArtistId() {
                return artistId;
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ArtistAction.UnlikeArtist)) {
                    return false;
                }
                ArtistAction.UnlikeArtist other = (ArtistAction.UnlikeArtist) o;
                if (!RuntimeChecks.areEqual(artistId, other.artistId)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return artistId.hashCode();
            }

            @Override
            @NonNull
            public String toString() {
                return "UnlikeArtist(artistId=" + artistId + ")";
            }
        }
    }
}
