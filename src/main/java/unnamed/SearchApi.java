/*
 * Defines a repository contract for artist searches, plus the SearchDataSet result holder. search
 * takes a page number, keyword, category and sort key. It may throw APIException and may return
 * null, and getKeyword and getQuery may also return null. SearchDataSet wraps one mutable list of
 * artists, with equality, hashing and text all based on that list.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.repository.base.Repository;

public interface SearchApi extends Repository<SearchApi.SearchDataSet> {

    void clear();

    @Nullable
    String getKeyword();

    @Nullable
    String getQuery();

    @Nullable
    SearchApi.SearchDataSet search(int page, @NotNull String keyword, @NotNull String category, @NotNull String sort) throws APIException;

    boolean isEmpty();

    public final class SearchDataSet {
        @NotNull
        public List<Artist> artists;

        /**
         * The list is stored as given, not copied, so later changes to it show through this
         * object.
         */
        public SearchDataSet(@NotNull List<Artist> artists) {
            Intrinsics.checkNotNullParameter(artists, "artists");
            this.artists = artists;
        }

        // Copies with default arguments: bit 0 of the mask keeps the current artists.
        public static SearchApi.SearchDataSet copyDefault(SearchApi.SearchDataSet dataSet, List artists, int mask, Object marker) {
            // With mask 1 the copy keeps dataSet.artists and ignores the passed list; with mask 0
            // it uses the passed list. marker is never read.
            return dataSet.copy((mask & 1) != 0 ? dataSet.artists : artists);
        }

        @NotNull
        public final List<Artist> component1() {
            return artists;
        }

        @NotNull
        public final SearchApi.SearchDataSet copy(@NotNull List<Artist> artists) {
            Intrinsics.checkNotNullParameter(artists, "artists");
            // The new holder shares the same list reference.
            return new SearchApi.SearchDataSet(artists);
        }

        @NotNull
        public final List<Artist> getArtists() {
            return artists;
        }

        public final boolean isEmpty() {
            return artists.isEmpty();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchApi.SearchDataSet)) {
                return false;
            }
            // The lists' own equals decides the match, so two holders with equal artist lists in
            // the same order match.
            if (!Intrinsics.areEqual(artists, ((SearchApi.SearchDataSet) obj).artists)) {
                return false;
            }
            return true;
        }

        /**
         * Replacing the list changes equals and hashCode, so a holder used as a hash key would no
         * longer be found under its old hash.
         */
        public final void setArtists(@NotNull List<Artist> artists) {
            Intrinsics.checkNotNullParameter(artists, "<set-?>");
            this.artists = artists;
        }

        @Override
        public int hashCode() {
            return artists.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SearchDataSet(artists=" + artists + ")";
        }
    }
}
