/*
 * Reads and writes history rows of the playlist table with SQL built by SQLStringBuilder. Each row
 * becomes a LazyDataItem backed by a PlaylistQueryJoiner, tagged with its PlaylistProperty and
 * played date. Pages are sorted by played date, newest first. The played date of a page's last
 * item is the pivot for the next page, and a page holds only rows strictly older than its pivot.
 */
package com.lanretix.android.UtaPass.data.repository.history.playlist;

import android.content.ContentValues;
import android.content.Context;
import android.util.Pair;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.DatabaseWrapper;
import com.lanretix.android.UtaPass.data.db.internal.model.PlaylistTable;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty;
import com.lanretix.android.UtaPass.data.repository.base.page.Page;
import com.lanretix.android.UtaPass.data.repository.base.page.PageParam;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyDataItem;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.query.PlaylistQueryJoiner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryPlaylistSourceDataStoreImpl implements HistoryPlaylistSourceDataStore {

  /**
   * A row counts as history when last_played_date is not null or is above zero; this condition is
   * ANDed onto any caller condition.
   */
  private static final SQLStringBuilder.Condition HISTORY_PLAYLIST_CONDITION =
      SQLStringBuilder.Condition.IsNotNull(
          HistoryPlaylistRepository.PlaylistColumn.PLAYED_DATE)
          .Or(SQLStringBuilder.Condition.GreaterThan(
              HistoryPlaylistRepository.PlaylistColumn.PLAYED_DATE, 0));

  private PlaylistTable.Builder playlistBuilder;

  private DatabaseAdapter databaseAdapter;

  private Context context;

  public HistoryPlaylistSourceDataStoreImpl(Context context, DatabaseAdapter databaseAdapter,
      PlaylistTable.Builder playlistBuilder) {
    this.context = context;
    this.databaseAdapter = databaseAdapter;
    this.playlistBuilder = playlistBuilder;
  }

  /**
   * Runs an unlimited query for rows played strictly before the last item's date and reports
   * whether any exist. For example, if the last item was played at 1000 ms, one row at 900 ms
   * makes this true.
   */
  private boolean hasNext(List<LazyItem<Playlist>> list) {
    if (list == null || list.isEmpty()) {
      return false;
    }
    return getHistoryPlaylists(SQLStringBuilder.Condition.LessThan(
        HistoryPlaylistRepository.PlaylistColumn.PLAYED_DATE,
        ((Date) list.get(list.size() - 1).getTags()[1]).getTime()).toString(), null, -1).size()
        != 0L;
  }

  @Override
  public List<LazyItem<Playlist>> getHistoryPlaylists(String condition, String orderBy,
      int limit) {
    DatabaseWrapper database = this.databaseAdapter.getDatabase();
    SQLStringBuilder query = new SQLStringBuilder()
        .select(new String[]{"*"})
        .from("playlist")
        .where(
            TextUtil.isNotEmpty(condition) ?
                new SQLStringBuilder.Condition(condition).And(HISTORY_PLAYLIST_CONDITION)
                : HISTORY_PLAYLIST_CONDITION
        ).orderBy(
            TextUtil.isNotEmpty(orderBy) ?
                new SQLStringBuilder.Clause(orderBy)
                : SQLStringBuilder.Clause
                .Desc(HistoryPlaylistRepository.PlaylistColumn.PLAYED_DATE)
        );

    // A limit of zero or less leaves the query without LIMIT, which is how hasNext counts every
    // older row.
    if(limit > 0) {
      query.limit(limit);
    }


    List<LazyItem<Playlist>> result = new ArrayList<>();
    // Each row, read in query order, becomes one lazy item, so the list keeps the SQL ordering;
    // the cursor is closed after reading.
    PlaylistTable.Cursor cursor = PlaylistTable.Cursor
        .wrap(database.query(query.build(), null));
    if (cursor != null) {
      if (cursor.moveToFirst()) {
        do {
          result.add(getLazyHistoryPlaylist(cursor.getPlaylistUid(), cursor.getPlaylistType(),
              cursor.getLastPlayedDate()));
        } while (cursor.moveToNext());
      }
    }

    DatabaseUtil.close(cursor);

    return result;
  }

  @Override
  public LazyItem<Playlist> getLazyHistoryPlaylist(String playlistUid, int playlistType,
      Date playTime) {
    // The property and the played date become the item's tags, which the memory store and the
    // paging logic read back by index.
    PlaylistProperty property = new PlaylistProperty(playlistUid, playlistType);

    PlaylistQueryJoiner queryJoiner = PlaylistQueryJoiner.create(
        context,
        databaseAdapter
    );
    queryJoiner.addProjection(
        HistoryPlaylistRepository.PlaylistColumn.PLAYLIST_ID,
        HistoryPlaylistRepository.PlaylistColumn.PLAYLIST_TYPE,
        "title",
        "cover",
        "playlist_track_count",
        HistoryPlaylistRepository.PlaylistColumn.PLAYED_DATE,
        "like_status",
        "like_count"
    );

    queryJoiner.setParams(playlistUid, null, null, -1);
    // The item id is derived from the uid's hash code, and the joiner is what loads the row's data
    // later.
    LazyItem lazyItem = new LazyDataItem(
        playlistUid.hashCode(),
        queryJoiner,
        Playlist.class
    );
    // tags[0] holds the playlist property, tags[1] the played date used as page pivot
    lazyItem.setTags(new Object[]{property});
    lazyItem.setTags(new Object[]{property, playTime});
    return lazyItem;
  }

  /**
   * A null pivot means now, so the first page holds the newest rows. For example, with page size
   * 20 the 20 most recent rows are returned. If anything is older than the 20th row's date, that
   * date becomes the next pivot; otherwise the pivot is cleared and hasNext is false.
   */
  @Override
  public Pair<Page<LazyItem<Playlist>>, PageParam<Date>> getPage(PageParam<Date> params)
      throws APIException {
    List<LazyItem<Playlist>> list = this.getHistoryPlaylists(
        SQLStringBuilder.Condition.LessThan(
            HistoryPlaylistRepository.PlaylistColumn.PLAYED_DATE,
            params.getPivot() == null ? System.currentTimeMillis() :
                params.getPivot().getTime()
        ).toString(),
        SQLStringBuilder.Clause.Desc(
            HistoryPlaylistRepository.PlaylistColumn.PLAYED_DATE
        ).toString(),
        params.getPageSize()
    );
    // The incoming parameters are copied, so the caller's object keeps its pivot and flags.
    PageParam newParams = new PageParam(params);
    newParams.setHasNext(hasNext(list));
    if (newParams.getHasNext()) {
      newParams.setPivot((Date) list.get(list.size() - 1).getTags()[1]);
    } else {
      newParams.setPivot(null);
    }
    return new Pair(new Page(list), newParams);
  }

  /**
   * Deletes only rows whose uid matches and whose playlist_type is not 1; the id fills the
   * placeholder of the single-argument IsEqual.
   */
  @Override
  public void removeHistoryPlaylist(String playlistId) {
    DatabaseWrapper database = this.databaseAdapter.getDatabase();
    database.delete("playlist",
        SQLStringBuilder.Condition
            .IsEqual(HistoryPlaylistRepository.PlaylistColumn.PLAYLIST_ID)
            .And(SQLStringBuilder.Condition.IsNotEqual(
                HistoryPlaylistRepository.PlaylistColumn.PLAYLIST_TYPE,
                1
            )).toString(), new String[]{playlistId});

  }

  /**
   * Stamps the current time on the row with this uid and returns that time only if exactly one row
   * changed. An empty id, or zero or several rows updated, gives null, which makes the
   * repository's addPlaylist fail.
   */
  @Override
  public Date updatePlaylistPlayedDate(String playlistId) {
    if (TextUtil.isEmpty(playlistId)) {
      return null;
    }
    Date lastPlayedDate = new Date();
    ContentValues values = playlistBuilder.lastPlayedDate(lastPlayedDate).build();
    SQLStringBuilder.Condition condition = SQLStringBuilder.Condition
        .IsEqual(HistoryPlaylistRepository.PlaylistColumn.PLAYLIST_ID);
    DatabaseWrapper db = this.databaseAdapter.getDatabase();
    int updated = db.update("playlist", values, condition.toString(),
        new String[]{playlistId});
    if (updated == 1) {
      return lastPlayedDate;
    }
    return null;
  }
}
