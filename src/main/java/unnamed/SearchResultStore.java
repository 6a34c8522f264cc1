/*
 * Beyond the DataRepository operations, the store fetches playlists given a policy, a query string
 * and two independent cursors. It also reports the last query and keyword and returns a string for
 * a given key. SearchDataSet is the value it carries, compared and hashed by its playlists list.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.data.model.Channel;

/**
 * This class represents the data store for search result store in
 * the data repository layer
 */
public interface SearchResultStore extends DataRepository<SearchResultStore.SearchDataSet> {
    SearchDataSet fetchPlaylists(int policy, String sayt, String curatedCursor, String userCursor) throws APIException;
    void clear();
    boolean isEmpty();

    String getLastQuery();
    String getLastKeyword();
    String findPlaylist(final String wping);

    /**
     * Mutable holder whose playlists field starts as an empty immutable list but can be
     * reassigned, including to null.
     */
    class SearchDataSet {

        // default nullable lists: default empty non-null list
        public List<Channel> playlists = Collections.emptyList();

        /**
         * Treats a null list the same as an empty one.
         */
        public boolean isEmpty4() {
            return playlists == null || playlists.isEmpty();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SearchDataSet that = (SearchDataSet) o;
            // Objects.equals copes with null lists: two sets with null playlists are equal, but
            // null and an empty list are not, even though isEmpty4 counts both as empty.
            return Objects.equals(playlists, that.playlists);
        }

        @Override
        public int hashCode() {
            // Zero for a null list keeps hashCode consistent with equals.
            return playlists != null ? playlists.hashCode() : 0;
        }

        @NonNull
        @Override
        public String toString() {
            return "SearchDataSet{" +
                    "playlists=" + playlists +
                    '}';
        }
    }
}
