/*
 * Checks whether a track is already in a playlist by counting matching rows in playlist_track_map.
 * Callers call bind with the playlist uid and track id before the query loads. getKeys then feeds
 * those values to the two placeholders, and mapCursor turns the count into a Boolean.
 */
package unnamed;

import android.database.Cursor;

public class PlaylistTrackExistsQuery extends QueryLoader<Boolean> {

    public String playlistUid;
    public long trackId;

    public PlaylistTrackExistsQuery(DatabaseManager databaseAdapter) {
        super(databaseAdapter,
                new SqlBuilder()
                        .select(SqlBuilder.AggregateFunction.count("*"))
                        .from("playlist_track_map")
                        .where(SqlBuilder.WhereClause.equalsPlaceholder("playlist_uid")
                        .and(SqlBuilder.WhereClause.equalsPlaceholder("track_index_id")))
                        .build());
    }

    @Override
    public String[] getKeys() {
        // Order must match the where clause, with playlist_uid first and track_index_id second.
        return new String[] {getPlaylistUid(), String.valueOf(getTrackId())};
    }

    @Override
    public Boolean mapCursor(Cursor cursor) {
        long count = 0;
        // A null or empty cursor leaves count at 0, which gives false. Any nonzero count,
        // duplicate rows included, gives true, and the cursor goes to closeCursor in every case.
        if (cursor != null && cursor.moveToFirst()) {
            count = cursor.getLong(0);
        }
        SqliteHelper.closeCursor(cursor);
        return count != 0;
    }

    public String getPlaylistUid() {
        return playlistUid;
    }

    public long getTrackId() {
        return trackId;
    }

    public void bind(String playlistId, long trackId) {
        this.playlistUid = playlistId;
        this.trackId = trackId;
    }
}
