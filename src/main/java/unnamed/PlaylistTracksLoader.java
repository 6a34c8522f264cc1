/*
 * Loads the tracks of one playlist from the playlist_tracks table. setParameters stores the
 * playlist uid and the optional extra condition, order and limit; getQuery turns these into SQL,
 * and mapCursor converts each row into a TrackItem. setParameters must run before a query is
 * built, because getQuery reads those fields and the uid starts out null. Each item carries a
 * ContentItem describing the file and its storage, plus a LazyRecord holding a TrackLoader set up
 * for that row.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

public class PlaylistTracksLoader extends QueryLoader<List<PlaylistTrack>>
{
    public Context context;
    public String playlistUid;
    public String playlistTracksWhereCondition;
    public int playlistTracksLimit;
    public String playlistTracksOrder;


    public PlaylistTracksLoader(Context context, DatabaseManager databaseAdapter)
    {
        super(databaseAdapter, null);
        this.context = context;
    }


    /**
     * Builds SELECT * FROM playlist_tracks where playlist_uid matches, ANDed with the caller's
     * condition text when that text is non-empty. It orders by the given order text, or else by
     * track_order ascending. LIMIT is added only for a positive limit, so 0 or a negative value
     * returns all rows.
     */
    @Override
    public String getQuery()
    {
        SqlBuilder queryBuilder = new SqlBuilder()
                .selectColumns("*")
                .from("playlist_tracks");

        SqlBuilder.WhereClause playlistLoaderWhere = SqlBuilder.WhereClause.equalTo("playlist_uid", this.playlistUid);

        if (StringUtils2.isNotEmpty(this.playlistTracksWhereCondition))
        {
            playlistLoaderWhere.and(
                    new SqlBuilder.WhereClause(this.playlistTracksWhereCondition)
            );
        }

        queryBuilder.where(playlistLoaderWhere);
        if (StringUtils2.isNotEmpty(this.playlistTracksOrder))
        {
            queryBuilder.orderBy(this.playlistTracksOrder);
        }
        else
        {
            queryBuilder.orderByTerms(SqlBuilder.OrderTerm.ascending("track_order"));
        }

        if
        (
                this.playlistTracksLimit > 0
        )
        {
            queryBuilder.limit(this.playlistTracksLimit);
        }

        return queryBuilder.build();
    }


    /**
     * Returns an empty list when the wrapped cursor is null or has no rows; the cursor is closed
     * after the loop, including when it had no rows.
     */
    @Override
    public List<PlaylistTrack> mapCursor(Cursor cursor)
    {
        List<PlaylistTrack> returnValue = new ArrayList<>();

        PlaylistTracksContract.PlaylistTracksCursor playlistTrackCursors = PlaylistTracksContract.PlaylistTracksCursor.wrap(
                cursor
        );

        if
        (
                playlistTrackCursors != null
                && playlistTrackCursors.moveToFirst()
        )
        {
            do
            {
                PlaylistTrack track = null;

                long trackId		= playlistTrackCursors.getTrackIndexId();
                String encryptedId  = playlistTrackCursors.getStreamEncryptedId();
                String contentId  	= playlistTrackCursors.getStreamContentId();
                String storageId 	= playlistTrackCursors.getStorageUid();
                String mountPoint	= playlistTrackCursors.getMountPoint();
                int storageType		= playlistTrackCursors.getStorageType();
                String location		= playlistTrackCursors.getTrackReference();
                // The path is mountPoint followed directly by location, with no separator added;
                // String.concat throws a NullPointerException if either value is null.
                String path			= mountPoint.concat(location);
                int mimeType		= playlistTrackCursors.getMimeType();
                int authType		= playlistTrackCursors.getContentAuthority();

                final StorageInfo mountPointInfo = new StorageInfo();

                mountPointInfo.id = storageId;
                mountPointInfo.mountPoint = mountPoint;
                // Availability is checked as each row is read, so the StorageInfo reflects the
                // mount state at load time.
                mountPointInfo.available = MountChecker.isAvailable(mountPoint);
                mountPointInfo.storageType = storageType;

                final FilePath audioFile = new FilePath(path, mountPointInfo, location);

                ContentItem contentItem = new ContentItem(
                        new MimeType(mimeType),
                        authType,
                        audioFile,
                        trackId,
                        encryptedId,
                        contentId
                );

                // A new TrackLoader is built for every row and given the fixed projection plus
                // this row's id and path before it is wrapped in the LazyRecord.
                TrackLoader trackLoader = TrackLoader.create(
                        this.context,
                        this.databaseAdapter
                );

                trackLoader.addProjection(2, 5, 4, 8, 7, 18, 14, 21, 24);

                trackLoader.setTrackInfo(trackId, path);

                track = new TrackItem(
                            playlistTrackCursors.getId(),
                            contentItem,
                            new LazyRecord<>(
                                    trackId,
                                    trackLoader,
                                    TrackInfo.class
                            ),
                            playlistTrackCursors.getCreateDate(),
                            playlistTrackCursors.getTrackOrder()
                        );

                returnValue.add(track);
            }
            while
            (
                    playlistTrackCursors.moveToNext()
            );
        }

        SqliteHelper.closeCursor(playlistTrackCursors);

        return returnValue;
    }


    /**
     * Rejects a null or empty uid with IllegalArgumentException before storing anything. The other
     * values are stored as given; getQuery skips a null or empty condition or order string.
     */
    public void setParameters(
            @NonNull String playlistUid,
            @Nullable String playlistTracksWhereCondition,
            @Nullable String playlistTracksOrder,
            int playlistTracksLimit
    )
    {
        if (StringUtils2.isNullOrEmpty(playlistUid))
        {
            throw new IllegalArgumentException("playlist uid is empty");
        }

        this.playlistUid = playlistUid;
        this.playlistTracksWhereCondition = playlistTracksWhereCondition;
        this.playlistTracksOrder = playlistTracksOrder;
        this.playlistTracksLimit = playlistTracksLimit;
    }
}
