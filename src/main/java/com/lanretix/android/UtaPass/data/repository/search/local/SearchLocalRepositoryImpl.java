/*
 * Runs a local text search over tracks, artists, albums and playlists, and keeps the combined
 * result in an ObjectLocalDataStore so that the same query is not run twice. getSearchResult
 * builds one SearchDataSet from eight separate queries, matching the lowercased text and its kana
 * form with LIKE, and remembers the query string alongside it. The index methods then look up an
 * item's 1-based position in the stored lists, returning "0" when nothing is stored or nothing
 * matches. The two flags must be set before a search for it to use them, and clear resets both the
 * stored data and the remembered query.
 */
package com.lanretix.android.UtaPass.data.repository.search.local;

import android.database.DatabaseUtils;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.media.MediaColumn;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStore;

import java.util.List;

public class SearchLocalRepositoryImpl implements SearchLocalRepository {

    private MediaLocalDataStore mediaLocalDataStore;

    private MyLocalPlaylistDataStore playlistLocalDataStore;

    /**
     * Holds the last built SearchDataSet; every read method goes through it, so searches and index
     * lookups share this state.
     */
    private ObjectLocalDataStore<SearchDataSet> searchDataSetLocalDataStore;

    /**
     * The text the stored set was built for; getSearchResult compares against it to decide whether
     * to rebuild, and it is null after clear.
     */
    private String query;

    /**
     * Read only while rebuilding, so changing either flag does not alter a stored result for the
     * same query until clear runs or the text changes.
     */
    private boolean isMyUtaInAllSong;

    private boolean isHighTierInAllSong;

    public SearchLocalRepositoryImpl(MediaLocalDataStore mediaLocalDataStore,
                                     MyLocalPlaylistDataStore playlistLocalDataStore,
                                     ObjectLocalDataStore<SearchDataSet> searchDataSetLocalDataStore) {
        this.mediaLocalDataStore = mediaLocalDataStore;
        this.playlistLocalDataStore = playlistLocalDataStore;
        this.searchDataSetLocalDataStore = searchDataSetLocalDataStore;
    }

    /**
     * Returns the 1-based position of the track in the stored list for its kind, so the first item
     * gives "1"; no stored data, a null track or no match gives "0".
     */
    @Override
    public String getTrackIndex(TrackProperty track) {
        if (!searchDataSetLocalDataStore.isEmpty() && track != null) {
            SearchDataSet dataSet = searchDataSetLocalDataStore.getData();
            List<LazyItem<? extends TrackInfo>> collection;

            // Video is checked first, then FLAC audio, then other audio; a track that is neither
            // video nor audio returns "0" without searching.
            if (track.isVideo()) {
                collection = dataSet.matchVideos;
            } else if (track.isAudio()) {
                if (track.isFlac()) {
                    collection = dataSet.matchFLACs;
                } else {
                    collection = dataSet.matchSongs;
                }
            } else {
                return "0";
            }

            for (int i = 0; i < collection.size(); i++) {
                // The first item whose id equals the track's id wins, so any later duplicates are
                // never reported.
                if (track.id == collection.get(i).getItemId()) {
                    return String.valueOf(i + 1);
                }
            }
        }
        return "0";
    }

    @Override
    public String getArtistIndex(String artistId) {
        if (!searchDataSetLocalDataStore.isEmpty() && !TextUtil.isEmpty(artistId)) {
            SearchDataSet dataSet = searchDataSetLocalDataStore.getData();
            List<LazyItem<Artist>> artists = dataSet.matchArtists;
            for (int i = 0; i < artists.size(); i++) {
                // Item ids are turned into strings before comparing, so "42" matches an item with
                // id 42, but " 42" or "042" does not.
                if (artistId.equals(String.valueOf(artists.get(i).getItemId()))) {
                    return String.valueOf(i + 1);
                }
            }
        }
        return "0";
    }

    @Override
    public String getAlbumIndex(String albumId) {
        if (!searchDataSetLocalDataStore.isEmpty() && !TextUtil.isEmpty(albumId)) {
            SearchDataSet dataSet = searchDataSetLocalDataStore.getData();
            List<LazyItem<Album>> albums = dataSet.matchAlbums;
            for (int i = 0; i < albums.size(); i++) {
                if (albumId.equals(String.valueOf(albums.get(i).getItemId()))) {
                    return String.valueOf(i + 1);
                }
            }
        }
        return "0";
    }

