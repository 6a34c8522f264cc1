/*
 * Stores user playlists and their tracks in two tables: playlist rows hold metadata, and
 * playlist_track_map rows link a playlist uid to a track index id with a create date and a track
 * order. Writes are built with the two injected table builders, which this object reuses for every
 * insert and update. Reads go through query objects created per call from the shared context and
 * database adapter. Creating a playlist with tracks and reordering tracks each run inside one
 * database transaction, so a failure there undoes the whole change. Many methods catch exceptions
 * and report failure as false, -1, null or an empty list.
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
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyDataItem;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.query.ContainTrackQuery;
import com.lanretix.android.UtaPass.data.repository.playlist.local.query.PlaylistQueryJoiner;
import com.lanretix.android.UtaPass.data.repository.playlist.local.query.PlaylistTracksQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Database-backed implementation of {@link PlaylistLocalDataStore}.
 */
public class PlaylistLocalDataStoreImpl implements PlaylistLocalDataStore {
    private static final String TAG = "PlaylistLocalDataStoreImpl";
    /**
     * Passed to every PlaylistQueryJoiner and PlaylistTracksQuery this class creates.
     */
    private Context context;
    private DatabaseAdapter databaseAdapter;
    /**
     * Injected once and reused by every playlist insert and update below, so each write sets its
     * columns on the same builder object before build is called.
     */
    private PlaylistTable.Builder playlistBuilder;
    private PlaylistTrackMapTable.Builder playlistTrackBuilder;

    public PlaylistLocalDataStoreImpl(Context context,
                                      DatabaseAdapter databaseAdapter,
                                      PlaylistTable.Builder playlistBuilder,
                                      PlaylistTrackMapTable.Builder playlistTrackBuilder) {
        this.context = context;
        this.databaseAdapter = databaseAdapter;
        this.playlistBuilder = playlistBuilder;
        this.playlistTrackBuilder = playlistTrackBuilder;
    }

    @Override

    public boolean addPlaylist(Playlist playlist) {
        // Columns shared by every playlist type; playedTimes starts at 0 for a new row.
        PlaylistTable.Builder builder = playlistBuilder.playlistUid(playlist.id)
                .playlistType(playlist.playlistType)
                .title(playlist.title)
                .createDate(playlist.createDate)
                .updateDate(playlist.updateDate)
                .lastPlayedDate(playlist.lastPlayedDate)
                .playedTimes(0);

        // EDITORIAL playlists are channels, which carry description, cover and like data
        if (playlist.playlistType == PlaylistType.EDITORIAL) {
            builder.description(playlist.description)
                    .cover(playlist.cover);

            // Every EDITORIAL playlist must be a Channel; any other class throws ClassCastException
            // here.
            Channel channel = (Channel) playlist;

            builder.likeStatus(channel.isLike ? 1 : 0)
                    .likeCount(channel.likeCount);
        }

        // An insert returns the new row id or -1, so any other value counts as success.
        return databaseAdapter.getDatabase().insert("playlist", playlistBuilder.build()) != -1;
    }

    @Override
    public List<PlaylistTrack> addTracks(String playlistUid, List<TrackProperty> list) {
        List<PlaylistTrack> playlistTrackList = new ArrayList<>();

        PlaylistTrack playlistTrack;
        int order;
        Date date;
        for (TrackProperty trackProperty : list) {
            // A failing track is logged and skipped and the loop goes on, so the result can be
            // shorter than the input list.
            try {
                date = new Date();
                // The maximum order is read again for each track, so tracks are appended in list
                // order; with a current maximum of 3, a list of two tracks gets orders 4 and 5.
                order = getMaxTrackOrder(this.databaseAdapter, playlistUid) + 1;
                // An id of -1 means no explicit row id, so the database assigns one.
                playlistTrack = addPlaylistTrack(playlistUid, new PlaylistTrack(-1, trackProperty, null, date, order));

                if (playlistTrack != null) {
                    playlistTrackList.add(playlistTrack);
                }
            } catch (Exception e) {
                KKDebug.w(TAG, "Failed to add the track to the playlist. Error message = " + e.getMessage());
            }
        }

        return playlistTrackList;
    }

