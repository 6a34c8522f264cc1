/*
 * Builds navigation actions that lead from the add-music destination to six selection destinations
 * and to the create-playlist destination. Each static factory returns a fresh action object. The
 * six selection actions are builders: their setters store values in a per-instance map and return
 * the same instance, so calls can be chained. When the action is navigated, its getArguments turns
 * that map into a Bundle and fills in a fixed default for every argument that was never set. The
 * create-playlist route carries no arguments, so it uses the library's plain
 * ActionOnlyNavDirections.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local;

import android.os.Bundle;

import com.lanretix.android.UtaPass.R;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class AddLocalMusicFragmentDirections {
  /**
   * Each call returns a new action with nothing set, so its bundle holds only the defaults: the
   * literal string for query and id, false for isSearchMode and 1 for trackType.
   */
  @NonNull
  public static ToSelectFlacFragmentAction toSelectFlacFragment() {
    return new ToSelectFlacFragmentAction();
  }

  /**
   * Returns a new action whose bundle carries only query and isSearchMode.
   */
  @NonNull
  public static ToSelectPlaylistFragmentAction toSelectPlaylistFragment() {
    return new ToSelectPlaylistFragmentAction();
  }

  /**
   * Returns a new action that, besides query and isSearchMode, can carry an artistId string.
   */
  @NonNull
  public static ToSelectAlbumFragmentAction toSelectAlbumFragment() {
    return new ToSelectAlbumFragmentAction();
  }

  /**
   * Returns a new action whose bundle carries only query and isSearchMode.
   */
  @NonNull
  public static ToSelectArtistFragmentAction toSelectArtistFragment() {
    return new ToSelectArtistFragmentAction();
  }

  /**
   * Returns a new action carrying only query and isSearchMode, like the artist and playlist
   * actions.
   */
  @NonNull
  public static ToSelectVideoFragmentAction toSelectVideoFragment() {
    return new ToSelectVideoFragmentAction();
  }

  /**
   * This route takes no arguments, so a plain ActionOnlyNavDirections that holds just the action
   * id is enough and no builder class exists for it.
   */
  @NonNull
  public static NavDirections toCreatePlaylistFragment() {
    return new ActionOnlyNavDirections(R.id.action_addMusicFragment_to_createPlaylistFragment);
  }

  /**
   * Returns a new action with the same four arguments and defaults as the FLAC action, but a
   * different action id.
   */
  @NonNull
  public static ToSelectSongFragmentAction toSelectSongFragment() {
    return new ToSelectSongFragmentAction();
  }

  /**
   * Navigation action to the FLAC selection destination; holds up to four arguments (query,
   * isSearchMode, trackType, id), which are set through chained setters.
   */
  public static class ToSelectFlacFragmentAction implements NavDirections {
    /**
     * Holds only the arguments that were set explicitly. An absent key means unset, and
     * getArguments, the getters and equals each treat that differently from a stored default. The
     * map is raw-typed, so every read needs a cast.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from AddLocalMusicFragmentDirections.toSelectFlacFragment.
     */
    private ToSelectFlacFragmentAction() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectFlacFragmentAction setQuery(@NonNull String query) {
      // Checks at runtime because the @NonNull annotation alone does not stop a Java caller from
      // passing null; a null throws IllegalArgumentException and leaves the map unchanged.
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      // A later call overwrites this entry, so the last value set wins.
      this.arguments.put("query", query);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectFlacFragmentAction setSearchMode(boolean isSearchMode) {
      // Autoboxed to Boolean; storing false still marks the key as set, which equals takes into
      // account.
      this.arguments.put("isSearchMode", isSearchMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectFlacFragmentAction setTrackType(int trackType) {
      // No range check is made: any int is stored and passed on unchanged.
      this.arguments.put("trackType", trackType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectFlacFragmentAction setId(@NonNull String id) {
      // A null id throws before anything is stored, as setQuery does.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_addMusicFragment_to_selectFlacFragment;
    }

    /**
     * Builds a new Bundle on every call, so changing the returned bundle does not affect this
     * action.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Each argument is written under the same key it is stored under, so the receiving side
      // reads the keys query, isSearchMode, trackType and id.
      if (arguments.containsKey("query")) {
        String query = (String) arguments.get("query");
        __outBundle.putString("query", query);
      } else {
        // An unset query falls back to this fixed literal, whereas getQuery returns null in the
        // same case.
        __outBundle.putString("query", "\"\"");
      }
      if (arguments.containsKey("isSearchMode")) {
        boolean isSearchMode = (boolean) arguments.get("isSearchMode");
        __outBundle.putBoolean("isSearchMode", isSearchMode);
      } else {
        __outBundle.putBoolean("isSearchMode", false);
      }
      if (arguments.containsKey("trackType")) {
        int trackType = (int) arguments.get("trackType");
        __outBundle.putInt("trackType", trackType);
      } else {
        // The default track type is 1, the same value getTrackType reports when the key is unset.
        __outBundle.putInt("trackType", 1);
      }
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __outBundle.putString("id", id);
      } else {
        // id gets the same literal default as query.
        __outBundle.putString("id", "\"\"");
      }
      // The bundle holds all four keys whether or not any setter was called.
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuery() {
      // Reads the raw map, so it returns null if setQuery was never called.
      return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    public boolean isSearchMode() {
      // Falls back to false when the key is unset, which matches the bundle default.
      if (!arguments.containsKey("isSearchMode")) {
        return false;
      }
      return (boolean) arguments.get("isSearchMode");
    }

    @SuppressWarnings("unchecked")
    public int getTrackType() {
      // Falls back to 1 when the key is unset, which matches the bundle default.
      if (!arguments.containsKey("trackType")) {
        return 1;
      }
      return (int) arguments.get("trackType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      // Returns null when setId was never called, like getQuery.
      return (String) arguments.get("id");
    }

    /**
     * Two actions are equal only when the same arguments were set explicitly with equal values and
     * the action ids match. Unset isSearchMode and trackType read as their defaults.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Because getClass is compared, an action of any other class is never equal, even when it
      // holds the same arguments.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ToSelectFlacFragmentAction that = (ToSelectFlacFragmentAction) object;

      // Presence is compared before value, so an action on which setQuery was called never equals
      // one on which it was not.
      if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
        return false;
      }
      if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
        return false;
      }
      // Because presence is checked first, calling setSearchMode(false) makes this action unequal
      // to a fresh one, although both read false.
      if (arguments.containsKey("isSearchMode") != that.arguments.containsKey("isSearchMode")) {
        return false;
      }
      if (isSearchMode() != that.isSearchMode()) {
        return false;
      }
      // For example, setTrackType(1) against an unset trackType: both getTrackType values are 1,
      // but this presence check returns false first.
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
      // getActionId returns a constant for this class, so once the class check has passed this
      // comparison always matches.
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Folds in the getter values, with defaults in place of unset entries, so equal actions
      // always hash alike while an unset argument and its default collide.
      int result = 1;
      // Worked for a fresh action: result goes 1, then 31 (null query), 961 (false), 29792
      // (trackType 1), 923552 (null id), and finally 923552 * 31 plus the action id.
      result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
      result = 31 * result + (isSearchMode() ? 1 : 0);
      result = 31 * result + getTrackType();
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      // The multiplications wrap on int overflow, as Java int arithmetic does.
      return result;
    }

    /**
     * Prints null for unset strings, and the defaults for unset isSearchMode and trackType.
     */
    @Override
    public String toString() {
      return "ActionAddMusicFragmentToSelectFlacFragment(actionId=" + getActionId() + "){"
          + "query=" + getQuery()
          + ", isSearchMode=" + isSearchMode()
          + ", trackType=" + getTrackType()
          + ", id=" + getId()
          + "}";
    }
  }

  /**
   * Navigation action to the playlist selection destination. It carries only query and
   * isSearchMode and uses the same defaults and equality rules as the FLAC action.
   */
  public static class ToSelectPlaylistFragmentAction implements NavDirections {
    /**
     * Holds only the arguments that were set explicitly; an absent key means unset.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toSelectPlaylistFragment.
     */
    private ToSelectPlaylistFragmentAction() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectPlaylistFragmentAction setQuery(@NonNull String query) {
      // A null query throws IllegalArgumentException instead of being stored.
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectPlaylistFragmentAction setSearchMode(boolean isSearchMode) {
      // Stored even when false, so equals then treats the key as set.
      this.arguments.put("isSearchMode", isSearchMode);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_addMusicFragment_to_selectPlaylistFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always emits both keys, using the literal default for query and false for isSearchMode
      // when they are unset.
      if (arguments.containsKey("query")) {
        String query = (String) arguments.get("query");
        __outBundle.putString("query", query);
      } else {
        __outBundle.putString("query", "\"\"");
      }
      if (arguments.containsKey("isSearchMode")) {
        boolean isSearchMode = (boolean) arguments.get("isSearchMode");
        __outBundle.putBoolean("isSearchMode", isSearchMode);
      } else {
        __outBundle.putBoolean("isSearchMode", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuery() {
      // Returns null when setQuery was never called, although the bundle would carry the literal
      // default.
      return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    public boolean isSearchMode() {
      // Falls back to false when unset, matching the bundle default.
      if (!arguments.containsKey("isSearchMode")) {
        return false;
      }
      return (boolean) arguments.get("isSearchMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ToSelectPlaylistFragmentAction that = (ToSelectPlaylistFragmentAction) object;

      // Compares presence, then value, then action id, as the FLAC action does, so an explicit
      // false search mode differs from an unset one.
      if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
        return false;
      }
      if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
        return false;
      }
      if (arguments.containsKey("isSearchMode") != that.arguments.containsKey("isSearchMode")) {
        return false;
      }
      if (isSearchMode() != that.isSearchMode()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // For a fresh action this gives 31 after query and 961 after isSearchMode, then 961 * 31
      // plus the action id.
      int result = 1;
      result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
      result = 31 * result + (isSearchMode() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddMusicFragmentToSelectPlaylistFragment(actionId=" + getActionId() + "){"
          + "query=" + getQuery()
          + ", isSearchMode=" + isSearchMode()
          + "}";
    }
  }

  /**
   * Navigation action to the album selection destination; besides query and isSearchMode it can
   * carry an artistId string.
   */
  public static class ToSelectAlbumFragmentAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toSelectAlbumFragment.
     */
    private ToSelectAlbumFragmentAction() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectAlbumFragmentAction setQuery(@NonNull String query) {
      // A null query throws before the map changes.
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectAlbumFragmentAction setSearchMode(boolean isSearchMode) {
      this.arguments.put("isSearchMode", isSearchMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectAlbumFragmentAction setArtistId(@NonNull String artistId) {
      // A null artistId throws before the map changes.
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_addMusicFragment_to_selectAlbumFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // All three keys are always written; query and artistId fall back to the same literal
      // default and isSearchMode to false.
      if (arguments.containsKey("query")) {
        String query = (String) arguments.get("query");
        __outBundle.putString("query", query);
      } else {
        __outBundle.putString("query", "\"\"");
      }
      if (arguments.containsKey("isSearchMode")) {
        boolean isSearchMode = (boolean) arguments.get("isSearchMode");
        __outBundle.putBoolean("isSearchMode", isSearchMode);
      } else {
        __outBundle.putBoolean("isSearchMode", false);
      }
      if (arguments.containsKey("artistId")) {
        String artistId = (String) arguments.get("artistId");
        __outBundle.putString("artistId", artistId);
      } else {
        __outBundle.putString("artistId", "\"\"");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuery() {
      return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    public boolean isSearchMode() {
      if (!arguments.containsKey("isSearchMode")) {
        return false;
      }
      return (boolean) arguments.get("isSearchMode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArtistId() {
      // Returns null when setArtistId was never called.
      return (String) arguments.get("artistId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ToSelectAlbumFragmentAction that = (ToSelectAlbumFragmentAction) object;

      if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
        return false;
      }
      if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
        return false;
      }
      if (arguments.containsKey("isSearchMode") != that.arguments.containsKey("isSearchMode")) {
        return false;
      }
      if (isSearchMode() != that.isSearchMode()) {
        return false;
      }
      // artistId follows the same presence-then-value rule as query, so a set artistId never
      // equals an unset one.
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
      // For a fresh action: 1, then 31, 961, 29791 (null artistId adds 0), and finally 29791 * 31
      // plus the action id.
      int result = 1;
      result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
      result = 31 * result + (isSearchMode() ? 1 : 0);
      result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset strings print as null here but appear as the literal default in getArguments.
      return "ActionAddMusicFragmentToSelectAlbumFragment(actionId=" + getActionId() + "){"
          + "query=" + getQuery()
          + ", isSearchMode=" + isSearchMode()
          + ", artistId=" + getArtistId()
          + "}";
    }
  }

  /**
   * Navigation action to the artist selection destination, with query and isSearchMode only; its
   * structure and rules match the playlist action.
   */
  public static class ToSelectArtistFragmentAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toSelectArtistFragment.
     */
    private ToSelectArtistFragmentAction() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectArtistFragmentAction setQuery(@NonNull String query) {
      // A null query throws IllegalArgumentException and is never stored.
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectArtistFragmentAction setSearchMode(boolean isSearchMode) {
      // Marks the key as set even for false, which equals takes into account.
      this.arguments.put("isSearchMode", isSearchMode);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_addMusicFragment_to_selectArtistFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Always emits both keys, using the defaults for any argument that was not set.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("query")) {
        String query = (String) arguments.get("query");
        __outBundle.putString("query", query);
      } else {
        __outBundle.putString("query", "\"\"");
      }
      if (arguments.containsKey("isSearchMode")) {
        boolean isSearchMode = (boolean) arguments.get("isSearchMode");
        __outBundle.putBoolean("isSearchMode", isSearchMode);
      } else {
        __outBundle.putBoolean("isSearchMode", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuery() {
      // Returns null when unset, unlike the bundle, which carries the literal default.
      return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    public boolean isSearchMode() {
      if (!arguments.containsKey("isSearchMode")) {
        return false;
      }
      return (boolean) arguments.get("isSearchMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ToSelectArtistFragmentAction that = (ToSelectArtistFragmentAction) object;

      // Presence is compared before value for each argument, then the action ids.
      if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
        return false;
      }
      if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
        return false;
      }
      if (arguments.containsKey("isSearchMode") != that.arguments.containsKey("isSearchMode")) {
        return false;
      }
      if (isSearchMode() != that.isSearchMode()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // A fresh action hashes to 961 * 31 plus the action id.
      int result = 1;
      result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
      result = 31 * result + (isSearchMode() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddMusicFragmentToSelectArtistFragment(actionId=" + getActionId() + "){"
          + "query=" + getQuery()
          + ", isSearchMode=" + isSearchMode()
          + "}";
    }
  }

  /**
   * Navigation action to the video selection destination, with query and isSearchMode only; its
   * structure and rules match the playlist and artist actions.
   */
  public static class ToSelectVideoFragmentAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toSelectVideoFragment.
     */
    private ToSelectVideoFragmentAction() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectVideoFragmentAction setQuery(@NonNull String query) {
      // A null query throws IllegalArgumentException and is never stored.
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectVideoFragmentAction setSearchMode(boolean isSearchMode) {
      // Marks the key as set even for false, which equals takes into account.
      this.arguments.put("isSearchMode", isSearchMode);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_addMusicFragment_to_selectVideoFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Always emits both keys, using the defaults for any argument that was not set.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("query")) {
        String query = (String) arguments.get("query");
        __outBundle.putString("query", query);
      } else {
        __outBundle.putString("query", "\"\"");
      }
      if (arguments.containsKey("isSearchMode")) {
        boolean isSearchMode = (boolean) arguments.get("isSearchMode");
        __outBundle.putBoolean("isSearchMode", isSearchMode);
      } else {
        __outBundle.putBoolean("isSearchMode", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuery() {
      // Returns null when unset, unlike the bundle, which carries the literal default.
      return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    public boolean isSearchMode() {
      if (!arguments.containsKey("isSearchMode")) {
        return false;
      }
      return (boolean) arguments.get("isSearchMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ToSelectVideoFragmentAction that = (ToSelectVideoFragmentAction) object;

      // An explicitly set query never equals an unset one, even if the values would read alike.
      if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
        return false;
      }
      if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
        return false;
      }
      if (arguments.containsKey("isSearchMode") != that.arguments.containsKey("isSearchMode")) {
        return false;
      }
      if (isSearchMode() != that.isSearchMode()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // A fresh action hashes to 961 * 31 plus the action id.
      int result = 1;
      result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
      result = 31 * result + (isSearchMode() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddMusicFragmentToSelectVideoFragment(actionId=" + getActionId() + "){"
          + "query=" + getQuery()
          + ", isSearchMode=" + isSearchMode()
          + "}";
    }
  }

  /**
   * Navigation action to the song selection destination. It has the same four arguments, defaults
   * and equality rules as the FLAC action and differs only in its action id and toString label.
   */
  public static class ToSelectSongFragmentAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toSelectSongFragment.
     */
    private ToSelectSongFragmentAction() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectSongFragmentAction setQuery(@NonNull String query) {
      // A null query throws IllegalArgumentException and is never stored.
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectSongFragmentAction setSearchMode(boolean isSearchMode) {
      this.arguments.put("isSearchMode", isSearchMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectSongFragmentAction setTrackType(int trackType) {
      // Any int is accepted; getArguments passes it on unchanged.
      this.arguments.put("trackType", trackType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSelectSongFragmentAction setId(@NonNull String id) {
      // A null id throws before anything is stored.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_addMusicFragment_to_selectSongFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // All four keys are always written; unset strings get the literal default, isSearchMode
      // false and trackType 1.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("query")) {
        String query = (String) arguments.get("query");
        __outBundle.putString("query", query);
      } else {
        __outBundle.putString("query", "\"\"");
      }
      if (arguments.containsKey("isSearchMode")) {
        boolean isSearchMode = (boolean) arguments.get("isSearchMode");
        __outBundle.putBoolean("isSearchMode", isSearchMode);
      } else {
        __outBundle.putBoolean("isSearchMode", false);
      }
      if (arguments.containsKey("trackType")) {
        int trackType = (int) arguments.get("trackType");
        __outBundle.putInt("trackType", trackType);
      } else {
        __outBundle.putInt("trackType", 1);
      }
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __outBundle.putString("id", id);
      } else {
        __outBundle.putString("id", "\"\"");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuery() {
      // Returns null when setQuery was never called.
      return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    public boolean isSearchMode() {
      if (!arguments.containsKey("isSearchMode")) {
        return false;
      }
      return (boolean) arguments.get("isSearchMode");
    }

    /**
     * Returns the default 1 if setTrackType was never called, as in getArguments.
     */
    @SuppressWarnings("unchecked")
    public int getTrackType() {
      if (!arguments.containsKey("trackType")) {
        return 1;
      }
      return (int) arguments.get("trackType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      // Returns null when setId was never called.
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

      ToSelectSongFragmentAction that = (ToSelectSongFragmentAction) object;

      if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
        return false;
      }
      if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
        return false;
      }
      if (arguments.containsKey("isSearchMode") != that.arguments.containsKey("isSearchMode")) {
        return false;
      }
      if (isSearchMode() != that.isSearchMode()) {
        return false;
      }
      // setTrackType(1) and an unset trackType read the same, but this presence check makes them
      // unequal.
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
      // A fresh action goes 1, 31, 961, 29792, 923552, and then 923552 * 31 plus the action id,
      // the same sequence as the FLAC action.
      int result = 1;
      result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
      result = 31 * result + (isSearchMode() ? 1 : 0);
      result = 31 * result + getTrackType();
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddMusicFragmentToSelectSongFragment(actionId=" + getActionId() + "){"
          + "query=" + getQuery()
          + ", isSearchMode=" + isSearchMode()
          + ", trackType=" + getTrackType()
          + ", id=" + getId()
          + "}";
    }
  }
}