    @Override
    public String getPlaylistIndex(String playlistId) {
        if (!searchDataSetLocalDataStore.isEmpty() && !TextUtil.isEmpty(playlistId)) {
            SearchDataSet dataSet = searchDataSetLocalDataStore.getData();
            List<LazyItem<Playlist>> playlists = dataSet.matchPlaylists;
            for (int i = 0; i < playlists.size(); i++) {
                // The playlist id is read from the first tag of each item, which must be a
                // PlaylistProperty. Positions count in the stored order, newest create_date first.
                if (playlistId.equals(((PlaylistProperty) playlists.get(i).getTags()[0]).id)) {
                    return String.valueOf(i + 1);
                }
            }
        }
        return "0";
    }

    @Override
    public void clear() {
        // Clearing the query forces the next getSearchResult to rebuild, even for the same text.
        query = null;
        searchDataSetLocalDataStore.clear();
    }

    @Override
    public boolean isEmpty() {
        // Short-circuiting avoids calling getData on an empty store; stored data whose lists are
        // all empty also counts as empty.
        return searchDataSetLocalDataStore.isEmpty()
                || searchDataSetLocalDataStore.getData().isEmpty();
    }

    @Override
    public SearchDataSet getCacheSearchResult() {
        // Returns whatever was stored last, whatever the current query is.
        return searchDataSetLocalDataStore.getData();
    }