    @Override
    public PlaylistTrack addPlaylistTrack(String playlistUid, PlaylistTrack playlistTrack) {
        PlaylistTrack track = null;

        // A missing added date becomes now; this same Date is used below to find the inserted row,
        // so it must be the value written.
        Date date = playlistTrack.getAddedDate() == null ? new Date() : playlistTrack.getAddedDate();
        // A known row id is written explicitly, which lets updatePlaylistTracks re-insert rows
        // under their old ids.
        if (playlistTrack.getId() != -1) {
            playlistTrackBuilder.id(playlistTrack.getId());
        }
        if (databaseAdapter.getDatabase().insert
                ("playlist_track_map", playlistTrackBuilder
                        .playlistUid(playlistUid)
                        .trackIndexId(playlistTrack.getTrackProperty().id)
                        .createDate(date)
                        .trackOrder(playlistTrack.getTrackOrder())
                        .build()) != -1) {

            // The new row is read back by its create date in milliseconds and its track order
            // within this playlist, to return it with its stored id and joined track data; when
            // several rows match, the first one the query returns is used.
            SQLStringBuilder.Condition condition
                    = SQLStringBuilder.Condition.IsEqual("create_date", date.getTime())
                    .And(SQLStringBuilder.Condition.IsEqual("track_order", playlistTrack.getTrackOrder()));

            PlaylistTracksQuery query = new PlaylistTracksQuery(context, databaseAdapter);
            query.setParam(playlistUid, condition.toString(), null, -1);

            List<PlaylistTrack> list = query.getQueryResult();
            // Null is returned when the insert fails or the read-back finds nothing.
            if (list != null && !list.isEmpty()) {
                track = list.get(0);
            }
        }

        return track;
    }

    @Override
    public boolean addPlaylist(Playlist playlist, List<TrackProperty> list) {
        try {
            // Both steps share one transaction. endTransaction in finally commits only when
            // setTransactionSuccessful was reached; otherwise it rolls back. A false result from
            // the playlist insert returns false before the tracks are added, so nothing is kept.
            databaseAdapter.getDatabase().beginTransaction();

            if (!addPlaylist(playlist)) {
                return false;
            }

            // addTracks catches per-track failures itself, so the transaction still commits with
            // only the tracks that were added.
            addTracks(playlist.id, list);

            databaseAdapter.getDatabase().setTransactionSuccessful();

            return true;

        } catch (Exception ex) {

            KKDebug.e(ex);

            return false;

        } finally {
            databaseAdapter.getDatabase().endTransaction();
        }
    }

    @Override
    public boolean hasPlaylist(String playlistUid) {
        SQLStringBuilder builder = new SQLStringBuilder();
        builder.select(SQLStringBuilder.AggregateFunction.Count("*"))
                .from("playlist")
                .where(SQLStringBuilder.Condition.IsEqual("playlist_uid"));

        // The uid is bound as a query argument; any count other than zero means the playlist
        // exists.
        return databaseAdapter.getDatabase().longForQuery(builder.build(), new String[]{playlistUid}) != 0;
    }

    @Override
    public int getPlaylistTrackCount(String playlistUid, String playlistTrackUid, String coverUrl) {
        // -1 stands for both an empty uid and any failure, including a null result from the
        // joiner, which throws on the field read and is caught.
        if (TextUtil.isEmpty(playlistUid)) {
            return -1;
        }

        PlaylistQueryJoiner joiner = PlaylistQueryJoiner.create(context, databaseAdapter);
        // Only the track count column is projected, with -1 passed as the playlist type.
        joiner.setParams(playlistUid, playlistTrackUid, coverUrl, -1);
        joiner.addProjection("playlist_track_count");

        try {
            Playlist playlist = joiner.getQueryResult();
            return playlist.playlistTrackCount;
        } catch (Exception ex) {
            return -1;
        }
    }

