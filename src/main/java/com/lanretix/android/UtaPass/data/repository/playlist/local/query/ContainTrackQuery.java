/*
 * Checks whether a track is in a playlist by counting the rows in playlist_track_map that match
 * both a playlist uid and a track index id. The SQL, with its two placeholders, is built once in
 * the constructor. setParams must be called before the query runs so that getSelectionArgs has
 * values to fill in. convert then turns the count into a boolean.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.local.query;

import android.database.Cursor;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.media.query.database.DatabaseRawQuery;

public class ContainTrackQuery extends DatabaseRawQuery<Boolean> {

    private String playlistId;
    private long trackId;

    public ContainTrackQuery(DatabaseAdapter databaseAdapter) {
        super(databaseAdapter, new SQLStringBuilder()
                .select(SQLStringBuilder.AggregateFunction.Count("*"))
                .from("playlist_track_map")
                .where(SQLStringBuilder.Condition.IsEqual("playlist_uid")
                        .And(SQLStringBuilder.Condition.IsEqual("track_index_id")))
                .build());
    }

    public String getPlaylistId() {
        return playlistId;
    }

    @Override
    public String[] getSelectionArgs() {
        // The order must match the placeholders: playlist_uid first, then track_index_id, with the
        // id passed as text.
        return new String[]{getPlaylistId(), String.valueOf(getTrackId())};
    }

    public long getTrackId() {
        return trackId;
    }

    /**
     * Stores the values on this object, so a shared instance holds only the most recent pair.
     */
    public void setParams(String playlistId, long trackId) {
        this.playlistId = playlistId;
        this.trackId = trackId;
    }

    @Override
	public Boolean convert(Cursor cursor) {
        long trackCount = 0;

        // A null cursor or one with no rows leaves the count at 0, which gives false.
        if (cursor != null && cursor.moveToFirst()) {
            trackCount = cursor.getLong(0);
		}

        // The cursor is closed here, so callers must not use it after convert returns.
        DatabaseUtil.close(cursor);

        // Any non-zero count gives true; for example, a COUNT of 2 from duplicate map rows still
        // gives true.
        return trackCount != 0;
	}
}
