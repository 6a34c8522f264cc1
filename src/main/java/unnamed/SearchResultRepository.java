/*
 * Runs a local search over media and playlists and caches the result. addFilter builds LIKE
 * patterns from the query twice, once as typed and once converted to katakana. It runs eight
 * queries, stores their results in one Filters object in the object data store, and returns that
 * object. The getters read the stored object, and getLabel, getTitle, getSubtitle and getHint turn
 * an id into its 1-based position in one result list, or "0". lastQuery and the two flags are
 * shared state: the flags shape the next search, and lastQuery decides whether a search runs again
 * at all.
 */
package unnamed;

import android.database.DatabaseUtils;

import java.util.List;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;

public class SearchResultRepository implements SearchFilterState2 {
    /**
     * Default content_authority mask for the all-song query, used when myUtaInAllSong is false.
     */
    private static final int CONTENT_AUTHORITY_FLAGS = 273;
    /**
     * This is 273 with bit 0x10000 added (0x111 becomes 0x10111). It is used by the all-song query
     * when myUtaInAllSong is set, and by the song and video queries every time.
     */
    private static final int CONTENT_AUTHORITY_FLAGS_MY_UTA = 65809;

    public final MediaLocalDataStore mediaLocalDataStore;
    public final PlaylistDataSource2 playlistLocalDataStore;
    public final ObjectLocalDataStore<SearchFilterState2.Filters> searchDataSetLocalDataStore;
    /**
     * Query of the last search that ran. addFilter compares against it to skip repeated work, and
     * clear() resets it to null.
     */
    public String lastQuery;

    /**
     * Set by setSelected; switches the all-song mask to CONTENT_AUTHORITY_FLAGS_MY_UTA.
     */
    public boolean myUtaInAllSong;
    /**
     * Set by setLoading; ORs bit 0x10000000 into the all-song mask.
     */
    public boolean highTierInAllSong;

    public SearchResultRepository(MediaLocalDataStore mediaLocalDataStore,
                                  PlaylistDataSource2 playlistLocalDataStore,
                                  ObjectLocalDataStore<SearchFilterState2.Filters> searchDataSetLocalDataStore) {
        this.mediaLocalDataStore = mediaLocalDataStore;
        this.playlistLocalDataStore = playlistLocalDataStore;
        this.searchDataSetLocalDataStore = searchDataSetLocalDataStore;
    }