    @Override
    public Playlist getPlaylist(String playlistUid, String playlistTrackUid, String coverUrl, int playlistType) {
        // Null comes back for an empty uid or when the joiner throws.
        if (TextUtil.isEmpty(playlistUid)) {
            return null;
        }

        PlaylistQueryJoiner joiner = PlaylistQueryJoiner.create(context, databaseAdapter);
        joiner.setParams(playlistUid, playlistTrackUid, coverUrl, playlistType);
        joiner.addProjection("playlist_uid",
                "playlist_type",
                "title",
                "cover",
                "total_duration",
                "playlist_tracks");

        try {
            return joiner.getQueryResult();
        } catch (Exception e) {
        }

        return null;
    }

    @Override
    public List<LazyItem<Playlist>> getPlaylists(String playlistUid, String orderBy) {
        // Each cursor row becomes a lazy item whose joiner loads the playlist later, so no
        // playlist details are read here.
        PlaylistTable.Cursor cursor = PlaylistTable.Cursor.wrap(databaseAdapter.getDatabase().query(PlaylistTable.SQL_GET_PLAYLISTS(playlistUid, orderBy), null));

        List<LazyItem<Playlist>> playlists = new ArrayList<>();

        if (cursor != null && cursor.moveToFirst()) {
            PlaylistQueryJoiner joiner;
            do {
                // A new joiner per row, since each one carries its own playlist uid in its params.
                joiner = PlaylistQueryJoiner.create(this.context, this.databaseAdapter);
                joiner.addProjection("playlist_uid",
                        "playlist_type",
                        "title",
                        "cover",
                        "playlist_track_count");

                joiner.setParams(cursor.getPlaylistUid(), null, null, -1);

                // The item id is the uid's hash code, and the tags expose uid and type without
                // loading the item.
                LazyItem<Playlist> lazyItem = new LazyDataItem<>(cursor.getPlaylistUid().hashCode(), joiner, Playlist.class);
                lazyItem.setTags(new PlaylistProperty(cursor.getPlaylistUid(), cursor.getPlaylistType()));
                playlists.add(lazyItem);
            } while (cursor.moveToNext());
        }

        // The cursor is closed after the loop; a null or empty cursor yields an empty list.
        DatabaseUtil.close(cursor);

        return playlists;
    }

    @Override
    public long getPlaylistCount(int playlistType) {
        // The type value is written into the where clause and no bind arguments are passed.
        String whereClause = SQLStringBuilder.Condition.IsEqual("playlist_type", playlistType).toString();

        return databaseAdapter.getDatabase().queryNumEntries("playlist", whereClause, null);
    }

    @Override
    public boolean containPlaylist(String playlistUid) {
        SQLStringBuilder builder = new SQLStringBuilder();
        builder.select(SQLStringBuilder.AggregateFunction.Count("*"))
                .from("playlist")
                .where(SQLStringBuilder.Condition.IsEqual("playlist_uid", playlistUid));

        // Unlike hasPlaylist, the uid is part of the built SQL and the argument array is null.
        return databaseAdapter.getDatabase().longForQuery(builder.build(), null) != 0;
    }

    @Override
    public boolean containTrack(String playlistUid, long trackId) {
        ContainTrackQuery query = new ContainTrackQuery(databaseAdapter);
        query.setParams(playlistUid, trackId);

        return query.getQueryResult();
    }

    @Override
    public boolean updatePlaylistTitle(String playlistUid, String playlistTitle) {
        // Each single-field update goes through updatePlaylist with ContentValues from the shared
        // builder.
        return updatePlaylist(playlistUid, playlistBuilder.title(playlistTitle).build());
    }

    @Override
    public void updatePlaylistTracks(String playlistUid, List<PlaylistTrack> orderTracks) {
        try {
            // Clearing and re-adding share one transaction: if any add returns null, the thrown
            // exception skips setTransactionSuccessful, endTransaction rolls back, and the old
            // tracks remain.
            databaseAdapter.getDatabase().beginTransaction();

            clearPlaylist(playlistUid);

            PlaylistTrack orderedTrack;
            // i is advanced inside setTrackOrder(++i), so orders run from 1 to n; three tracks get
            // 1, 2 and 3. The passed objects keep their new orders even if the transaction rolls
            // back.
            for (int i = 0; i < orderTracks.size(); ) {
                orderedTrack = orderTracks.get(i);
                orderedTrack.setTrackOrder(++i);
                if (null == addPlaylistTrack(playlistUid, orderedTrack)) {
                    throw new Exception("Failed to add the playlist track to playlist(" + playlistUid + ")");
                }
            }

            databaseAdapter.getDatabase().setTransactionSuccessful();

        } catch (Exception e) {
            // Failures are only logged; the caller gets no result to check.
            KKDebug.w(TAG, "Failed to update the playlist tracks. Error message: " + e.getMessage());
        } finally {
            databaseAdapter.getDatabase().endTransaction();
        }
    }

