/*
 * Events posted on the EventBus for history changes. Private constructors mean instances come only
 * from the static factories, and subscribers pick the concrete subclass they handle: Added,
 * Removed or CacheUpdated.
 */
package com.lanretix.android.UtaPass.data.repository.history.playlist;

import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty;

import java.util.Date;

public class HistoryPlaylistUpdateEvent {

  public static HistoryPlaylistUpdateEvent removed(String removedPlaylistId) {
    return new Removed(removedPlaylistId);
  }

  public static HistoryPlaylistUpdateEvent cacheUpdated() {
    return new CacheUpdated();
  }

  public static HistoryPlaylistUpdateEvent added(PlaylistProperty addedPlaylistProperty,
      Date playedDate) {
    return new Added(addedPlaylistProperty, playedDate);
  }

  /**
   * Carries no data; it only tells listeners that the cached history changed.
   */
  public static class CacheUpdated extends HistoryPlaylistUpdateEvent {
  }

  public static class Removed extends HistoryPlaylistUpdateEvent {

    public String removedPlaylistId;

    private Removed(String removedPlaylistId) {
      this.removedPlaylistId = removedPlaylistId;
    }
  }

  public static class Added extends HistoryPlaylistUpdateEvent {

    public PlaylistProperty addedPlaylistProperty;

    /**
     * The timestamp returned by updatePlaylistPlayedDate, used to build the new cached item.
     */
    public Date playedDate;

    private Added(PlaylistProperty addedPlaylistProperty, Date playedDate) {
      this.addedPlaylistProperty = addedPlaylistProperty;
      this.playedDate = playedDate;
    }
  }

}
