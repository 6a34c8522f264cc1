/*
 * The contract for the playlist play history: paged reads with a policy and page size, a
 * local-only listing, adding with a played timestamp, removal, updates and lifecycle hooks.
 */
package com.lanretix.android.UtaPass.data.repository.history.playlist;

import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.List;

public interface HistoryPlaylistRepository {

  void clear();

  List<LazyItem<Playlist>> getAllHistoryLocalPlaylists(int limit);

  List<LazyItem<Playlist>> getHistoryPlaylists(int getPolicy, int pageSize);

  void removeHistoryPlaylists(List<String> playlistIdList, boolean isSilence);

  boolean hasNext();

  void onCreate();

  void onDestroy();

  boolean addPlaylist(Playlist playlist, boolean isSilence);

  void updateHistoryPlaylists(List<Playlist> updatedPlaylists, boolean isSilence);

  /**
   * Column names in the playlist table that the history SQL filters and sorts on.
   */
  class PlaylistColumn {
    public static final String PLAYLIST_ID = "playlist_uid";
    public static final String PLAYLIST_TYPE = "playlist_type";
    /**
     * History rows need this column to be non-null or above zero, and pages are sorted by it,
     * newest first.
     */
    public static final String PLAYED_DATE = "last_played_date";
  }
}