    @Override
    public boolean updatePlaylistDescription(String playlistUid, String playlistDescrition) {
        return updatePlaylist(playlistUid, playlistBuilder.description(playlistDescrition).build());
    }

    @Override
    public boolean updataPlaylistUpdateDate(String playlistUid, Date lastPlayTime) {
        return updatePlaylist(playlistUid, playlistBuilder.updateDate(lastPlayTime).build());
    }

    @Override
    public boolean updatePlaylistLikeStatus(String playlistUid, boolean isLiked) {
        return updatePlaylist(playlistUid, playlistBuilder.likeStatus(isLiked ? 1 : 0).build());
    }

    @Override
    public boolean updatePlaylistLikeCount(String playlistUid, int count) {
        return updatePlaylist(playlistUid, playlistBuilder.likeCount(count).build());
    }

    @Override
    public boolean updatePlaylistCover(String playlistUid, String localCover) {
        return updatePlaylist(playlistUid, playlistBuilder.cover(localCover).build());
    }

    @Override
    public boolean clearPlaylist(String playlistUid) {
        if (TextUtil.isEmpty(playlistUid)) {
            return false;
        }

        boolean success = false;

        try {
            String whereClause = SQLStringBuilder.Condition.IsEqual("playlist_uid").toString();

            // delete returns the count of removed rows, so clearing an already empty playlist
            // still returns true; false comes only from an empty uid or an exception.
            success = databaseAdapter.getDatabase()
                    .delete("playlist_track_map", whereClause, new String[]{playlistUid}) >= 0;
        } catch (Exception e) {
        }

        return success;
    }

    @Override
    public boolean removePlaylist(String playlistUid) {
        if (TextUtil.isEmpty(playlistUid)) {
            return false;
        }

        boolean success = false;

        try {
            // Deletes from the playlist table only; playlist_track_map rows are removed through
            // clearPlaylist.
            String whereClause = SQLStringBuilder.Condition.IsEqual("playlist_uid", playlistUid).toString();

            success = databaseAdapter.getDatabase()
                    .delete("playlist", whereClause, null) >= 0;
        } catch (Exception e) {
        }

        return success;
    }