    @Override
    public SearchFilterState2.Filters addFilter(String query) {
        // A null or empty query returns null and leaves lastQuery and the stored results
        // untouched.
        if(StringUtils2.isNullOrEmpty(query)) {
            return null;
        }
        // Repeating the last query skips every query and returns the stored Filters. Changing only
        // the flags therefore has no effect until clear() resets lastQuery.
        if (!query.equals(lastQuery)) {
            lastQuery = query;
            // lastQuery keeps the typed text for likeQuery, while query now holds the katakana
            // form used for likeKana.
            query = StringUtils2.toKatakana(query);
            SearchFilterState2.Filters filters = new SearchFilterState2.Filters();

            // sqlEscapeString wraps the pattern in single quotes and doubles any embedded quotes,
            // so "ab" becomes '%ab%' and can be spliced into the where string as a literal.
            String likeQuery = DatabaseUtils.sqlEscapeString("%" + lastQuery.toLowerCase() + "%");
            String likeKana = DatabaseUtils.sqlEscapeString("%" + query.toLowerCase() + "%");

            // Example: myUtaInAllSong false and highTierInAllSong true give 273 | 0x10000000 =
            // 268435729. With both flags true the mask is 65809 | 0x10000000 = 268501265.
            int contentAuthority = (myUtaInAllSong ? CONTENT_AUTHORITY_FLAGS_MY_UTA : CONTENT_AUTHORITY_FLAGS);
            if (highTierInAllSong) {
                // high tier content bit
                contentAuthority |= 0x10000000;
            }

            // All-song query: mime_type equal to 272, any of the mask bits in content_authority,
            // and a track name matching either pattern, sorted by track_name_sort_key.
            String conditionTrack = WhereClause.equalsInt("mime_type", 272)
                    .and(WhereClause.hasAnyBits("content_authority", contentAuthority))
                    .and(WhereClause.like(MediaColumns.TRACK_NAME, likeQuery).or(WhereClause.like(MediaColumns.TRACK_NAME, likeKana))).toString();
            String order = OrderTerm.ascending("track_name_sort_key").toString();
            filters.tracks = mediaLocalDataStore.queryTracks(conditionTrack, order);

            // Stored in filters.albums: rows with mime_type bit 1 and content_authority bit 65536
            // whose track name matches either pattern.
            conditionTrack = WhereClause.hasAnyBits("mime_type", 1)
                    .and(WhereClause.hasAnyBits("content_authority", 65536))
                    .and(WhereClause.like(MediaColumns.TRACK_NAME, likeQuery).or(WhereClause.like(MediaColumns.TRACK_NAME, likeKana))).toString();
            order = OrderTerm.ascending("track_name_sort_key").toString();
            filters.albums = mediaLocalDataStore.queryTracks(conditionTrack, order);

            // Same shape, but with content_authority bit 268435456, which is the 0x10000000 bit
            // used above.
            conditionTrack = WhereClause.hasAnyBits("mime_type", 1)
                    .and(WhereClause.hasAnyBits("content_authority", 268435456))
                    .and(WhereClause.like(MediaColumns.TRACK_NAME, likeQuery).or(WhereClause.like(MediaColumns.TRACK_NAME, likeKana))).toString();
            order = OrderTerm.ascending("track_name_sort_key").toString();
            filters.highTierTracks = mediaLocalDataStore.queryTracks(conditionTrack, order);

            // Artist-name matches are stored in filters.genres, the list that getTitle searches.
            conditionTrack = WhereClause.like(MediaColumns.ARTIST_NAME, likeQuery)
                    .or(WhereClause.like(MediaColumns.ARTIST_NAME, likeKana)).toString();
            order = OrderTerm.ascending("artist_name_sort_key").toString();
            filters.genres = mediaLocalDataStore.queryArtists(conditionTrack, order);

            // Album-name matches are stored in filters.playlists, the list that getSubtitle
            // searches.
            conditionTrack = WhereClause.like(MediaColumns.ALBUM_NAME, likeQuery)
                    .or(WhereClause.like(MediaColumns.ALBUM_NAME, likeKana)).toString();
            order = OrderTerm.ascending("album_name_sort_key").toString();
            filters.playlists = mediaLocalDataStore.queryAlbums(conditionTrack, order);

            // Songs: mime_type bit 16 and any bit of 65809, whatever the two flags say; getLabel
            // reads this list for song properties.
            String conditionSong = WhereClause.hasBits("mime_type", 16)
                    .and(WhereClause.hasAnyBits("content_authority", CONTENT_AUTHORITY_FLAGS_MY_UTA))
                    .and(WhereClause.like(MediaColumns.TRACK_NAME, likeQuery).or(WhereClause.like(MediaColumns.TRACK_NAME, likeKana))).toString();

            order = OrderTerm.ascending("track_name_sort_key").toString();
            filters.songs = mediaLocalDataStore.queryTracks(conditionSong, order);

            // Videos: the same as songs but with mime_type bit 256; getLabel reads this list for
            // local video tracks.
            String conditionVideo = WhereClause.hasBits("mime_type", 256)
                    .and(WhereClause.hasAnyBits("content_authority", CONTENT_AUTHORITY_FLAGS_MY_UTA))
                    .and(WhereClause.like(MediaColumns.TRACK_NAME, likeQuery).or(WhereClause.like(MediaColumns.TRACK_NAME, likeKana))).toString();
            order = OrderTerm.ascending("track_name_sort_key").toString();
            filters.videos = mediaLocalDataStore.queryTracks(conditionVideo, order);

            // Playlists with playlist_type 1 whose title matches, newest create_date first and
            // grouped by the playlist store; getHint reads this list.
            conditionSong = WhereClause.equalsValue("playlist_type", 1)
                    .and(WhereClause.like("title", likeQuery).or(WhereClause.like("title", likeKana))).toString();
            order = OrderTerm.descending("create_date").toString();
            filters.others = playlistLocalDataStore.findGroupedPlaylists(conditionSong, order);

            // Every getter and the return below read the stored object, so it is replaced only
            // after all eight lists are filled.
            searchDataSetLocalDataStore.setData(filters);
        }

        // Both the repeat-query path and the new-query path return through the store, so callers
        // always get what is stored.
        return searchDataSetLocalDataStore.getData();
    }

