/*
 * Builds value objects that compare by content: the static factories just call the constructors,
 * and each nested key class defines equals and hashCode over all its fields, so keys built from
 * equal arguments are equal and hash alike.
 */
package unnamed;

import java.util.List;

public class KeyFactory2 {
    public static SearchKey newSearchKey(String sid, String playlistId, String query, String queryFrom, boolean useCache) {
        return new SearchKey(sid, playlistId, query, queryFrom, useCache);
    }

    public static PlaylistKey newPlaylistKey(String sid, List<String> songIds) {
        return new PlaylistKey(sid, songIds);
    }

    public static class SearchKey extends KeyFactory2 {
        public String sid;
        public String playlistId;
        public String query;
        public String queryFrom;
        public boolean useCache;

        public SearchKey(String sid, String playlistId, String query, String queryFrom, boolean useCache) {
            this.sid = sid;
            this.playlistId = playlistId;
            this.query = query;
            this.queryFrom = queryFrom;
            this.useCache = useCache;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Using getClass rather than instanceof means a SearchKey never equals a PlaylistKey
            // or an instance of any subclass.
            if (o == null || getClass() != o.getClass()) return false;
            SearchKey searchKey = (SearchKey) o;
            // Each field check treats two nulls as equal and a null against a non-null as
            // different.
            if (sid != null ? !sid.equals(searchKey.sid) : searchKey.sid != null) return false;
            if (playlistId != null ? !playlistId.equals(searchKey.playlistId) : searchKey.playlistId != null)
                return false;
            if (query != null ? !query.equals(searchKey.query) : searchKey.query != null) return false;
            if (useCache != searchKey.useCache) return false;
            return queryFrom != null ? queryFrom.equals(searchKey.queryFrom) : searchKey.queryFrom == null;
        }

        @Override
        public int hashCode() {
            // Starts from sid's hash (0 when null) and folds each later field in with result = 31
            // * result + h; with every string null and useCache true the result is 31 * 0 + 1 = 1.
            int result = sid != null ? sid.hashCode() : 0;
            result = 31 * result + (playlistId != null ? playlistId.hashCode() : 0);
            result = 31 * result + (query != null ? query.hashCode() : 0);
            result = 31 * result + (queryFrom != null ? queryFrom.hashCode() : 0);
            result = 31 * result + (useCache ? 1 : 0);
            return result;
        }
    }

    /**
     * Fields are public and mutable, so changing one after a key is stored in a hash-based
     * collection changes its hash and the key can no longer be found there.
     */
    public static class PlaylistKey extends KeyFactory2 {
        public String sid;
        public List<String> songIds;

        public PlaylistKey(String sid, List<String> songIds) {
            this.sid = sid;
            this.songIds = songIds;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PlaylistKey that = (PlaylistKey) o;
            if (sid != null ? !sid.equals(that.sid) : that.sid != null) return false;
            // List equality compares element by element in order, so song lists a,b and b,a give
            // unequal keys.
            return songIds != null ? songIds.equals(that.songIds) : that.songIds == null;
        }

        @Override
        public int hashCode() {
            int result = sid != null ? sid.hashCode() : 0;
            result = 31 * result + (songIds != null ? songIds.hashCode() : 0);
            return result;
        }
    }
}
