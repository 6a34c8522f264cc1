/*
 * Builds the navigation actions that leave the album selection screen. One action goes to playlist
 * creation and carries no arguments. The other goes to song selection and carries a query, a
 * search-mode flag, a track type and an id. That action collects values in a map through chained
 * setters, and getArguments() copies them into a Bundle, writing a default for any key never set.
 * Its getters, equals, hashCode and toString all read the same map.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album;

import android.os.Bundle;

import com.lanretix.android.UtaPass.R;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.annotation.NonNull;

public class SelectAlbumFragmentDirections {
  @NonNull
  public static NavDirections actionToCreatePlaylistFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectAlbumFragment_to_createPlaylistFragment);
  }

  @NonNull
  public static ActionSelectAlbumFragmentToSelectSongFragment actionToSelectSongFragment() {
    return new ActionSelectAlbumFragmentToSelectSongFragment();
  }

  /**
   * Action to the song selection screen. Arguments stay in this map until getArguments() copies them into a
   * Bundle. Each setter returns this so calls can be chained.
   */
  public static class ActionSelectAlbumFragmentToSelectSongFragment implements NavDirections {
    /**
     * Keyed by argument name. A key is present only once its setter has run, and both
     * getArguments() and equals() test that presence.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public String getQuery() {
      return (String) arguments.get("query");
    }

    @NonNull
    public ActionSelectAlbumFragmentToSelectSongFragment setQuery(@NonNull String query) {
      // Rejects null here so that a set query is always a real string by the time it reaches the
      // Bundle.
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      arguments.put("query", query);
      return this;
    }

    @NonNull
    public ActionSelectAlbumFragmentToSelectSongFragment setIsSearchMode(boolean isSearchMode) {
      arguments.put("isSearchMode", isSearchMode);
      return this;
    }

    @NonNull
    public ActionSelectAlbumFragmentToSelectSongFragment setTrackType(int trackType) {
      arguments.put("trackType", trackType);
      return this;
    }

    @NonNull
    public ActionSelectAlbumFragmentToSelectSongFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each argument if it was set and writes a fixed default otherwise, so the Bundle
      // always holds all four keys. Example: with only setTrackType(3) called, it holds trackType
      // 3, isSearchMode false, and the default string for both query and id.
      Bundle __result = new Bundle();
      if (arguments.containsKey("query")) {
        String query = (String) arguments.get("query");
        __result.putString("query", query);
      } else {
        __result.putString("query", "\"\"");
      }
      if (arguments.containsKey("isSearchMode")) {
        boolean isSearchMode = (boolean) arguments.get("isSearchMode");
        __result.putBoolean("isSearchMode", isSearchMode);
      } else {
        __result.putBoolean("isSearchMode", false);
      }
      if (arguments.containsKey("trackType")) {
        int trackType = (int) arguments.get("trackType");
        __result.putInt("trackType", trackType);
      } else {
        __result.putInt("trackType", 1);
      }
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      } else {
        __result.putString("id", "\"\"");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_selectAlbumFragment_to_selectSongFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectAlbumFragmentToSelectSongFragment that = (ActionSelectAlbumFragmentToSelectSongFragment) object;
      // Presence is compared before value. An action where setIsSearchMode(false) was called is
      // therefore unequal to one where it never was, even though both read false.
      if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
        return false;
      }
      if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
        return false;
      }
      if (arguments.containsKey("isSearchMode") != that.arguments.containsKey("isSearchMode")) {
        return false;
      }
      if (getIsSearchMode() != that.getIsSearchMode()) {
        return false;
      }
      if (arguments.containsKey("trackType") != that.arguments.containsKey("trackType")) {
        return false;
      }
      if (getTrackType() != that.getTrackType()) {
        return false;
      }
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value with multiplier 31, using 0 for a null string and 1 or 0 for the flag;
      // presence is not hashed. Example with nothing set: 1 → 31 (query null) → 961 (false) →
      // 29792 (track type 1) → 923552 (id null), then 28630112 plus the action id.
      int result = 1;
      result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
      result = 31 * result + (getIsSearchMode() ? 1 : 0);
      result = 31 * result + getTrackType();
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so an unset query or id shows as null here while the Bundle would
      // hold the default.
      return "ActionSelectAlbumFragmentToSelectSongFragment(actionId=" + getActionId() + "){"
          + "query=" + getQuery()
          + ", isSearchMode=" + getIsSearchMode()
          + ", trackType=" + getTrackType()
          + ", id=" + getId()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSearchMode() {
      // An unset flag reads as false, the same default that getArguments() writes.
      if (!arguments.containsKey("isSearchMode")) {
        return false;
      }
      return (boolean) arguments.get("isSearchMode");
    }

    @SuppressWarnings("unchecked")
    public int getTrackType() {
      // An unset track type reads as 1, matching the Bundle default.
      if (!arguments.containsKey("trackType")) {
        return 1;
      }
      return (int) arguments.get("trackType");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getId() {
      // Like getQuery(), this returns null until setId has been called.
      return (String) arguments.get("id");
    }

    public ActionSelectAlbumFragmentToSelectSongFragment() {
    }
  }
}