    @Override
    public void clear() {
        lastQuery = null;
        searchDataSetLocalDataStore.clear();
    }

    @Override
    public boolean isEmpty() {
        // The check short-circuits, so getData() runs only when the store holds data; an empty
        // store counts as empty.
        return searchDataSetLocalDataStore.isEmpty() || searchDataSetLocalDataStore.getData().isEmpty5();
    }

    @Override
    public SearchFilterState2.Filters getFilters() {
        return searchDataSetLocalDataStore.getData();
    }

    @Override
    public String getLastQuery() {
        return lastQuery;
    }

    @Override
    public String getLabel(TrackProperty trackProperty) {
        // Positions are 1-based strings. "0" covers an empty store, a null property, an
        // unsupported kind, or an id that is not in the list.
        if (searchDataSetLocalDataStore.isEmpty() || trackProperty == null) {
            return "0";
        }
        List<LazyItem> properties;
        SearchFilterState2.Filters set = searchDataSetLocalDataStore.getData();
        // The song check comes first, so a property that is both a song and a local track is
        // looked up in songs.
        if (trackProperty.isSong()) {
            properties = set.songs;
        } else if(trackProperty.isLocalTrack()) {
            if (trackProperty.isVideo()) {
                properties = set.videos;
            } else {
                properties = set.tracks;
            }
        } else {
            return "0";
        }
        // positions are 1-based; "0" means not found
        for (int i = 0; i < properties.size(); i++) {
            // The first match wins, so a duplicate id reports the earlier position; a match at
            // index 2 returns "3".
            if (trackProperty.numericId == properties.get(i).getId()) {
                return String.valueOf(i + 1);
            }
        }
        return "0";
    }

    @Override
    public String getTitle(String artistId) {
        if(searchDataSetLocalDataStore.isEmpty() || StringUtils2.isNullOrEmpty(artistId)) {
            return "0";
        }
        List<LazyItem> properties;
        SearchFilterState2.Filters set = searchDataSetLocalDataStore.getData();
        properties = set.genres;

        for (int i = 0; i < properties.size(); i++) {
            // Ids are compared as strings, so artistId must equal String.valueOf(getId()); "42"
            // matches 42 but "042" does not.
            if (artistId.equals(String.valueOf(properties.get(i).getId()))) {
                return String.valueOf(i + 1);
            }
        }
        return "0";
    }

    @Override
    public String getSubtitle(String albumId) {
        if(searchDataSetLocalDataStore.isEmpty() || StringUtils2.isNullOrEmpty(albumId)) {
            return "0";
        }
        List<LazyItem> properties;
        SearchFilterState2.Filters set = searchDataSetLocalDataStore.getData();
        properties = set.playlists;

        for (int i = 0; i < properties.size(); i++) {
            if (albumId.equals(String.valueOf(properties.get(i).getId()))) {
                return String.valueOf(i + 1);
            }
        }
        return "0";
    }

    @Override
    public String getHint(String playlistId) {
        if(searchDataSetLocalDataStore.isEmpty() || StringUtils2.isNullOrEmpty(playlistId)) {
            return "0";
        }
        SearchFilterState2.Filters set = searchDataSetLocalDataStore.getData();
        List<LazyItem<PlaylistProperty>> properties = set.others;

        for (int i = 0; i < properties.size(); i++) {
            // Each grouped entry is matched only by the id of its first item.
            if (playlistId.equals(properties.get(i).getItems()[0].id)) {
                return String.valueOf(i + 1);
            }
        }
        return "0";
    }

    @Override
    public void setLoading(boolean highTierInAllSong) {
        // Stored as highTierInAllSong; it affects only the next addFilter call that actually runs
        // the queries again.
        this.highTierInAllSong = highTierInAllSong;
    }

    @Override
    public void setSelected(boolean myUtaInAllSong) {
        // Stored as myUtaInAllSong; like the other flag, it takes effect only when addFilter runs
        // the queries again.
        this.myUtaInAllSong = myUtaInAllSong;
    }
}
