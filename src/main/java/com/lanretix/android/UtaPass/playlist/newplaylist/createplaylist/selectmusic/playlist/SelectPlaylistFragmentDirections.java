/*
 * Builds the navigation actions that leave the select-playlist screen. One factory returns a fixed
 * action with no arguments. The other returns a mutable object whose chained setters store query,
 * isSearchMode, trackType and id in a map. When navigation reads getArguments, each key is copied
 * into a Bundle, and a default is written for any key never set.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist;

import android.os.Bundle;

import com.lanretix.android.UtaPass.R;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.annotation.NonNull;

@SuppressWarnings("ALL")
public class SelectPlaylistFragmentDirections {
  /**
   * @return A {@link Oi2} for the desired destination.
   */
  @NonNull
  public static NavDirections actionSelectPlaylistFragmentToCreatePlaylistFragment() {
    // The action id alone identifies the move to the create-playlist screen, so no arguments
    // object is built.
    return new ActionOnlyNavDirections(R.id.action_selectPlaylistFragment_to_createPlaylistFragment);
  }

  /**
   * @return A {@link ActionSelectPlaylistFragmentToSelectSongFragment} for the desired destination with arguments
   * to be set.
   * @see ActionSelectPlaylistFragmentToSelectSongFragment#setQuery
   * @see ActionSelectPlaylistFragmentToSelectSongFragment#setIsSearchMode
   * @see ActionSelectPlaylistFragmentToSelectSongFragment#setTrackType
   * @see ActionSelectPlaylistFragmentToSelectSongFragment#setId
   */
  @NonNull
  public static ActionSelectPlaylistFragmentToSelectSongFragment actionSelectPlaylistFragmentToSelectSongFragment(
      ) {
    // Starts with no arguments set, so getArguments() falls back to its defaults until setters are called.
    return new ActionSelectPlaylistFragmentToSelectSongFragment();
  }

  public static class ActionSelectPlaylistFragmentToSelectSongFragment implements NavDirections {
    /**
     * Holds only the arguments whose setters were called, and a missing key is what marks an
     * argument as unset. The map is raw, so values are boxed on put and cast back on read.
     */
    public final HashMap arguments = new HashMap();

    public ActionSelectPlaylistFragmentToSelectSongFragment() {
    }

    @NonNull
    public ActionSelectPlaylistFragmentToSelectSongFragment setQuery(@NonNull String query) {
      // Null is rejected here, so getArguments() never writes a null query.
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
      // Returning this lets calls chain, as in setQuery(q).setIsSearchMode(true).setTrackType(2).
      return this;
    }

    @NonNull
    public ActionSelectPlaylistFragmentToSelectSongFragment setIsSearchMode(boolean isSearchMode
        ) {
      // The boolean is boxed into the map, and getIsSearchMode and getArguments unbox it with a
      // cast.
      this.arguments.put("isSearchMode", isSearchMode);
      return this;
    }

    @NonNull
    public ActionSelectPlaylistFragmentToSelectSongFragment setTrackType(int trackType) {
      this.arguments.put("trackType", trackType);
      return this;
    }

    @NonNull
    public ActionSelectPlaylistFragmentToSelectSongFragment setId(@NonNull String id) {
      // As with setQuery, a null id throws before the map changes, so any earlier id stays in
      // place.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Each of the four keys is written to the Bundle exactly once, from the map if it is present
      // and from a default if not. For example, after only setQuery("rock").setTrackType(3), the
      // Bundle holds query rock, isSearchMode false, trackType 3 and the default id.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("query")) {
        String query = (String) arguments.get("query");
        __outArguments.putString("query", query);
      } else {
        __outArguments.putString("query", "\"\"");
      }
      if (arguments.containsKey("isSearchMode")) {
        boolean isSearchMode = (boolean) arguments.get("isSearchMode");
        __outArguments.putBoolean("isSearchMode", isSearchMode);
      } else {
        __outArguments.putBoolean("isSearchMode", false);
      }
      if (arguments.containsKey("trackType")) {
        int trackType = (int) arguments.get("trackType");
        __outArguments.putInt("trackType", trackType);
      } else {
        // This default must match the fallback in getTrackType, so change the two together.
        __outArguments.putInt("trackType", 1);
      }
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __outArguments.putString("id", id);
      } else {
        __outArguments.putString("id", "\"\"");
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // Navigation finds the destination by this id. It is the same for every instance, whatever
      // arguments are set.
      return R.id.action_selectPlaylistFragment_to_selectSongFragment;
    }

    @NonNull
    public String getQuery() {
      return (String) arguments.get("query");
    }

    /**
     * If isSearchMode was never set, the default false is returned, as in getArguments. equals,
     * hashCode and toString call this too.
     */
    public boolean getIsSearchMode() {
      if (!arguments.containsKey("isSearchMode")) {
        return false;
      }
      return (boolean) arguments.get("isSearchMode");
    }

    /**
     * Returns the default 1 if trackType was never set, as in getArguments.
     */
    public int getTrackType() {
      if (!arguments.containsKey("trackType")) {
        return 1;
      }
      return (int) arguments.get("trackType");
    }

    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectPlaylistFragmentToSelectSongFragment that = (ActionSelectPlaylistFragmentToSelectSongFragment) object;
      // Presence is compared before value. So trackType set to 1 is not equal to trackType unset,
      // even though getArguments() writes 1 for both.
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
      // Unlike equals, this ignores whether a key is present and hashes what the getters return,
      // defaults included. So trackType set to 1 and trackType unset hash alike but are unequal,
      // which the hash contract allows. With nothing set, the hash combines 0 for the null query,
      // 0 for false, 1 for trackType, 0 for the null id, and then the action id.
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
      // query and id are read straight from the map and print as null until they are set.
      // isSearchMode and trackType print their defaults.
      return "ActionSelectPlaylistFragmentToSelectSongFragment(actionId=" + getActionId() + "){"
          + "query=" + getQuery()
          + ", isSearchMode=" + getIsSearchMode()
          + ", trackType=" + getTrackType()
          + ", id=" + getId()
          + "}";
    }
  }
}
