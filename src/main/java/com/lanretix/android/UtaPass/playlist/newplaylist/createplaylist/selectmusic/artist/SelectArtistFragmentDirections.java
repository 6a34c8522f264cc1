/*
 * Creates the navigation actions out of the artist selection screen. One action goes bare to
 * playlist creation. The other goes to album selection and carries a query, a search-mode flag and
 * an artist id. Its setters fill a map, and getArguments() copies that map into a Bundle with
 * defaults for unset keys. The getters, equals, hashCode and toString all read the same map.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist;

import android.os.Bundle;

import com.lanretix.android.UtaPass.R;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.annotation.NonNull;

public class SelectArtistFragmentDirections {
  @NonNull
  public static NavDirections actionToCreatePlaylistFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectArtistFragment_to_createPlaylistFragment);
  }

  @NonNull
  public static ActionSelectArtistFragmentToSelectAlbumFragment actionToSelectAlbumFragment() {
    return new ActionSelectArtistFragmentToSelectAlbumFragment();
  }

  /**
   * Action to the album selection screen. Arguments stay in this map until getArguments() copies them into a
   * Bundle. Setters return this for chaining.
   */
  public static class ActionSelectArtistFragmentToSelectAlbumFragment implements NavDirections {
    /**
     * A key exists only after its setter ran, and getArguments() and equals() branch on that
     * presence.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public String getQuery() {
      return (String) arguments.get("query");
    }

    @NonNull
    public ActionSelectArtistFragmentToSelectAlbumFragment setQuery(@NonNull String query) {
      // Throws on null so that a set query is always a string.
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      arguments.put("query", query);
      return this;
    }

    @NonNull
    public ActionSelectArtistFragmentToSelectAlbumFragment setIsSearchMode(boolean isSearchMode) {
      arguments.put("isSearchMode", isSearchMode);
      return this;
    }

    @NonNull
    public ActionSelectArtistFragmentToSelectAlbumFragment setArtistId(@NonNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("artistId", artistId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes all three keys every time: the set value if present, otherwise false for the flag
      // or a fixed default string. Example: after only setArtistId("a"), the Bundle has artistId
      // "a", isSearchMode false and the default query.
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
      if (arguments.containsKey("artistId")) {
        String artistId = (String) arguments.get("artistId");
        __result.putString("artistId", artistId);
      } else {
        __result.putString("artistId", "\"\"");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_selectArtistFragment_to_selectAlbumFragment;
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
      ActionSelectArtistFragmentToSelectAlbumFragment that = (ActionSelectArtistFragmentToSelectAlbumFragment) object;
      // Compares presence before value, so setIsSearchMode(false) versus never setting it makes
      // two actions unequal while both getters return false.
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
      if (arguments.containsKey("artistId") != that.arguments.containsKey("artistId")) {
        return false;
      }
      if (getArtistId() != null ? !getArtistId().equals(that.getArtistId()) : that.getArtistId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Presence is not hashed. With nothing set: 1 → 31 (query null) → 961 (false) → 29791
      // (artistId null), then 923521 plus the action id.
      int result = 1;
      result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
      result = 31 * result + (getIsSearchMode() ? 1 : 0);
      result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset strings print as null here even though getArguments() would supply defaults.
      return "ActionSelectArtistFragmentToSelectAlbumFragment(actionId=" + getActionId() + "){"
          + "query=" + getQuery()
          + ", isSearchMode=" + getIsSearchMode()
          + ", artistId=" + getArtistId()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSearchMode() {
      // Defaults to false when unset, agreeing with getArguments().
      if (!arguments.containsKey("isSearchMode")) {
        return false;
      }
      return (boolean) arguments.get("isSearchMode");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getArtistId() {
      // Returns null until setArtistId has been called.
      return (String) arguments.get("artistId");
    }

    public ActionSelectArtistFragmentToSelectAlbumFragment() {
    }
  }
}
