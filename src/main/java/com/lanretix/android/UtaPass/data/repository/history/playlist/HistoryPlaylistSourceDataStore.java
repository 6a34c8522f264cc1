/*
 * Adds history operations to the paging source contract: stamping a played date, building one lazy
 * item, querying with a condition, order and limit, and deleting a history entry.
 */
package com.lanretix.android.UtaPass.data.repository.history.playlist;

import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.repository.base.page.Page;
import com.lanretix.android.UtaPass.data.repository.base.page.PageParam;
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.SourcePageDataStore;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.Date;
import java.util.List;

public interface HistoryPlaylistSourceDataStore extends
    SourcePageDataStore<Page<LazyItem<Playlist>>, PageParam<Date>> {

  /**
   * Returns the newly stored played date, or null when nothing was stamped.
   */
  Date updatePlaylistPlayedDate(String playlistId);

  LazyItem<Playlist> getLazyHistoryPlaylist(String playlistUid, int playlistType,
      Date playTime);

  List<LazyItem<Playlist>> getHistoryPlaylists(String condition, String orderby, int limit);

  void removeHistoryPlaylist(String playlistId);
}
