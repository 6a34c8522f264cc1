/*
 * Holds three navigation arguments for an album selection screen (query, isSearchMode and
 * artistId) in one untyped map keyed by argument name. Instances come from a Bundle, a
 * SavedStateHandle or the Builder, and can be written back to either container under the same
 * keys, so values survive a round trip. Reading from or writing to a container fills any missing
 * key with a fixed default, while the Builder stores only what was set.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectAlbumFragmentArgs implements NavArgs {
  /**
   * Getters cast on read, so each key must hold the matching type: String for query and artistId,
   * and Boolean for isSearchMode.
   */
  private final HashMap arguments = new HashMap();

  private SelectAlbumFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectAlbumFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectAlbumFragmentArgs __result = new SelectAlbumFragmentArgs();
    // Set before any read so that values in the bundle are unparceled with this class's loader.
    bundle.setClassLoader(SelectAlbumFragmentArgs.class.getClassLoader());
    // A key that is present but holds null throws IllegalArgumentException, while an absent key
    // falls back to the default literal below. Both string arguments follow this rule.
    if (bundle.containsKey("query")) {
      String query;
      query = bundle.getString("query");
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("query", query);
    } else {
      __result.arguments.put("query", "\"\"");
    }
    if (bundle.containsKey("isSearchMode")) {
      boolean isSearchMode;
      // Bundle.getBoolean returns false when the stored value is not a boolean, so a mistyped
      // entry reads as false instead of failing.
      isSearchMode = bundle.getBoolean("isSearchMode");
      __result.arguments.put("isSearchMode", isSearchMode);
    } else {
      __result.arguments.put("isSearchMode", false);
    }
    if (bundle.containsKey("artistId")) {
      String artistId;
      artistId = bundle.getString("artistId");
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("artistId", artistId);
    } else {
      __result.arguments.put("artistId", "\"\"");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectAlbumFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectAlbumFragmentArgs __result = new SelectAlbumFragmentArgs();
    if (savedStateHandle.contains("query")) {
      String query;
      // SavedStateHandle.get is unchecked, so a stored value of another type fails here with
      // ClassCastException instead of being coerced as on the Bundle path.
      query = savedStateHandle.get("query");
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("query", query);
    } else {
      __result.arguments.put("query", "\"\"");
    }
    if (savedStateHandle.contains("isSearchMode")) {
      boolean isSearchMode;
      isSearchMode = savedStateHandle.get("isSearchMode");
      __result.arguments.put("isSearchMode", isSearchMode);
    } else {
      __result.arguments.put("isSearchMode", false);
    }
    if (savedStateHandle.contains("artistId")) {
      String artistId;
      artistId = savedStateHandle.get("artistId");
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("artistId", artistId);
    } else {
      __result.arguments.put("artistId", "\"\"");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQuery() {
    return (String) arguments.get("query");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSearchMode() {
    return (boolean) arguments.get("isSearchMode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getArtistId() {
    return (String) arguments.get("artistId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("query")) {
      String query = (String) arguments.get("query");
      __result.set("query", query);
    } else {
      __result.set("query", "\"\"");
    }
    if (arguments.containsKey("isSearchMode")) {
      boolean isSearchMode = (boolean) arguments.get("isSearchMode");
      __result.set("isSearchMode", isSearchMode);
    } else {
      __result.set("isSearchMode", false);
    }
    if (arguments.containsKey("artistId")) {
      String artistId = (String) arguments.get("artistId");
      __result.set("artistId", artistId);
    } else {
      __result.set("artistId", "\"\"");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectAlbumFragmentArgs that = (SelectAlbumFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three values with the usual multiplier of 31, in the same field order as
    // equals. Example: query "a" (hash 97) and isSearchMode true give 31*1+97=128, then
    // 31*128+1=3969, and artistId's hash is added to 31*3969.
    int result = 1;
    result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
    result = 31 * result + (getIsSearchMode() ? 1 : 0);
    result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectAlbumFragmentArgs{"
        + "query=" + getQuery()
        + ", isSearchMode=" + getIsSearchMode()
        + ", artistId=" + getArtistId()
        + "}";
  }

  /**
   * Mutable staging map. Nothing is validated at build time, so the setters' null checks are the
   * only guard on values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectAlbumFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SelectAlbumFragmentArgs build() {
      SelectAlbumFragmentArgs result = new SelectAlbumFragmentArgs();
      result.arguments.putAll(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setQuery(@NonNull String query) {
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsSearchMode(boolean isSearchMode) {
      this.arguments.put("isSearchMode", isSearchMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setArtistId(@NonNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuery() {
      return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSearchMode() {
      return (boolean) arguments.get("isSearchMode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArtistId() {
      return (String) arguments.get("artistId");
    }
  }
}
