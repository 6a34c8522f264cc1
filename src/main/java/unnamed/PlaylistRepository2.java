/*
 * SQLite-backed playlist store over two tables: playlist for playlist rows and playlist_track_map
 * for playlist-to-track links. Single-field writers chain one setter on the shared playlistBuilder
 * and pass the values to updatePlaylist, which updates rows matched by playlist_uid. Reads go
 * through PlaylistLoader, PlaylistTracksLoader or count and max queries on a DAO from
 * databaseAdapter.createDao(). Track inserts all go through upsertItem, which inserts one mapping
 * row and reads it back; saveItems and addTracks wrap their loops in a transaction marked
 * successful only when no exception occurs. Many methods catch exceptions and return false, null,
 * -1, 0 or an empty list.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyDataItem;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

public class PlaylistRepository2 implements PlaylistDataSource2 {

    /**
     * Log tag passed to KKDebug.e in the error paths.
     */
    public static final String TAG = "ge2";

    /**
     * context and databaseAdapter are passed to every loader this class creates, and
     * databaseAdapter also supplies each DAO.
     */
    public Context context;
    public DatabaseManager databaseAdapter;
    /**
     * Shared builders: each write chains setters on the same instance and then calls build().
     */
    public PlaylistQueries.PlaylistValuesBuilder playlistBuilder;
    public PlaylistTrackMap.PlaylistTrackValuesBuilder playlistTrackBuilder;

    public PlaylistRepository2(Context context, DatabaseManager databaseAdapter, PlaylistQueries.PlaylistValuesBuilder playlistBuilder, PlaylistTrackMap.PlaylistTrackValuesBuilder playlistTrackBuilder) {
        this.context = context;
        this.databaseAdapter = databaseAdapter;
        this.playlistBuilder = playlistBuilder;
        this.playlistTrackBuilder = playlistTrackBuilder;
    }

    @Override
    public boolean isFollowing(String playlistUid, String coverUri) {
        // Writes coverUri into the cover of the playlist matching playlistUid and returns true
        // only when at least one row was updated.
        return updatePlaylist(playlistUid, playlistBuilder.setCover(coverUri).build());
    }

    @Override
    public boolean isLinked(String playlistUid, String description) {
        // Writes the description of the matching playlist and reports through updatePlaylist
        // whether a row changed.
        return updatePlaylist(playlistUid, playlistBuilder.setDescription(description).build());
    }

    @Override
    public boolean renamePlaylist(String playlistUid, String title) {
        return updatePlaylist(playlistUid, playlistBuilder.setTitle(title).build());
    }

    @Override
    public boolean updateTimestamp(String playlistUid, Date datetime) {
        return updatePlaylist(playlistUid, playlistBuilder.setUpdateDate(datetime).build());
    }

    @Override
    public boolean existsWithLimit(String playlistUid, int likeCount) {
        // Stores likeCount as the playlist's like count; no limit or existence check is made.
        return updatePlaylist(playlistUid, playlistBuilder.setLikeCount(likeCount).build());
    }

    @Override
    public boolean updateFlag(String playlistUid, boolean isLike) {
        // Stores the like status as 1 for true and 0 for false.
        return updatePlaylist(playlistUid, playlistBuilder.setLikeStatus(isLike ? 1 : 0).build());
    }

    @Override
    public long getTimestampFor(int playlistType) {
        // Deletes every playlist row whose playlist_type equals the argument, with the type
        // written into the WHERE text, and returns the delete call's result as a long.
        return databaseAdapter.createDao().delete("playlist", SqlBuilder.WhereClause.equalsInt("playlist_type", playlistType).toString(), null);
    }

    @Override
    public boolean setLastModified(String playlistUid, long trackId) {
        // Each call makes a new query bound to the uid and track id and returns its execute()
        // result unchanged.
        PlaylistTrackExistsQuery query = new PlaylistTrackExistsQuery(databaseAdapter);
        query.bind(playlistUid, trackId);

        return query.execute();
    }

    @Override
    public boolean hasAnyItems(String playlistUid) {
        // Returns false up front when StringHelper.isNullOrEmpty(playlistUid) holds, without
        // touching the database.
        if (StringHelper.isNullOrEmpty(playlistUid)) {
            return false;
        }

        try {
            String whereClause = SqlBuilder.WhereClause.equalsPlaceholder("playlist_uid").toString();

            // The uid is bound to the placeholder rather than written into the SQL; the method
            // returns true whenever the count is zero or more, and false only for a negative count
            // or an exception.
            if (databaseAdapter.createDao().countRows("playlist_track_map", whereClause, new String[]{playlistUid}) >= 0) {
                return true;
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    @Override
    public Playlist createPlaylist(String playlistUid, String selection, String order, int limit) {
        // Loads one playlist with the listed columns, filtered by selection, order and limit;
        // returns null for an empty uid or when load() throws.
        if (StringHelper.isNullOrEmpty(playlistUid)) {
            return null;
        }

        PlaylistLoader playlistLoader = PlaylistLoader.create(context, databaseAdapter);
        playlistLoader.setParameters(playlistUid, selection, order, limit);
        playlistLoader.setColumns(
                "playlist_uid",
                "playlist_type",
                "title",
                "cover",
                "total_duration",
                "playlist_tracks");

        try {
            return playlistLoader.load();
        } catch (Exception ignored) {
        }

        return null;
    }

    @Override
    public boolean deletePlaylist(Playlist playlist) {
        Database database = databaseAdapter.createDao();

        // Builds and inserts a new playlist row from the given object; played times always start
        // at 0.
        playlistBuilder
                .setPlaylistUid(playlist.playlistUid)
                .setPlaylistType(playlist.playlistType)
                .setTitle(playlist.title)
                .setCreateDate(playlist.createDate)
                .setUpdateDate(playlist.updateDate)
                .setLastPlayedDate(playlist.lastPlayedDate)
                .setPlayedTimes(0);

        // Playlists of type 15 also store their description and cover.
        if (15 == playlist.playlistType) {
            playlistBuilder.setDescription(playlist.description).setCover(playlist.cover);
        }

        long rowId = database.insert("playlist", playlistBuilder.build());

        // Any row id other than -1 counts as success.
        return -1 != rowId;
    }

    @Override
    public boolean isLocked(String playlistUid) {
        // Counts playlist rows with this uid written into the SQL as a string literal; hasPlaylist
        // below runs the same count with the uid bound as an argument. Both return true when the
        // count is not zero.
        String selectPlaylistUidQuery = new SqlBuilder()
                .select(((SqlBuilder.AggregateFunction) null).count("*"))
                .from("playlist")
                .where(SqlBuilder.WhereClause.equalsString("playlist_uid", playlistUid))
                .build();

        long rowCount = databaseAdapter.createDao().queryForLong(selectPlaylistUidQuery, null);

        return 0 != rowCount;
    }

    @Override
    public boolean hasPlaylist(String playlistUid) {
        String selectPlaylistUidQuery = new SqlBuilder()
                .select(((SqlBuilder.AggregateFunction) null).count("*"))
                .from("playlist")
                .where(SqlBuilder.WhereClause.equalsPlaceholder("playlist_uid"))
                .build();

        return databaseAdapter.createDao().queryForLong(selectPlaylistUidQuery, new String[]{playlistUid}) != 0L;
    }

    @Override
    public boolean isPending(String playlistUid) {
        if (StringHelper.isNullOrEmpty(playlistUid)) {
            return false;
        }

        try {
            // Same shape as hasAnyItems but on the playlist table with the uid written in: true
            // whenever countRows returns zero or more, false for an empty uid, a negative count or
            // an exception.
            String whereClause = SqlBuilder.WhereClause.equalsString("playlist_uid", playlistUid).toString();

            if (databaseAdapter.createDao().countRows("playlist", whereClause, null) >= 0) {
                return true;
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    @Override
    public List<String> listIds(String playlistUid) {
        // Returned as is, and empty, when the uid is empty or the raw query yields no cursor.
        final ArrayList<String> trackIds = new ArrayList<>();

        if (StringHelper.isNotEmpty(playlistUid)) {
            Database database = databaseAdapter.createDao();
            String playlistTracksQuery = TrackQueries2.buildPlaylistTracksQuery(playlistUid);
            TrackQueries2.TrackReferenceCursor trackCursor = null;
            final Cursor cursor = database.rawQuery(playlistTracksQuery, null);

            if (null != cursor) {
                trackCursor = new TrackQueries2.TrackReferenceCursor(cursor);
            }

            if (null != trackCursor) {
                // Reads the column given by getTrackIndex() from every row, then closes the cursor
                // before returning the values.
                List<String> columnValues = SqliteHelper.readColumn(trackCursor, trackCursor.getTrackIndex());

                trackCursor.close();

                return columnValues;
            }
        }

        return trackIds;
    }

    @Override
    public void saveItems(String playlistUid, List<PlaylistTrack> playlistTracks) {
        try {
            // The begin, setTransactionSuccessful and endTransaction calls each go through
            // createDao(); endTransaction in finally runs either way, and a thrown exception skips
            // setTransactionSuccessful.
            databaseAdapter.createDao().beginTransaction();

            hasAnyItems(playlistUid);

            for (int index = 0; index < playlistTracks.size(); index++) {
                PlaylistTrack playlistTrack = playlistTracks.get(index);

                // Orders are 1-based list positions, so three tracks get 1, 2 and 3, replacing any
                // order they carried.
                playlistTrack.setTrackOrder(index + 1);

                PlaylistTrack myrow = upsertItem(playlistUid, playlistTrack);

                // A null from upsertItem means the insert or its read-back failed; throwing here
                // skips setTransactionSuccessful, and the catch only logs the message.
                if (null == myrow) {
                    throw new Exception("Failed to add the playlist track to playlist(" + playlistUid + ")");
                }
            }

            databaseAdapter.createDao().setTransactionSuccessful();
        } catch (Exception e) {
            KKDebug.e(TAG, "Failed to update the playlist tracks. Error message: " + e.getMessage());
        } finally {
            databaseAdapter.createDao().endTransaction();
        }
    }

    @Override
    public List<PlaylistTrack> appendItem(String playlistUid, PlaylistTrack playlistTrack) {
        if (StringHelper.isNullOrEmpty(playlistUid)) {
            return Collections.emptyList();
        }

        try {
            // Matches this playlist's mapping row with the track's _id; the loaded tracks are
            // returned when countRows gives zero or more, and an exception is printed and gives an
            // empty list.
            SqlBuilder.WhereClause whereClause = SqlBuilder.WhereClause.equalsString("playlist_uid", playlistUid)
                    .and(SqlBuilder.WhereClause.equalsLong("_id", playlistTrack.getId()));

            PlaylistTracksLoader playlistTracksLoader = new PlaylistTracksLoader(context, databaseAdapter);

            playlistTracksLoader.setParameters(playlistUid, whereClause.toString(), null, -1);

            List<PlaylistTrack> playlistTracks = playlistTracksLoader.execute();

            if (databaseAdapter.createDao().countRows("playlist_track_map", whereClause.toString(), null) >= 0) {
                return playlistTracks;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Collections.emptyList();
    }

    @Override
    public PlaylistTrack upsertItem(String playlistUid, PlaylistTrack playlistTrack) {
        // A track without a create date gets the current time, which is also used below to find
        // the inserted row.
        Date mydate = playlistTrack.getCreateDate() == null ? new Date() : playlistTrack.getCreateDate();
        Database database = databaseAdapter.createDao();

        // An id of -1 leaves _id unset on the builder; any other id is written into it.
        if (playlistTrack.getId() != -1L) {
            playlistTrackBuilder.setId(playlistTrack.getId());
        }

        ContentValues playlistTrackValues = playlistTrackBuilder.setPlaylistUid(playlistUid)
                .setTrackIndexId(playlistTrack.getContentItem().numericId)
                .setCreateDate(mydate)
                .setTrackOrder(playlistTrack.getTrackOrder())
                .build();

        // The returned row id is not used to read the row back; rows are matched instead by
        // create_date in milliseconds and track_order, so when two rows share both values the
        // loader's first result is returned.
        long rowId = database.insert("playlist_track_map", playlistTrackValues);

        if (-1L != rowId) {
            PlaylistTracksLoader playlistTracksLoader = new PlaylistTracksLoader(context, databaseAdapter);
            SqlBuilder.WhereClause whereClause = SqlBuilder.WhereClause.equalsLong("create_date", mydate.getTime())
                    .and(SqlBuilder.WhereClause.equalsInt("track_order", playlistTrack.getTrackOrder()));

            playlistTracksLoader.setParameters(playlistUid, whereClause.toString(), null, -1);

            List<PlaylistTrack> playlistTracks = playlistTracksLoader.execute();

            if (null != playlistTracks && !playlistTracks.isEmpty()) {
                return playlistTracks.get(0);
            }
        }

        // Null when the insert returned -1 or the read-back found no row.
        return null;
    }

    @Override
    public boolean addTracks(Playlist playlist, List<ContentItem> tracks) {
        boolean result = true;

        try {
            // Inserts the playlist row through deletePlaylist, then its tracks through
            // findItemsSince with the current time as create date, all inside one transaction.
            databaseAdapter.createDao().beginTransaction();

            // Returning here still runs the finally block, which ends the transaction without
            // marking it successful.
            if (!deletePlaylist(playlist)) {
                return false;
            }

            // findItemsSince catches per-track failures itself, so one failed track does not make
            // this call return false.
            findItemsSince(playlist.playlistUid, tracks, new Date());

            databaseAdapter.createDao().setTransactionSuccessful();
        } catch (Exception e) {
            KKDebug.e("Failed to add the playlist.", e);
            result = false;
        } finally {
            databaseAdapter.createDao().endTransaction();
        }

        return result;
    }

    @Override
    public List<PlaylistTrack> findItemsSince(String playlistUid, List<ContentItem> trackProperties, Date datetime) {
        List<PlaylistTrack> playlistTracks = new ArrayList<>();

        for (ContentItem trackProperty : trackProperties) {
            try {
                // The next order is the current maximum track_order plus one, read fresh for each
                // item, so a playlist whose highest order is 4 gets 5, 6 and so on;
                // countPlaylistTracks gives 0 on failure, which yields order 1.
                int trackCount = countPlaylistTracks(databaseAdapter, playlistUid) + 1;
                // An id of -1 leaves _id unset in upsertItem, and datetime becomes the create date
                // of every new row.
                PlaylistTrack playlistTrack = upsertItem(playlistUid, new PlaylistTrack(-1L, trackProperty, null, datetime, trackCount));

                if (null != playlistTrack) {
                    playlistTracks.add(playlistTrack);
                }
            } catch (Exception e) {
                KKDebug.e(TAG, "Failed to add the track to the playlist. Error message = " + e.getMessage());
            }
        }

        return playlistTracks;
    }

    @Override
    public List<PlaylistTrack> addPlayedTracks(String playlistUid, List<ContentItem> trackProperties, Date lastPlayedDate) {
        // Same as findItemsSince except that lastPlayedDate becomes each inserted row's create
        // date.
        List<PlaylistTrack> playlistTracks = new ArrayList<>();

        for (ContentItem trackProperty : trackProperties) {
            try {
                int trackCount = countPlaylistTracks(databaseAdapter, playlistUid) + 1;
                PlaylistTrack playlistTrack = upsertItem(playlistUid, new PlaylistTrack(-1L, trackProperty, null, lastPlayedDate, trackCount));

                if (null != playlistTrack) {
                    playlistTracks.add(playlistTrack);
                }
            } catch (Exception e) {
                KKDebug.e(TAG, "Failed to add the track to the playlist. Error message = " + e.getMessage());
            }
        }

        return playlistTracks;
    }

    @Override
    public List<PlaylistTrack> findItemsByTrack(String playlistUid, ContentItem trackProperty) {
        if (StringHelper.isNullOrEmpty(playlistUid)) {
            return Collections.emptyList();
        }

        try {
            // Matches the rows linking this playlist to the track's numericId in track_index_id;
            // returns the loaded tracks when countRows gives zero or more, and an empty list for
            // an empty uid or on an exception.
            SqlBuilder.WhereClause whereClause = SqlBuilder.WhereClause.equalsString("playlist_uid", playlistUid)
                    .and(SqlBuilder.WhereClause.equalsLong("track_index_id", trackProperty.numericId));

            PlaylistTracksLoader playlistTracksLoader = new PlaylistTracksLoader(context, databaseAdapter);

            playlistTracksLoader.setParameters(playlistUid, whereClause.toString(), null, -1);

            List<PlaylistTrack> playlistTracks = playlistTracksLoader.execute();

            if (databaseAdapter.createDao().countRows("playlist_track_map", whereClause.toString(), null) >= 0) {
                return playlistTracks;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Collections.emptyList();
    }

    @Override
    public List<PlaylistTrack> replaceItems(String playlistUid, List<PlaylistTrack> playlistTracks) {
        if (StringHelper.isNullOrEmpty(playlistUid)) {
            return Collections.emptyList();
        }

        Database database = databaseAdapter.createDao();
        // Collects only the input tracks whose mapping row is found exactly once; nothing is
        // written to the database.
        List<PlaylistTrack> myTracks = new ArrayList<>(playlistTracks.size());

        for (PlaylistTrack playlistTrack : playlistTracks) {
            try {
                SqlBuilder.WhereClause whereClause = SqlBuilder.WhereClause.equalsString("playlist_uid", playlistUid);

                // A track with id -1 is looked up by track index id and track order, and any other
                // track by _id.
                if (playlistTrack.getId() == -1L) {
                    whereClause.and(SqlBuilder.WhereClause.equalsLong("track_index_id", playlistTrack.getContentItem().numericId));
                    whereClause.and(SqlBuilder.WhereClause.equalsInt("track_order", playlistTrack.getTrackOrder()));
                } else {
                    whereClause.and(SqlBuilder.WhereClause.equalsLong("_id", playlistTrack.getId()));
                }

                // Zero or several matches, or an exception, leave the track out.
                if (1 == database.countRows("playlist_track_map", whereClause.toString(), null)) {
                    myTracks.add(playlistTrack);
                }
            } catch (Exception ignored) {
            }
        }

        return myTracks;
    }

    @Override
    public int countItems(String playlistUid, String selection, String order) {
        if (StringHelper.isNullOrEmpty(playlistUid)) {
            // -1 is returned for an empty uid and also when loading fails.
            return -1;
        }

        PlaylistLoader playlistLoader = PlaylistLoader.create(context, databaseAdapter);
        playlistLoader.setParameters(playlistUid, selection, order, -1);
        playlistLoader.setColumns("playlist_track_count");

        int trackCount = -1;

        try {
            // Only playlist_track_count is requested, so only trackCount is read from the loaded
            // playlist.
            trackCount = playlistLoader.load().trackCount;
        } catch (Exception ignored) {
        }

        return trackCount;
    }

    @Override
    public int countMatches(String playlistUid, String selection, String order) {
        if (StringHelper.isNullOrEmpty(playlistUid)) {
            // Returns the playlist's playedTimes, or 0 for an empty uid or a failed load.
            return 0;
        }

        PlaylistLoader playlistLoader = PlaylistLoader.create(context, databaseAdapter);
        playlistLoader.setParameters(playlistUid, selection, order, -1);
        playlistLoader.setColumns("played_times");

        int playedTimes = 0;

        try {
            playedTimes = playlistLoader.load().playedTimes;
        } catch (Exception ignored) {
        }

        return playedTimes;
    }

    @Override
    public List<LazyItem<Playlist>> findGroupedPlaylists(String selection, String order) {
        String playlistQuery = PlaylistQueries.buildPlaylistQuery(selection, order);
        PlaylistQueries.PlaylistCursor playlistCursor = PlaylistQueries.PlaylistCursor.wrap(databaseAdapter.createDao().rawQuery(playlistQuery, null));

        List<LazyItem<Playlist>> playlistItems = new ArrayList<>();

        if (null != playlistCursor && playlistCursor.moveToFirst()) {
            do {
                // Each row gets its own loader, configured here but not run; LazyDataItem holds it
                // and is keyed by the uid's hashCode, and PlaylistProperty carries the uid and
                // type read from the cursor.
                PlaylistLoader playlistLoader = PlaylistLoader.create(context, databaseAdapter);
                playlistLoader.setColumns(
                        "playlist_uid",
                        "playlist_type",
                        "title",
                        "cover",
                        "playlist_track_count"
                );
                playlistLoader.setParameters(playlistCursor.getPlaylistUid(), null, null, -1);

                LazyItem playlistWrapper = new LazyDataItem<>(playlistCursor.getPlaylistUid().hashCode(), playlistLoader, Playlist.class);
                playlistWrapper.setProperty(new PlaylistProperty(playlistCursor.getPlaylistUid(), playlistCursor.getPlaylistType()));

                playlistItems.add(playlistWrapper);
            } while (playlistCursor.moveToNext());
        }

        // Closed after the loop, once every row's uid and type have been copied out.
        SqliteHelper.closeCursor(playlistCursor);

        return playlistItems;
    }

    /**
     * Returns the largest track_order in the playlist, not a row count: for orders 1, 2 and 3 it
     * gives 3. Any query exception gives 0, and the long result is narrowed to int.
     */
    public final int countPlaylistTracks(DatabaseManager databaseAdapter, String playlistUid) {
        String maxTrackOrderQuery = new SqlBuilder()
                .select(((SqlBuilder.AggregateFunction) null).max("track_order"))
                .from("playlist_track_map")
                .where(SqlBuilder.WhereClause.equalsPlaceholder("playlist_uid"))
                .build();

        long result;

        try {
            result = databaseAdapter.createDao().queryForLong(maxTrackOrderQuery, new String[]{playlistUid});
        } catch (Exception e) {
            return 0;
        }

        return (int) result;
    }

    public final boolean updatePlaylist(String playlistUid, ContentValues values) {
        if (StringHelper.isNullOrEmpty(playlistUid)) {
            return false;
        }

        try {
            String whereClause = SqlBuilder.WhereClause.equalsString("playlist_uid", playlistUid).toString();

            // True only when at least one playlist row was updated; an empty uid or any exception
            // gives false.
            if (databaseAdapter.createDao().update("playlist", values, whereClause, null) > 0) {
                return true;
            }
        } catch (Exception ignored) {
        }

        return false;
    }
}
