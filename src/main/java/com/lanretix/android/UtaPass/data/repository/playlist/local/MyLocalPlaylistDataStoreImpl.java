/*
 * Stores playlists and their track mappings in the app database, using the playlist and
 * playlist_track_map tables through the DatabaseWrapper from databaseAdapter.getDatabase(). Single
 * rows are inserted by addPlaylist and addPlaylistTrack, and addTracks, updateTracks and
 * updatePlaylistTracks call addPlaylistTrack once per track. Every single-field update sets one
 * value on the shared playlistBuilder and goes through the private updatePlaylist. Full playlist
 * and track reads use PlaylistTracksQuery or PlaylistQueryJoiner objects created per call, while
 * counts and existence checks run SQL built with SQLStringBuilder. addPlaylist with tracks and
 * updatePlaylistTracks each wrap their writes in one database transaction.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.DatabaseWrapper;
import com.lanretix.android.UtaPass.data.db.internal.model.PlaylistTable;
import com.lanretix.android.UtaPass.data.db.internal.model.PlaylistTrackMapTable;
import com.lanretix.android.UtaPass.data.db.internal.model.TrackIndexTable;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyDataItem;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.query.ContainTrackQuery;
import com.lanretix.android.UtaPass.data.repository.playlist.local.query.PlaylistQueryJoiner;
import com.lanretix.android.UtaPass.data.repository.playlist.local.query.PlaylistTracksQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MyLocalPlaylistDataStoreImpl implements MyLocalPlaylistDataStore {

    private static final String TAG = "MyLocalPlaylistDataStoreImpl";

    /**
     * Passed to each PlaylistTracksQuery and PlaylistQueryJoiner this class creates.
     */
    private Context           context;

    private DatabaseAdapter databaseAdapter;

    /**
     * One builder instance is shared by the insert in addPlaylist and all single-field update
     * methods; each sets its values on it and then calls build() to get the ContentValues.
     */
    private PlaylistTable.Builder        playlistBuilder;

    /**
     * Shared by every call to addPlaylistTrack; the row id is set on it only when the track
     * already has one.
     */
    private PlaylistTrackMapTable.Builder playlistTrackBuilder;

    public MyLocalPlaylistDataStoreImpl(Context applicationContext,
                                        DatabaseAdapter databaseAdapter,
                                        PlaylistTable.Builder playlistBuilder,
                                        PlaylistTrackMapTable.Builder playlistTrackBuilder) {

        this.context          = applicationContext;
        this.databaseAdapter  = databaseAdapter;
        this.playlistBuilder  = playlistBuilder;
        this.playlistTrackBuilder = playlistTrackBuilder;
    }

    @Override
    public boolean hasPlaylist(String playlistId) {

        // Counts playlist rows whose playlist_uid equals the bound argument; any count other than
        // zero means the playlist exists.
        String query =
            new SQLStringBuilder()
                .select(SQLStringBuilder.AggregateFunction.Count("*"))
                .from("playlist")
                .where(SQLStringBuilder.Condition.IsEqual("playlist_uid"))
                .build();

        long count =
            databaseAdapter.getDatabase()
                .longForQuery(query, new String[]{playlistId});

        return count != 0;
    }

    @Override
    public PlaylistTrack addPlaylistTrack(String playlistId, PlaylistTrack playlistTrack) {

        // A track with no added date is stamped with the current time, and this same date is used
        // afterwards to find the inserted row again.
        Date createDate = (playlistTrack.getAddedDate() == null) ? new Date() : playlistTrack.getAddedDate();

        DatabaseWrapper databaseWrapper = databaseAdapter.getDatabase();

        // -1 marks a track with no stored row id, so the database assigns one; a known id is
        // written into the insert, which keeps row ids when updatePlaylistTracks re-inserts rows
        // after clearing them.
        if (playlistTrack.getId() != -1) {
            playlistTrackBuilder.id(playlistTrack.getId());
        }

        playlistTrackBuilder.playlistUid(playlistId)
            .trackIndexId(playlistTrack.getTrackProperty().id)
            .createDate(createDate)
            .trackOrder(playlistTrack.getTrackOrder());

        // An insert result of -1 is treated as failure and returns null without reading anything
        // back.
        if (databaseWrapper.insert("playlist_track_map", playlistTrackBuilder.build()) != -1) {

            PlaylistTracksQuery query = new PlaylistTracksQuery(context, databaseAdapter);

            // The new row is found by its create date in milliseconds plus its track order within
            // this playlist; for example, a track added at 1000 ms with order 4 is looked up with
            // create_date = 1000 and track_order = 4.
            String selection =
                    SQLStringBuilder.Condition.IsEqual("create_date", createDate.getTime())
                        .And(SQLStringBuilder.Condition.IsEqual("track_order",
                            playlistTrack.getTrackOrder())).toString();

            query.setParam(playlistId, selection, null, -1);

            List<PlaylistTrack> tracks = query.getQueryResult();

            // If several rows match, the first one returned is used; a null or empty result
            // returns null, the same as a failed insert.
            if (tracks != null && !tracks.isEmpty()) {
                return tracks.get(0);
            }
        }

        return null;
    }

    @Override
    public List<String> getTrackRelativeFilePaths(String playlistUid) {

        ArrayList<String> fileRelativePaths = new ArrayList<>();

        // An empty uid skips the query and returns the empty list.
        if (TextUtil.isNotEmpty(playlistUid)) {

            DatabaseWrapper databaseWrapper = databaseAdapter.getDatabase();

            String queryString =
                TrackIndexTable.SQL_GET_TRACK_REFERENCE_BY_PLAYLIST_ID(playlistUid);

            // A null cursor also falls through to the empty list.
            Cursor rawCursor = databaseWrapper.query(queryString, null);

            TrackIndexTable.TrackReferenceCursor cursor = null;

            if (rawCursor != null) {
                cursor = new TrackIndexTable.TrackReferenceCursor(rawCursor);
            }

            if (cursor != null) {

                // Converts the track reference column into a list of strings before the cursor is
                // closed.
                List<String> trackPaths =
                    DatabaseUtil.cursorToStringList(
                        cursor,
                        cursor.getTrackReferenceIndex());

                cursor.close();

                return trackPaths;
            }
        }

        return fileRelativePaths;
    }

    /**
     * Returns the highest track_order stored for the playlist, with the uid bound as the query
     * argument; any exception gives 0, so a caller adding one assigns order 1.
     */
    private int getMaxTrackOrder(DatabaseAdapter databaseAdapter, String playlistUid) {

        String query =
            new SQLStringBuilder()
                .select(SQLStringBuilder.AggregateFunction.Max("track_order"))
                .from("playlist_track_map")
                .where(SQLStringBuilder.Condition.IsEqual("playlist_uid"))
                .build();

        try {

            return (int) databaseAdapter.getDatabase()
                .longForQuery(
                    query,
                    new String[]{playlistUid});

        } catch (Exception e) {

            return 0;
        }
    }

    /**
     * Same steps as addTracks, with lastPlayedDate passed in the place where addTracks passes
     * createDate.
     */
    @Override
    public List<PlaylistTrack> updateTracks(String playlistUid, List<TrackProperty> playlistTracks, Date lastPlayedDate) {

        List<PlaylistTrack> result = new ArrayList<>();

        for (TrackProperty track : playlistTracks) {

            try {

                int maxOrder = getMaxTrackOrder(databaseAdapter, playlistUid) + 1;

                // Id -1 leaves the row id to the database in addPlaylistTrack.
                PlaylistTrack addTrack = new PlaylistTrack(-1, track, null, lastPlayedDate, maxOrder);

                addTrack = addPlaylistTrack(playlistUid, addTrack);

                // A null from addPlaylistTrack (failed insert or no row read back) is dropped
                // without a log, unlike an exception.
                if (addTrack != null) {
                    result.add(addTrack);
                }

            } catch (Exception ex) {
                KKDebug.w(TAG, "Failed to add the track to the playlist. Error message = " + ex.getMessage());
            }
        }

        return result;
    }

    @Override
    public boolean addPlaylist(Playlist playlist) {

        DatabaseWrapper databaseWrapper = databaseAdapter.getDatabase();

        // Every new playlist starts with played times 0; create, update and last played dates are
        // copied from the model unchanged.
        playlistBuilder.playlistUid(playlist.id)
            .playlistType(playlist.playlistType)
            .title(playlist.title)
            .createDate(playlist.createDate)
            .updateDate(playlist.updateDate)
            .lastPlayedDate(playlist.lastPlayedDate)
            .playedTimes(0);

        // Only playlists of type 15 set description and cover here; other types set neither.
        if (15 == playlist.playlistType) {

            playlistBuilder.description(playlist.description)
                .cover(playlist.cover);
        }

        // True when the insert did not report -1.
        return databaseWrapper.insert(
            "playlist",
            playlistBuilder.build()) != -1;
    }

    @Override
    public boolean addPlaylist(Playlist playlist, List<TrackProperty> playlistTrackProperties) {

        try {

            // Playlist and tracks are committed together. An exception or a false from
            // addPlaylist rolls both back. Tracks skipped inside addTracks still commit.
            databaseAdapter.getDatabase().beginTransaction();

            // Returning here still runs the finally block, which ends the transaction without it
            // having been marked successful.
            if (!addPlaylist(playlist)) {
                return false;
            }

            addTracks(playlist.id, playlistTrackProperties, new Date());

            databaseAdapter.getDatabase().setTransactionSuccessful();

        } catch (Exception pe) {

            KKDebug.e("Failed to add the playlist.", pe);

            return false;

        } finally {

            databaseAdapter.getDatabase().endTransaction();
        }

        return true;
    }

    @Override
    public List<PlaylistTrack> addTracks(String playlistId, List<TrackProperty> playlistTracks, Date createDate) {

        List<PlaylistTrack> result = new ArrayList<>();

        // Tracks are processed in list order, so they get rising track orders in the order given.
        for (TrackProperty track : playlistTracks) {

            try {

                // The maximum is read again for every track, so each insert sees the one before
                // it: with orders 1 to 3 stored, two new tracks get 4 and 5.
                int maxOrder = getMaxTrackOrder(databaseAdapter, playlistId) + 1;

                PlaylistTrack addTrack = new PlaylistTrack(-1, track, null, createDate, maxOrder);

                addTrack = addPlaylistTrack(playlistId, addTrack);

                if (addTrack != null) {
                    result.add(addTrack);
                }

            } catch (Exception ex) {
                // A failing track is logged and skipped, and the loop continues with the next one.
                KKDebug.w(TAG, "Failed to add the track to the playlist. Error message = " + ex.getMessage());
            }
        }

        return result;
    }

    @Override
    public boolean clearPlaylist(String playlistUid) {

        // An empty uid returns false without touching the database.
        if (TextUtil.isEmpty(playlistUid)) {
            return false;
        }

        try {

            String where = SQLStringBuilder.Condition.IsEqual("playlist_uid").toString();

            // Deletes every mapping row of the playlist but not the playlist row; any non-negative
            // count is success, so clearing an already empty playlist returns true.
            return databaseAdapter.getDatabase().delete(
                "playlist_track_map",
                where,
                new String[]{playlistUid}) >= 0;

        } catch (Exception pe) {
            return false;
        }
    }

    @Override
    public boolean containPlaylist(String playlistUid) {

        // Unlike hasPlaylist, the uid goes into the condition itself and the query binds no
        // arguments.
        String query =
            new SQLStringBuilder()
                .select(SQLStringBuilder.AggregateFunction.Count("*"))
                .from("playlist")
                .where(SQLStringBuilder.Condition.IsEqual("playlist_uid", playlistUid))
                .build();

        return databaseAdapter.getDatabase().longForQuery(query, null) != 0;
    }

    @Override
    public boolean updataPlaylistUpdateDate(String playlistId, Date lastUpdateDate) {

        // Sets only the update date on the shared builder, and updatePlaylist writes it to the row
        // with this uid.
        playlistBuilder.updateDate(lastUpdateDate);

        return updatePlaylist(playlistId, playlistBuilder.build());
    }

    /**
     * Common write path for single-field updates: an empty id or any exception returns false, and
     * true needs at least one changed row, so an unknown uid also returns false.
     */
    private boolean updatePlaylist(String playlistId, ContentValues contentValues) {

        if (TextUtil.isEmpty(playlistId)) {
            return false;
        }

        try {

            int rowChanged = databaseAdapter.getDatabase().update(
                "playlist",
                contentValues,
                SQLStringBuilder.Condition.IsEqual("playlist_uid", playlistId).toString(),
                null);

            return rowChanged > 0;

        } catch (Exception pe) {
            return false;
        }
    }

    @Override
    public List<PlaylistTrack> removePlaylistTracks(String playlistId, List<PlaylistTrack> playlistTracks) {

        // An empty id returns an immutable empty list without deleting anything.
        if (TextUtil.isEmpty(playlistId)) {
            return Collections.emptyList();
        }

        DatabaseWrapper databaseWrapper = databaseAdapter.getDatabase();

        int deletedCount;

        // Collects only tracks whose delete removed exactly one row, so the caller can tell which
        // requested removals took effect.
        List<PlaylistTrack> result = new ArrayList<>(playlistTracks.size());

        for (PlaylistTrack playlistTrack : playlistTracks) {

            try {

                SQLStringBuilder.Condition condition =
                    SQLStringBuilder.Condition.IsEqual("playlist_uid", playlistId);

                // A track without a row id is matched by its track index id and track order
                // instead of by _id.
                if (playlistTrack.getId() == -1) {

                    condition.And(SQLStringBuilder.Condition.IsEqual("track_index_id",
                            playlistTrack.getTrackProperty().id));

                    condition.And(SQLStringBuilder.Condition.IsEqual("track_order",
                            playlistTrack.getTrackOrder()));

                } else {

                    condition.And(SQLStringBuilder.Condition.IsEqual("_id", playlistTrack.getId()));
                }

                deletedCount = databaseWrapper.delete(
                        "playlist_track_map",
                        condition.toString(),
                        null);

                // When zero or several rows were deleted the track is left out of the result,
                // though any deleted rows stay deleted.
                if (deletedCount == 1) {
                    result.add(playlistTrack);
                }

            } catch (Exception e) {
                //Continue to remove the next song.
            }
        }

        return result;
    }

    @Override
    public List<PlaylistTrack> removeTrack(String playlistId, TrackProperty trackProperty) {

        if (TextUtil.isEmpty(playlistId)) {
            return Collections.emptyList();
        }

        try {

            // Matches every mapping row of this track in the playlist, so all its occurrences are
            // removed together.
            SQLStringBuilder.Condition condition =
                SQLStringBuilder.Condition.IsEqual("playlist_uid", playlistId)
                        .And(SQLStringBuilder.Condition.IsEqual("track_index_id", trackProperty.id));


            // Matching rows are read before the delete so they can be returned; after the delete
            // they would no longer be found.
            PlaylistTracksQuery queryPlaylistTracks = new PlaylistTracksQuery(context, databaseAdapter);

            queryPlaylistTracks.setParam(playlistId, condition.toString(), null, -1);

            List<PlaylistTrack> playlistTracks = queryPlaylistTracks.getQueryResult();

            int deleted = databaseAdapter.getDatabase().delete(
                "playlist_track_map",
                condition.toString(), null);

            // Any non-negative count returns the rows read earlier, which is an empty list when
            // nothing matched.
            if (deleted >= 0) {
                return playlistTracks;
            } else {
                return Collections.emptyList();
            }

        } catch (Exception e) {

            e.printStackTrace();

            return Collections.emptyList();
        }
    }

    @Override
    public List<PlaylistTrack> removeTrack(String playlistId, PlaylistTrack playlistTrack) {

        if (TextUtil.isEmpty(playlistId)) {
            return Collections.emptyList();
        }

        try {

            // Matches one mapping row by its _id within the playlist; the track index id plays no
            // part.
            SQLStringBuilder.Condition condition =
                SQLStringBuilder.Condition.IsEqual("playlist_uid", playlistId)
                        .And(SQLStringBuilder.Condition.IsEqual("_id", playlistTrack.getId()));

            PlaylistTracksQuery queryPlaylistTracks = new PlaylistTracksQuery(context, databaseAdapter);

            queryPlaylistTracks.setParam(playlistId, condition.toString(), null, -1);

            List<PlaylistTrack> playlistTracks = queryPlaylistTracks.getQueryResult();

            int deleted = databaseAdapter.getDatabase().delete(
                "playlist_track_map",
                condition.toString(), null);

            if (deleted >= 0) {
                return playlistTracks;
            } else {
                return Collections.emptyList();
            }

        } catch (Exception e) {

            e.printStackTrace();

            return Collections.emptyList();
        }
    }

    @Override
    public boolean removePlaylist(String playlistId) {

        if (TextUtil.isEmpty(playlistId)) {
            return false;
        }

        try {

            // Deletes from the playlist table only; rows in playlist_track_map are not deleted by
            // this method.
            String where =
                SQLStringBuilder.Condition.IsEqual("playlist_uid", playlistId).toString();

            int deleted = databaseAdapter.getDatabase().delete("playlist", where, null);

            // True for any non-negative count, including a uid that matched nothing.
            return deleted >= 0;

        } catch (Exception pe) {
            return false;
        }
    }

    @Override
    public boolean updatePlaylistLikeStatus(String playlistId, boolean bLike) {

        // The like state is stored as 1 or 0.
        playlistBuilder.likeStatus(bLike ? 1 : 0);

        return updatePlaylist(playlistId, playlistBuilder.build());
    }

    @Override
    public boolean updatePlaylistLikeCount(String playlistId, int playlistLikeCount) {

        playlistBuilder.likeCount(playlistLikeCount);

        return updatePlaylist(playlistId, playlistBuilder.build());
    }

    @Override
    public boolean containTrack(String playlistId, long trackId) {

        // ContainTrackQuery performs the lookup; this method only passes the playlist and track
        // ids through.
        ContainTrackQuery containTrackQuery = new ContainTrackQuery(databaseAdapter);

        containTrackQuery.setParams(playlistId, trackId);

        return containTrackQuery.getQueryResult();
    }

    @Override
    public void updatePlaylistTracks(String playlistId, List<PlaylistTrack> playlistTracks) {

        try {

            // Clearing and re-adding share one transaction, so a failure partway through leaves
            // the previous track list in place.
            databaseAdapter.getDatabase().beginTransaction();

            clearPlaylist(playlistId);

            for (int i = 0; i < playlistTracks.size(); i++) {

                PlaylistTrack track = playlistTracks.get(i);

                // Orders are renumbered from 1 by list position, changing the caller's
                // PlaylistTrack objects: a list of three tracks ends with orders 1, 2 and 3.
                track.setTrackOrder(i+1);

                // Tracks keep their row id when they have one, because addPlaylistTrack writes any
                // id other than -1 into the insert.
                PlaylistTrack addedTrack = addPlaylistTrack(playlistId, track);

                // A null result is turned into an exception so the transaction is never marked
                // successful.
                if (addedTrack == null) {

                    throw new Exception(
                        "Failed to add the playlist track to playlist("  + playlistId + ")");
                }
            }

            databaseAdapter.getDatabase().setTransactionSuccessful();

        } catch (Exception e) {

            // The failure is only logged, and the method returns normally either way.
            KKDebug.w(TAG, "Failed to update the playlist tracks. Error message: " + e.getMessage());

        } finally {

            databaseAdapter.getDatabase().endTransaction();
        }
    }

    @Override
    public Playlist getPlaylist(String playlistUid, String selection, String sortOder, int limit) {

        // An empty uid returns null without any query.
        if (TextUtil.isEmpty(playlistUid)) {
            return null;
        }

        PlaylistQueryJoiner playlistQueryJoiner = PlaylistQueryJoiner.create(context, databaseAdapter);

        playlistQueryJoiner.setParams(playlistUid, selection, sortOder, limit);

        playlistQueryJoiner.addProjection("playlist_uid",
            "playlist_type",
            "title",
            "cover",
            "total_duration",
            "playlist_tracks");

        Playlist playlist = null;

        // Any exception from the joiner is swallowed and null is returned, the same as for an
        // empty uid.
        try {
            playlist = playlistQueryJoiner.getQueryResult();
        } catch ( Exception e) {

        }

        return playlist;
    }

    @Override
    public long getPlaylistCount(int playlistType) {

        // Counts playlist rows of the given type; the type is written into the selection and no
        // arguments are bound.
        String selection =
            SQLStringBuilder.Condition.IsEqual("playlist_type", playlistType).toString();

        return databaseAdapter.getDatabase().queryNumEntries("playlist" , selection, null);
    }

    @Override
    public int getPlaylistTrackCount(String playlistUid, String selection, String sortOder) {

        // -1 covers an empty uid and any failure below, including a null result from the joiner,
        // whose field access throws inside the try.
        if (TextUtil.isEmpty(playlistUid)) {
            return -1;
        }

        PlaylistQueryJoiner playlistQueryJoiner = PlaylistQueryJoiner.create(context, databaseAdapter);

        playlistQueryJoiner.setParams(playlistUid, selection, sortOder, -1);

        playlistQueryJoiner.addProjection("playlist_track_count");

        try {

            Playlist playlist = playlistQueryJoiner.getQueryResult();

            return playlist.playlistTrackCount;

        } catch ( Exception e) {

        }

        return -1;
    }

    @Override
    public int getPlaylistPlayedCount(String playlistUid, String selection, String sortOder) {

        if (TextUtil.isEmpty(playlistUid)) {
            // 0 is returned for an empty uid and for any failure below.
            return 0;
        }

        PlaylistQueryJoiner playlistQueryJoiner = PlaylistQueryJoiner.create(context, databaseAdapter);

        playlistQueryJoiner.setParams(playlistUid, selection, sortOder, -1);

        playlistQueryJoiner.addProjection("played_times");

        try {

            Playlist playlist = playlistQueryJoiner.getQueryResult();

            return playlist.playTimes;

        } catch (Exception e) {

        }

        return 0;
    }

    @Override
    public boolean updatePlaylistTitle(String playlistId, String newTitle) {

        // Title, description and cover updates each set one builder field and reuse
        // updatePlaylist, so they share its results for an empty id and for no changed row.
        playlistBuilder.title(newTitle);

        return updatePlaylist(playlistId, playlistBuilder.build());
    }

    @Override
    public boolean updatePlaylistDescription(String playlistId, String description) {

        playlistBuilder.description(description);

        return updatePlaylist(playlistId, playlistBuilder.build());
    }

    @Override
    public boolean updatePlaylistCover(String playlistId, String bigImageUri) {

        playlistBuilder.cover(bigImageUri);

        return updatePlaylist(playlistId, playlistBuilder.build());
    }

    @Override
    public List<LazyItem<Playlist>> getPlaylists(String selection, String sortOder) {

        // Builds the playlist list query from the given selection and sort order; each result row
        // supplies a uid and a type.
        String spec = PlaylistTable.SQL_GET_PLAYLISTS(selection, sortOder);

        PlaylistTable.Cursor cursor = PlaylistTable.Cursor.wrap(databaseAdapter.getDatabase().query(spec, null));

        List<LazyItem<Playlist>> tempPlaylists = new ArrayList<>();

        // A null cursor or no rows leave the list empty.
        if (cursor != null && cursor.moveToFirst()) {
            do {

                // A new joiner is configured for each row but not run here; it is handed to the
                // LazyDataItem, so only each row's uid and type are read in this loop.
                PlaylistQueryJoiner playlistQueryJoiner = PlaylistQueryJoiner.create(context, databaseAdapter);

                playlistQueryJoiner.addProjection("playlist_uid",
                    "playlist_type",
                    "title",
                    "cover",
                    "playlist_track_count");

                playlistQueryJoiner.setParams(cursor.getPlaylistUid(), null, null, -1);

                // The item is keyed by the uid's String hashCode.
                LazyItem<Playlist> playlistProxy =
                        new LazyDataItem<>(cursor.getPlaylistUid().hashCode(), playlistQueryJoiner, Playlist.class);

                // The uid and type are attached as the item's tags.
                PlaylistProperty playlistProperty =
                        new PlaylistProperty(cursor.getPlaylistUid(), cursor.getPlaylistType());

                playlistProxy.setTags(playlistProperty);

                tempPlaylists.add(playlistProxy);

            } while (cursor.moveToNext());
        }

        DatabaseUtil.close(cursor);

        return tempPlaylists;
    }
}