    @Override
    public List<PlaylistTrack> removeTrack(String playlistUid, TrackProperty trackDelete) {
        if (TextUtil.isEmpty(playlistUid)) {
            return Collections.emptyList();
        }

        try {
            // Matches every row of this track in the playlist, so a track added twice is removed
            // twice.
            SQLStringBuilder.Condition condition = SQLStringBuilder.Condition.IsEqual("playlist_uid", playlistUid)
                    .And(SQLStringBuilder.Condition.IsEqual("track_index_id", trackDelete.id));

            PlaylistTracksQuery query = new PlaylistTracksQuery(context, databaseAdapter);
            query.setParam(playlistUid, condition.toString(), null, -1);

            // The matching rows are read before the delete, since they cannot be queried
            // afterwards; the returned list is that snapshot.
            List<PlaylistTrack> playlistTracks = query.getQueryResult();
            if (databaseAdapter.getDatabase().delete("playlist_track_map", condition.toString(), null) >= 0) {
                return playlistTracks;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Collections.emptyList();
    }

    @Override
    public List<PlaylistTrack> removeTrack(String playlistUid, PlaylistTrack trackDelete) {
        if (TextUtil.isEmpty(playlistUid)) {
            return Collections.emptyList();
        }

        try {
            // Matches one map row by its _id, so other copies of the same track stay in the
            // playlist.
            SQLStringBuilder.Condition condition = SQLStringBuilder.Condition.IsEqual("playlist_uid", playlistUid)
                    .And(SQLStringBuilder.Condition.IsEqual("_id", trackDelete.getId()));

            PlaylistTracksQuery query = new PlaylistTracksQuery(context, databaseAdapter);
            query.setParam(playlistUid, condition.toString(), null, -1);

            List<PlaylistTrack> playlistTracks = query.getQueryResult();
            if (databaseAdapter.getDatabase().delete("playlist_track_map", condition.toString(), null) >= 0) {
                return playlistTracks;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Collections.emptyList();
    }

    @Override
    public List<PlaylistTrack> removePlaylistTracks(String playlistUid, List<PlaylistTrack> deleteList) {
        if (TextUtil.isEmpty(playlistUid)) {
            return Collections.emptyList();
        }

        DatabaseWrapper databaseWrapper = databaseAdapter.getDatabase();

        List<PlaylistTrack> deletedTrackList = new ArrayList<>(deleteList.size());

        for (PlaylistTrack playlistTrack : deleteList) {

            try {
                SQLStringBuilder.Condition condition = SQLStringBuilder.Condition.IsEqual("playlist_uid", playlistUid);

                // Tracks without a row id are matched by track index id and order
                if (playlistTrack.getId() == -1) {
                    condition.And(SQLStringBuilder.Condition.IsEqual("track_index_id", playlistTrack.getTrackProperty().id));
                    condition.And(SQLStringBuilder.Condition.IsEqual("track_order", playlistTrack.getTrackOrder()));
                } else {
                    condition.And(SQLStringBuilder.Condition.IsEqual("_id", playlistTrack.getId()));
                }

                // A track counts as deleted only when exactly one row was removed; zero or several
                // matches leave it out of the result, and an exception skips it silently.
                if (databaseWrapper.delete("playlist_track_map", condition.toString(), null) == 1) {
                    deletedTrackList.add(playlistTrack);
                }
            } catch (Exception e) {

            }
        }

        return deletedTrackList;
    }

    private boolean updatePlaylist(String playlistUid, ContentValues values) {
        if (TextUtil.isEmpty(playlistUid)) {
            return false;
        }

        boolean success = false;

        try {
            String whereClause = SQLStringBuilder.Condition.IsEqual("playlist_uid", playlistUid).toString();

            // Success needs at least one changed row, unlike clearPlaylist and removePlaylist,
            // which accept zero; an unknown uid therefore gives false.
            success = databaseAdapter.getDatabase()
                    .update("playlist", values, whereClause, null) > 0;
        } catch (Exception e) {
        }

        return success;
    }

    private int getMaxTrackOrder(DatabaseAdapter databaseAdapter, String playlistUid) {
        // Stays 0 if the query throws, so the next added track then gets order 1.
        int maxOrder = 0;

        // MAX(track_order) over this playlist's map rows, with the uid bound as an argument.
        String statement = new SQLStringBuilder().select(SQLStringBuilder.AggregateFunction.Max("track_order"))
                .from("playlist_track_map")
                .where(SQLStringBuilder.Condition.IsEqual("playlist_uid"))
                .build();

        try {
            maxOrder = (int) databaseAdapter.getDatabase().longForQuery(statement, new String[]{playlistUid});
        } catch (Exception e) {

        }

        return maxOrder;
    }

    @Override
    public List<String> getTrackRelativeFilePaths(String playlistUid) {
        List<String> paths = new ArrayList<>();

        if (TextUtil.isNotEmpty(playlistUid)) {
            DatabaseWrapper databaseWrapper = databaseAdapter.getDatabase();

            TrackIndexTable.TrackReferenceCursor cursor = null;
            // The SQL for the playlist's track references comes from TrackIndexTable; an empty uid
            // or a null cursor gives an empty list.
            Cursor rawCursor = databaseWrapper.query(TrackIndexTable.SQL_GET_TRACK_REFERENCE_BY_PLAYLIST_ID(playlistUid), null);

            if (rawCursor != null) {
                cursor = new TrackIndexTable.TrackReferenceCursor(rawCursor);
            }

            if (cursor != null) {

                // Reads the track reference column of each row into a string list before the
                // cursor is closed.
                paths = DatabaseUtil.cursorToStringList(cursor, cursor.getTrackReferenceIndex());

                cursor.close();
            }
        }

        return paths;
    }
}
