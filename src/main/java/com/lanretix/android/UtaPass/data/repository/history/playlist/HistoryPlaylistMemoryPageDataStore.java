/*
 * An in-memory cache of the loaded play-history page, where each lazy playlist item is identified
 * by the PlaylistProperty stored as its first tag. Removal collects the matching items into a Page
 * and passes it to the base store's removePage. Updates and like-status changes never remove
 * items; they only reset matching items that are already loaded.
 */
package com.lanretix.android.UtaPass.data.repository.history.playlist;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty;
import com.lanretix.android.UtaPass.data.repository.base.page.Page;
import com.lanretix.android.UtaPass.data.repository.base.page.PageParam;
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.MemoryPageDataStore;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryPlaylistMemoryPageDataStore extends
    MemoryPageDataStore<Page<LazyItem<Playlist>>, PageParam<Date>> {

  public void remove(@NonNull String playlistId) {
    // With nothing cached there is nothing to match, and an empty id is ignored instead of being
    // compared.
    if (this.isEmpty() || TextUtil.isEmpty(playlistId)) {
      return;
    }

    List<LazyItem<Playlist>> lazyItems = getData().getPageItems();
    List removedLazyItemList = new ArrayList<>();

    for (LazyItem item : lazyItems) {
      // tags[0] is expected to be the PlaylistProperty set by
      // HistoryPlaylistSourceDataStoreImpl.getLazyHistoryPlaylist; an item without it fails the
      // cast or the index.
      PlaylistProperty playlistProperty = (PlaylistProperty) item.getTags()[0];
      if (playlistProperty.id.equals(playlistId)) {
        removedLazyItemList.add(item);
      }
    }

    // Every match is removed, so duplicate entries for one id all go in a single call.
    this.removePage(new Page<>(removedLazyItemList));
  }

  public void update(List<? extends Playlist> updatedPlaylists) {
    if (isEmpty()) {
      return;
    }
    List<LazyItem<Playlist>> lazyItems = getData().getPageItems();

    int size = lazyItems.size();
    LazyItem<Playlist> lazyItem;
    String id;

    // Each cached item is checked against every updated playlist, so the work grows with cached
    // items times updated playlists; only items already loaded are reset.
    for (int i = 0; i < size; i++) {
      lazyItem = lazyItems.get(i);
      id = ((PlaylistProperty) lazyItem.getTags()[0]).id;
      for (Playlist playlist : updatedPlaylists) {
        if (
            id.equals(playlist.id)
                && lazyItem.isLoaded()) {
          lazyItem.reset();
        }
      }
    }
  }

  public void updatePlaylistLikeStatus(String channelId, boolean isLike) {
    // A cache that is present but holds a null item list is treated as empty.
    if (this.isEmpty() || getData().getPageItems() == null) {
      return;
    }

    for (LazyItem<Playlist> item : getData().getPageItems()) {
      if (((PlaylistProperty) item.getTags()[0]).id.equals(channelId)) {
        if (item.isLoaded()) {
          item.reset();
        }
      }
    }
  }
}
