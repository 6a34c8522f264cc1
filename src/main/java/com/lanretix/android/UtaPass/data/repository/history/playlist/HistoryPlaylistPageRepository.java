/*
 * Serves the playlist play history by combining the SQL-backed source, the in-memory page cache
 * and a stored next-page parameter through PageRepository. Writes go to the local playlist store
 * and the source first, then to the cache. Between onCreate and onDestroy the repository is
 * registered on the EventBus. It receives its own Added and Removed events to adjust the cache,
 * then posts CacheUpdated for listeners. Liked and disliked events for channels and albums update
 * the stored like status and reset cached items with that id.
 */
package com.lanretix.android.UtaPass.data.repository.history.playlist;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.StreamPlaylist;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.page.Page;
import com.lanretix.android.UtaPass.data.repository.base.page.PageParam;
import com.lanretix.android.UtaPass.data.repository.base.page.PageRepository;
import com.lanretix.android.UtaPass.data.repository.event.FavoriteAlbumUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.event.FavoriteChannelUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStore;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HistoryPlaylistPageRepository extends
    PageRepository<Page<LazyItem<Playlist>>, PageParam<Date>> implements
    HistoryPlaylistRepository {

  private static final String TAG = "HistoryPlaylistPageRepository";

  private HistoryPlaylistSourceDataStore source;

  /**
   * This is the same instance passed to the superclass; the typed field gives access to remove,
   * update, addPageAhead and the like-status reset.
   */
  private HistoryPlaylistMemoryPageDataStore cache;

  private EventBus eventBus;

  private MyLocalPlaylistDataStore playlistLocalDataStore;

  public HistoryPlaylistPageRepository(HistoryPlaylistSourceDataStore source,
      HistoryPlaylistMemoryPageDataStore cache,
      ObjectLocalDataStore<PageParam<Date>> nextPageParamStore, EventBus eventBus,
      MyLocalPlaylistDataStore playlistLocalDataStore) {
    super(source, cache, nextPageParamStore);
    this.source = source;
    this.cache = cache;
    this.eventBus = eventBus;
    this.playlistLocalDataStore = playlistLocalDataStore;
  }

  /**
   * Writes the like flag to the local playlist table and resets the cached item; callers post
   * CacheUpdated afterwards.
   */
  private void updateStreamPlaylistLikeStatus(String channelId, boolean isLike) {
    playlistLocalDataStore.updatePlaylistLikeStatus(channelId, isLike);
    cache.updatePlaylistLikeStatus(channelId, isLike);
  }

  /**
   * Succeeds only if the playlist row exists or is inserted and its played date is then stamped.
   * For example, an existing row whose date update touches no row gives null from the source, so
   * the method returns false and posts nothing.
   */
  @Override
  public boolean addPlaylist(Playlist playlist, boolean isSilence) {
    if (playlist == null) {
      return false;
    }
    boolean result = false;
    Date playedDate = null;
    if (!playlistLocalDataStore.containPlaylist(playlist.id)) {
      result = playlistLocalDataStore.addPlaylist(playlist);
    } else {
      result = true;
    }

    if (result) {
      playedDate = source.updatePlaylistPlayedDate(playlist.id);
      result = playedDate != null;
    }

    if (result) {
      KKDebug.i(TAG, "Playlist[" + playlist.id + "] is added to the history.");
    }
    // The Added event reaches this repository's own onEvent(Added) only while it is registered,
    // and that handler moves the playlist to the front of the cache.
    if (result && !isSilence) {
      eventBus.post(
          HistoryPlaylistUpdateEvent.added(new PlaylistProperty(playlist), playedDate)
      );
    }
    return result;
  }

  @Override
  public void clear() {
    // Clearing only drops paging state through PageRepository.reset; no database rows are touched.
    reset();
  }

  @Override
  public List<LazyItem<Playlist>> getAllHistoryLocalPlaylists(int limit) {
    // Limits the listing to rows whose playlist_type is 1. A limit of zero or less returns every
    // matching row, because the source adds LIMIT only for positive values.
    String localPlaylistCondition = SQLStringBuilder.Condition
        .IsEqual("playlist_type", 1)
        .toString();
    return source.getHistoryPlaylists(localPlaylistCondition, null, limit);
  }

  @Override
  public List<LazyItem<Playlist>> getHistoryPlaylists(int getPolicy, int pageSize) {
    try {
      PageParam<Date> pageParam;
      // With no stored pivot, paging starts from a null pivot, which the source turns into the
      // current time. Otherwise the stored parameter is copied and only its page size is replaced.
      if (getNextPageParamStore().isEmpty()) {
        pageParam = new PageParam<>(null, pageSize, true);
      } else {
        pageParam = new PageParam<>(getNextPageParamStore().getData());
        pageParam.setPageSize(pageSize);
      }
      Page<LazyItem<Playlist>> page = this.getPage(getPolicy, pageParam);
      // A null page and an APIException both give an empty list, so callers never see the error.
      return page == null ? Collections.EMPTY_LIST : page.getPageItems();
    } catch (APIException e) {
      return Collections.EMPTY_LIST;
    }
  }

  @Override
  public void onCreate() {
    // The isRegistered check keeps a repeated onCreate from registering twice. reset then starts
    // the repository with fresh paging state.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
    this.reset();
  }

  @Override
  public void onDestroy() {
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this);
    }
    this.reset();
  }

  /**
   * The old entry is removed first so the playlist appears once. A fresh lazy item carrying the
   * new played date is then added as the first page.
   */
  public void onEvent(HistoryPlaylistUpdateEvent.Added e) {
    this.cache.remove(e.addedPlaylistProperty.id);
    this.cache.addPageAhead(new Page<>(source.getLazyHistoryPlaylist(e.addedPlaylistProperty.id,
        e.addedPlaylistProperty.playlistType, e.playedDate)));
    this.eventBus.post(HistoryPlaylistUpdateEvent.cacheUpdated());
  }

  @Override
  public void removeHistoryPlaylists(List<String> playlistIdList, boolean isSilence) {
    // Empty ids are skipped. Each remaining id is deleted from the database and the cache. A
    // non-silent call posts one Removed event per id, which onEvent(Removed) handles by removing
    // from the cache again and posting CacheUpdated.
    for (String playlistId : playlistIdList) {

      if(TextUtil.isEmpty(playlistId)) {
        continue;
      }
      source.removeHistoryPlaylist(playlistId);
      this.cache.remove(playlistId);
      if (!isSilence) {
        this.eventBus.post(HistoryPlaylistUpdateEvent.removed(playlistId));
      }
    }
  }

  @Override
  public void updateHistoryPlaylists(List<Playlist> updatedPlaylists, boolean isSilence) {
    if (updatedPlaylists != null && !updatedPlaylists.isEmpty()) {
      // Matching cached items are reset before the local rows are rewritten. Title and update date
      // are written for every playlist; only StreamPlaylist instances also write description,
      // cover, like status and like count. At most one CacheUpdated is posted for the whole list.
      this.cache.update(updatedPlaylists);

      for (Playlist playlist : updatedPlaylists) {

        playlistLocalDataStore.updatePlaylistTitle(playlist.id, playlist.title);
        playlistLocalDataStore.updataPlaylistUpdateDate(playlist.id, playlist.updateDate);

        if (playlist instanceof StreamPlaylist) {
          playlistLocalDataStore.updatePlaylistDescription(playlist.id, playlist.description);
          playlistLocalDataStore.updatePlaylistCover(playlist.id, playlist.cover);
          StreamPlaylist streamPlaylist = (StreamPlaylist) playlist;
          playlistLocalDataStore.updatePlaylistLikeStatus(playlist.id, streamPlaylist.isLike);
          playlistLocalDataStore.updatePlaylistLikeCount(playlist.id, streamPlaylist.likeCount);
        }
      }

      if (!isSilence) {
        this.eventBus.post(HistoryPlaylistUpdateEvent.cacheUpdated());
      }
    }
  }

  /**
   * Handles Removed events from any poster, including this repository's own
   * removeHistoryPlaylists.
   */
  public void onEvent(HistoryPlaylistUpdateEvent.Removed e) {
    this.cache.remove(e.removedPlaylistId);
    this.eventBus.post(HistoryPlaylistUpdateEvent.cacheUpdated());
  }

  /**
   * The channel id is used as the playlist id, and any other action is ignored.
   */
  public void onEvent(FavoriteChannelUpdateEvent event) {
    switch (event.action) {
      case FavoriteChannelUpdateEvent.LIKED_CHANNEL:
        updateStreamPlaylistLikeStatus(event.channelId, true);
        this.eventBus.post(HistoryPlaylistUpdateEvent.cacheUpdated());
        break;
      case FavoriteChannelUpdateEvent.DISLIKED_CHANNEL:
        updateStreamPlaylistLikeStatus(event.channelId, false);
        this.eventBus.post(HistoryPlaylistUpdateEvent.cacheUpdated());
        break;
      default:
        break;
    }
  }

  /**
   * The album id is used as the playlist id, in the same way as for channels.
   */
  public void onEvent(FavoriteAlbumUpdateEvent event) {
    switch (event.getAction()) {
      case FavoriteAlbumUpdateEvent.LIKED_ALBUM:
        updateStreamPlaylistLikeStatus(event.getAlbumId(), true);
        this.eventBus.post(HistoryPlaylistUpdateEvent.cacheUpdated());
        break;
      case FavoriteAlbumUpdateEvent.DISLIKED_ALBUM:
        updateStreamPlaylistLikeStatus(event.getAlbumId(), false);
        this.eventBus.post(HistoryPlaylistUpdateEvent.cacheUpdated());
        break;
      default:
        break;
    }
  }
}