    @Override
    public SearchDataSet getSearchResult(String query) {
        // An empty query returns null and leaves both the remembered query and the stored data
        // untouched.
        if (TextUtil.isEmpty(query)) return null;
        // The same text as last time skips all eight queries and returns the stored set. The check
        // is case-sensitive, so "Abc" after "abc" rebuilds even though both search as "abc".
        if (!query.equals(this.query)) {
            this.query = query;

            String kana = TextUtil.getKana(query);

            SearchDataSet dataSet = new SearchDataSet();

            // sqlEscapeString wraps the pattern in single quotes and doubles any inner quote, so
            // "Rock'n" becomes '%rock''n%' and matches anywhere in the name. A % or _ typed in the
            // query still acts as a LIKE wildcard.
            String text = DatabaseUtils.sqlEscapeString("%" + query.toLowerCase() + "%");
            String textKana = DatabaseUtils.sqlEscapeString("%" + kana.toLowerCase() + "%");

            // Authority bits accepted for "all songs"; My Uta and high tier are optional
            int userCondition;
            // 65809 is 273 plus 65536, the value the My Uta query below filters on. With both
            // flags set, the value becomes 65809 | 0x10000000.
            if (isMyUtaInAllSong) {
                userCondition = 65809;
            } else {
                userCondition = 273;
            }
            if (isHighTierInAllSong) {
                // 0x10000000 equals 268435456, the value the high-tier query below filters on.
                userCondition |= 0x10000000;
            }

            SQLStringBuilder.Condition musicCondition =
                    SQLStringBuilder.Condition.BitwiseMatch("content_authority", userCondition);

            // The excluded mime_type value 272 is 16 + 256, the two values the video and FLAC
            // queries below include. The two name patterns are joined by Or into one condition
            // before being combined with And.
            String selection = SQLStringBuilder.Condition.BitwiseNotInclude("mime_type", 272)
                    .And(musicCondition)
                    .And(
                            SQLStringBuilder.Condition.like(MediaColumn.TRACK_NAME, text)
                                    .Or(
                                            SQLStringBuilder.Condition.like(MediaColumn.TRACK_NAME, textKana)
                                    )
                    ).toString();

            String sortOrder = SQLStringBuilder.Clause
                    .Asc("track_name_sort_key")
                    .toString();

            dataSet.matchSongs = mediaLocalDataStore.getTracks(selection, sortOrder);

            // The My Uta list uses a fixed authority value of 65536 and ignores the flags, so with
            // isMyUtaInAllSong set these tracks may also appear in matchSongs.
            selection = SQLStringBuilder.Condition.BitwiseMatch("mime_type", 1)
                    .And(
                            SQLStringBuilder.Condition.BitwiseMatch("content_authority", 65536)
                    )
                    .And(
                            SQLStringBuilder.Condition.like(MediaColumn.TRACK_NAME, text)
                                    .Or(
                                            SQLStringBuilder.Condition.like(MediaColumn.TRACK_NAME, textKana)
                                    )
                    ).toString();

            sortOrder = SQLStringBuilder.Clause
                    .Asc("track_name_sort_key")
                    .toString();

            dataSet.matchMyUtas = mediaLocalDataStore.getTracks(selection, sortOrder);

            // The high-tier list has the same shape as the My Uta query, with the value 268435456,
            // and also ignores the flags.
            selection = SQLStringBuilder.Condition.BitwiseMatch("mime_type", 1)
                    .And(
                            SQLStringBuilder.Condition.BitwiseMatch("content_authority", 268435456)
                    )
                    .And(
                            SQLStringBuilder.Condition.like(MediaColumn.TRACK_NAME, text)
                                    .Or(
                                            SQLStringBuilder.Condition.like(MediaColumn.TRACK_NAME, textKana)
                                    )
                    ).toString();

            sortOrder = SQLStringBuilder.Clause
                    .Asc("track_name_sort_key")
                    .toString();

            dataSet.matchHighTier = mediaLocalDataStore.getTracks(selection, sortOrder);

            // Artists, and albums below, are filtered by name only, with no mime_type or authority
            // condition, and each is sorted by its own sort-key column.
            selection = SQLStringBuilder.Condition.like(MediaColumn.ARTIST_NAME, text)
                    .Or(
                            SQLStringBuilder.Condition.like(MediaColumn.ARTIST_NAME, textKana)
                    ).toString();

            sortOrder = SQLStringBuilder.Clause
                    .Asc("artist_name_sort_key")
                    .toString();

            dataSet.matchArtists = mediaLocalDataStore.getArtists(selection, sortOrder);

            selection = SQLStringBuilder.Condition.like(MediaColumn.ALBUM_NAME, text)
                    .Or(
                            SQLStringBuilder.Condition.like(MediaColumn.ALBUM_NAME, textKana)
                    ).toString();

            sortOrder = SQLStringBuilder.Clause
                    .Asc("album_name_sort_key")
                    .toString();

            dataSet.matchAlbums = mediaLocalDataStore.getAlbums(selection, sortOrder);

            // The video list and the FLAC list below use a fixed authority of 65809 whatever the
            // flags; they differ only in the mime_type value, 16 for videos and 256 for FLAC.
            selection = SQLStringBuilder.Condition.BitwiseInclude("mime_type", 16)
                    .And(
                            SQLStringBuilder.Condition.BitwiseMatch("content_authority", 65809)
                    )
                    .And(
                            SQLStringBuilder.Condition.like(MediaColumn.TRACK_NAME, text)
                                    .Or(
                                            SQLStringBuilder.Condition.like(MediaColumn.TRACK_NAME, textKana)
                                    )
                    ).toString();

            sortOrder = SQLStringBuilder.Clause
                    .Asc("track_name_sort_key")
                    .toString();

            dataSet.matchVideos = mediaLocalDataStore.getTracks(selection, sortOrder);

            selection = SQLStringBuilder.Condition.BitwiseInclude("mime_type", 256)
                    .And(
                            SQLStringBuilder.Condition.BitwiseMatch("content_authority", 65809)
                    )
                    .And(
                            SQLStringBuilder.Condition.like(MediaColumn.TRACK_NAME, text)
                                    .Or(
                                            SQLStringBuilder.Condition.like(MediaColumn.TRACK_NAME, textKana)
                                    )
                    ).toString();

            sortOrder = SQLStringBuilder.Clause
                    .Asc("track_name_sort_key")
                    .toString();

            dataSet.matchFLACs = mediaLocalDataStore.getTracks(selection, sortOrder);

            // Playlists of playlist_type 1 match on title rather than a track column and are
            // sorted newest first, the order getPlaylistIndex counts in.
            selection = SQLStringBuilder.Condition.IsEqual("playlist_type", 1)
                    .And(
                            SQLStringBuilder.Condition.like("title", text)
                                    .Or(
                                            SQLStringBuilder.Condition.like("title", textKana)
                                    )
                    ).toString();

            sortOrder = SQLStringBuilder.Clause
                    .Desc("create_date")
                    .toString();

            dataSet.matchPlaylists = playlistLocalDataStore.getPlaylists(selection, sortOrder);

            // This call's set is stored only after all eight lists are filled, replacing the
            // previous result.
            searchDataSetLocalDataStore.setData(dataSet);
        }
        // Both paths return what the store holds, so a repeated query gets the set built by the
        // earlier call.
        return searchDataSetLocalDataStore.getData();
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public void setMyUtaInAllSong(boolean myUtaInAllSong) {
        isMyUtaInAllSong = myUtaInAllSong;
    }

    @Override
    public void setHighTierInAllSong(boolean highTierInAllSong) {
        isHighTierInAllSong = highTierInAllSong;
    }
}
