/*
 * Request objects for channel lookups. The two subclasses carry the fields for a detail request
 * and for a simple list request, and the static factories build them. Both define equals and
 * hashCode over all their fields, so two requests with equal fields compare equal and hash alike.
 */
package com.lanretix.android.UtaPass.data.repository.playlist;

import java.util.List;

/**
 * Package-private, so only this package's repository and server store build and read these
 * requests.
 */
class GetParams {

    public GetParams() {

    }

    /**
     * The parameter order matches the constructor: playlistIdName becomes query and mode becomes
     * queryFrom.
     */
    public static GetDetailPlaylist getDetailPlaylist(String sid, String playlistId, String playlistIdName, String mode, boolean useCache) {
        return new GetDetailPlaylist(sid, playlistId, playlistIdName, mode, useCache);
    }

    public static GetSimplePlaylists getSimplePlaylists(String sid, List<String> idList) {
        return new GetSimplePlaylists(sid, idList);
    }

    public static class GetDetailPlaylist extends GetParams {
        public String sid;
        public String playlistId;
        public String query;
        public String queryFrom;
        public boolean isUseCache;

        public GetDetailPlaylist(String sid, String playlistId, String query, String queryFrom, boolean isUseCache) {
            this.sid = sid;
            this.playlistId = playlistId;
            this.query = query;
            this.queryFrom = queryFrom;
            this.isUseCache = isUseCache;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Comparing classes rather than using instanceof means a detail request never equals a
            // simple request or a subclass.
            if (o == null || getClass() != o.getClass()) return false;

            GetDetailPlaylist that = (GetDetailPlaylist) o;

            if (sid != null ? !sid.equals(that.sid) : that.sid != null)
                return false;
            if (playlistId != null ? !playlistId.equals(that.playlistId) : that.playlistId != null)
                return false;
            if (query != null ? !query.equals(that.query) : that.query != null)
                return false;
            // The cache flag counts too, so the same playlist requested with and without caching
            // gives two unequal requests.
            if (isUseCache != that.isUseCache)
                return false;
            return queryFrom != null ? queryFrom.equals(that.queryFrom) : that.queryFrom == null;

        }

        @Override
        public int hashCode() {
            // Null fields add 0, and each step multiplies by 31 before adding. For example, all
            // fields null with isUseCache true gives 0, 0, 0, 0 and then 31*0+1 = 1.
            int result = sid != null ? sid.hashCode() : 0;
            result = 31 * result + (playlistId != null ? playlistId.hashCode() : 0);
            result = 31 * result + (query != null ? query.hashCode() : 0);
            result = 31 * result + (queryFrom != null ? queryFrom.hashCode() : 0);
            result = 31 * result + (isUseCache ? 1 : 0);
            return result;
        }
    }

    public static class GetSimplePlaylists extends GetParams {
        public String sid;
        public List<String> idList;

        /**
         * Private, so outside code builds these through getSimplePlaylists. The enclosing class
         * can still call it because it is a nested class.
         */
        private GetSimplePlaylists(String sid, List<String> idList) {
            this.sid = sid;
            this.idList = idList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            GetSimplePlaylists that = (GetSimplePlaylists) o;

            if (sid != null ? !sid.equals(that.sid) : that.sid != null)
                return false;
            // List.equals depends on order, so ["a","b"] and ["b","a"] make unequal requests.
            return idList != null ? idList.equals(that.idList) : that.idList == null;

        }

        @Override
        public int hashCode() {
            int result = sid != null ? sid.hashCode() : 0;
            // With both fields null the hash is 31*0+0 = 0.
            result = 31 * result + (idList != null ? idList.hashCode() : 0);
            return result;
        }
    }
}
