/*
 * Pages playlists from the local playlist table, newest played first. loadPage keys each page by
 * the last item's played date, searchTracks runs the SQL and builds a lazy item per row through
 * createItem, and hasMorePlaylists looks for older rows. Each database method asks
 * databaseAdapter.createDao() for its Database.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.util.Pair;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyDataItem;

/**
 * Handles playlist data from a local database.
 */
public class PlaylistPagingSource implements TrackLabelStore {

    /**
     * Base filter ANDed into every searchTracks query; rows whose last_played_date is null fail
     * both tests and are excluded.
     */
    public final static SqlBuilder.WhereClause LAST_PLAYED_ORDER = SqlBuilder.WhereClause.isNotNull("last_played_date")
            .or(SqlBuilder.WhereClause.greaterThan("last_played_date", 0));

    public Context context;

    public DatabaseManager databaseAdapter;

    public PlaylistQueries.PlaylistValuesBuilder playlistBuilder;

    public PlaylistPagingSource(Context context, DatabaseManager databaseAdapter, PlaylistQueries.PlaylistValuesBuilder playlistBuilder) {
        this.context = context;
        this.databaseAdapter = databaseAdapter;
        this.playlistBuilder = playlistBuilder;
    }

    @Override
    public Pair<Resource3<LazyItem<Playlist>>, PageParams<Date>> loadPage(PageParams<Date> pageParam) throws APIException {
        // The first page has no key and uses the current time; later pages pass the previous
        // page's last date, so each page holds only strictly older rows.
        String where = SqlBuilder.WhereClause.lessThan("last_played_date", pageParam.getKey() != null ? pageParam.getKey().getTime() : System.currentTimeMillis()).toString();
        String orderBy = SqlBuilder.OrderTerm.descending("last_played_date").toString();
        List<LazyItem<Playlist>> results = searchTracks(where, orderBy, pageParam.getLoadSize());

        PageParams<Date> nextPage = new PageParams<>(pageParam);
        // The placeholders flag is reused as the has-more marker, true only when rows older than
        // this page exist.
        nextPage.setPlaceholdersEnabled(hasMorePlaylists(results));
        if (nextPage.getPlaceholdersEnabled()) {
            // For example, a page whose last item was played at 10:00 makes the next call ask for
            // rows before 10:00; with nothing older, the key is null.
            nextPage.setKey((Date) results.get(results.size() - 1).getData()[1]);
        } else {
            nextPage.setKey(null);
        }
        return new Pair<>(new Resource3<>(results), nextPage);
    }

    @Override
    public List<LazyItem<Playlist>> searchTracks(String where, String orderBy, int limit) {
        Database db = databaseAdapter.createDao();
        // A caller's where clause is ANDed with the base filter; an empty orderBy falls back to
        // newest played first.
        SqlBuilder query = new SqlBuilder()
                .selectColumns("*")
                .from("playlist")
                .where(StringUtils2.isNotEmpty(where) ? new SqlBuilder.WhereClause(where).and(LAST_PLAYED_ORDER) : LAST_PLAYED_ORDER)
                .orderByTerms(StringUtils2.isNotEmpty(orderBy) ? new SqlBuilder.OrderTerm(orderBy) : SqlBuilder.OrderTerm.descending("last_played_date"));
        // A limit of zero or less, as hasMorePlaylists passes, leaves the query unbounded.
        if (limit > 0) {
            query.limit(limit);
        }
        List<LazyItem<Playlist>> playlists = new ArrayList<>();
        PlaylistQueries.PlaylistCursor cursor = ((PlaylistQueries.PlaylistCursor) null).wrap(db.rawQuery(query.build(), null));
        if (cursor != null && cursor.moveToFirst()) {
            do {
                playlists.add(createItem(cursor.getPlaylistUid(), cursor.getPlaylistType(), cursor.getLastPlayedDate()));
            } while (cursor.moveToNext());
        }
        SqliteHelper.closeCursor(cursor);

        return playlists;
    }

    @Override
    public void deleteItem(String playlistUid) {
        Database db = databaseAdapter.createDao();
        SqlBuilder.WhereClause where = SqlBuilder.WhereClause.equalsPlaceholder("playlist_uid")
                .and(SqlBuilder.WhereClause.notEqualsInt("playlist_type", 1));
        // Deletes only a row with this uid whose playlist_type isn't 1; the uid is bound to the
        // placeholder.
        db.delete("playlist", where.toString(), new String[]{playlistUid});
    }

    /**
     * Returns false for null or empty results; otherwise runs an unbounded query for rows older
     * than the last result and reports whether any exist.
     */
    public final boolean hasMorePlaylists(List<LazyItem<Playlist>> results) {
        if (results == null || results.isEmpty()) {
            return false;
        }
        String where = SqlBuilder.WhereClause.lessThan("last_played_date", ((Date) results.get(results.size() - 1).getData()[1]).getTime()).toString();
        List<LazyItem<Playlist>> results2 = searchTracks(where, null, -1);
        if (results2.size() != 0) {
            return true;
        }
        return false;
    }

    @Override
    public LazyItem<Playlist> createItem(String playlistUid, int playlistType, Date lastPlayedDate) {
        PlaylistProperty playlistProperty = new PlaylistProperty(playlistUid, playlistType);

        PlaylistQuery playlistQuery = PlaylistQuery.create(context, databaseAdapter);
        playlistQuery.setColumns("playlist_uid", "playlist_type", "title", "cover", "playlist_track_count", "last_played_date",
                "like_status", "like_count");
        playlistQuery.setParams(playlistUid, null, null, -1);
        LazyItem<Playlist> item = new LazyDataItem<>(playlistUid.hashCode(), playlistQuery, Playlist.class);
        item.setData(playlistProperty);
        // loadPage and hasMorePlaylists read index 1 of getData() as a Date, which relies on the
        // lastPlayedDate passed here.
        item.setData(playlistProperty, lastPlayedDate);
        return item;
    }

    @Override
    public Date getLastUpdated(String playlistUid) {
        // A null or empty uid returns null without touching the database.
        if (StringUtils2.isNullOrEmpty(playlistUid)) {
            return null;
        }

        // Writes rather than reads: last_played_date is set to now, and that Date is returned only
        // when exactly one row changed, otherwise null.
        Date nowDate = new Date();
        ContentValues values = playlistBuilder
                .setLastPlayedDate(nowDate)
                .build();
        SqlBuilder.WhereClause where = SqlBuilder.WhereClause.equalsPlaceholder("playlist_uid");
        Database db = databaseAdapter.createDao();
        int updateRow = db.update("playlist", values, where.toString(), new String[]{playlistUid});
        if (updateRow == 1) {
            return nowDate;
        }
        return null;
    }
}
