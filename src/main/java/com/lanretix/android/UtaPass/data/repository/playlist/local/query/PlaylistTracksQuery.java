/*
 * Builds and runs a raw SQL query over the playlist_tracks table for one playlist and turns each
 * row into a PlaylistLazyTrack. setParam must be called before the query is built, because
 * getQuery reads the playlist uid, extra condition, order and limit stored there. convert reads
 * storage, path, MIME and stream details from each row right away, and leaves the full track
 * metadata to a TrackQueryJoiner wrapped in a LazyDataItem keyed by the track index id.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.local.query;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.StorageUtil;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.model.PlaylistTracksView;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyDataItem;
import com.lanretix.android.UtaPass.data.repository.media.query.TrackQueryJoiner;
import com.lanretix.android.UtaPass.data.repository.media.query.database.DatabaseRawQuery;

import java.util.ArrayList;
import java.util.List;

public class PlaylistTracksQuery extends DatabaseRawQuery<List<PlaylistTrack>> {

    private Context context;
    /**
     * Required playlist key. setParam rejects an empty value, so getQuery never filters on an
     * empty uid.
     */
    private String playlistUid;
    /**
     * Optional raw SQL fragment that is ANDed onto the playlist filter. Null or empty adds
     * nothing.
     */
    private String playlistTracksWhereCondition;
    /**
     * Optional raw ORDER BY text. When null or empty, rows are ordered by track_order ascending.
     */
    private String playlistTracksOrder;
    /**
     * Maximum row count. Zero or a negative value means no LIMIT clause.
     */
    private int playlistTracksLimit;

    public PlaylistTracksQuery(Context context, DatabaseAdapter databaseAdapter) {
        super(databaseAdapter, null);
        this.context = context;
    }

    public void setParam(@NonNull String playlistUid, @Nullable String playlistTracksWhereCondition,
                         @Nullable String playlistTracksOrder, int playlistTracksLimit) {
        // An empty uid is refused here rather than producing a query that matches no playlist.
        if (TextUtil.isEmpty(playlistUid)) {
            throw new IllegalArgumentException("playlist uid is empty");
        }

        this.playlistUid = playlistUid;
        this.playlistTracksWhereCondition = playlistTracksWhereCondition;
        this.playlistTracksOrder = playlistTracksOrder;
        this.playlistTracksLimit = playlistTracksLimit;
    }

    /**
     * Get track list in playlist
     *
     * @param cursor the cursor is returned from query
     * @return PlaylistTracks or empty list
     */
    @Override
    public List<PlaylistTrack> convert(Cursor cursor) {
        // The list is created before the cursor check, so a null or empty cursor yields an empty
        // list, never null.
        List<PlaylistTrack> resultPlaylist = new ArrayList<>();

        PlaylistTracksView.Cursor playlistTracksViewCursor = PlaylistTracksView.Cursor.wrap(cursor);
        if (playlistTracksViewCursor != null && playlistTracksViewCursor.moveToFirst()) {
            do {
                long trackIndexId = playlistTracksViewCursor.getTrackIndexId();
                String streamEncryptedId = playlistTracksViewCursor.getStreamEncryptedId();
                String streamContentId = playlistTracksViewCursor.getStreamContentId();

                String storageUid = playlistTracksViewCursor.getStorageUid();
                String storageMountPoint = playlistTracksViewCursor.getMountPoint();
                int storageType = playlistTracksViewCursor.getStorageType();
                String relativePath = playlistTracksViewCursor.getTrackReference();
                // The mount point and relative path are joined with no separator added. For
                // example, "/storage/sd" plus "/Music/a.mp3" gives "/storage/sd/Music/a.mp3".
                String trackPath = storageMountPoint.concat(relativePath);

                int mimeType = playlistTracksViewCursor.getMimeType();
                int contentAuthority = playlistTracksViewCursor.getContentAuthority();
                StorageInfo storageInfo = new StorageInfo();
                storageInfo.id = storageUid;
                storageInfo.mountPoint = storageMountPoint;
                storageInfo.name = StorageUtil.getStorageNameByMountPoint(storageMountPoint);
                storageInfo.type = storageType;
                FilePath filePath = new FilePath(trackPath, storageInfo, relativePath);
                TrackProperty trackProperty = new TrackProperty(new MimeType(mimeType), contentAuthority, filePath, trackIndexId, streamEncryptedId, streamContentId);
                // A separate joiner is created for every row, so each lazy item carries its own
                // track id and path parameters.
                TrackQueryJoiner trackQueryJoiner = TrackQueryJoiner.create(context, databaseAdapter);
                trackQueryJoiner.addProjection(2, 5, 4, 8, 7, 18, 14, 21, 24);
                // The joiner is keyed by both the index id and the full path built above, so it
                // looks up the same track this row refers to.
                trackQueryJoiner.setParams(trackIndexId, trackPath);
                LazyDataItem<TrackInfo> lazyDataItem = new LazyDataItem<>(trackIndexId, trackQueryJoiner, TrackInfo.class);
                PlaylistTrack playlistTrack = new PlaylistLazyTrack(playlistTracksViewCursor.getId(), trackProperty,
                        lazyDataItem, playlistTracksViewCursor.getCreateDate(), playlistTracksViewCursor.getTrackOrder());

                resultPlaylist.add(playlistTrack);
            } while (playlistTracksViewCursor.moveToNext());
        }

        // The cursor is closed here, after the loop, on both the empty and the filled path, so
        // callers must not reuse it after convert.
        DatabaseUtil.close(playlistTracksViewCursor);

        return resultPlaylist;
    }

    @Override
    public String getQuery() {
        SQLStringBuilder sqlStringBuilder = new SQLStringBuilder()
                .select(new String[]{"*"})
                .from("playlist_tracks");

        // The base filter always restricts rows to the playlist uid given to setParam.
        SQLStringBuilder.Condition playlistCondition = SQLStringBuilder.Condition.IsEqual("playlist_uid", playlistUid);
        if (TextUtil.isNotEmpty(playlistTracksWhereCondition)) {
            // The caller's condition is inserted as raw SQL text ANDed with the uid match, so it
            // must be a valid WHERE fragment over playlist_tracks columns.
            playlistCondition.And(new SQLStringBuilder.Condition(playlistTracksWhereCondition));
        }
        sqlStringBuilder.where(playlistCondition);

        if (TextUtil.isNotEmpty(playlistTracksOrder)) {
            sqlStringBuilder.orderBy(playlistTracksOrder);
        } else {
            // Without an explicit order, tracks come back by ascending track_order. For example,
            // setParam("p1", null, null, 0) selects all columns for playlist p1 in that order,
            // with no limit.
            sqlStringBuilder.orderBy(SQLStringBuilder.Clause.Asc("track_order"));
        }

        if (playlistTracksLimit > 0) {
            sqlStringBuilder.limit(playlistTracksLimit);

        }

        return sqlStringBuilder.build();
    }
}
