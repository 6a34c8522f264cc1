/*
 * Carries the two navigation arguments of the video selection screen, a query string and a
 * search-mode flag, in one raw map. Args are read from a Bundle or a SavedStateHandle, or
 * assembled through the nested Builder, and can be written back to either container. When reading
 * or writing, a missing key takes a default, so the written container holds both keys. A null
 * query is rejected wherever one is accepted, and equality compares key presence as well as
 * values.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectVideoFragmentArgs implements NavArgs {
  /**
   * Holds "query" as a String and "isSearchMode" as a Boolean; the getters and writers cast to
   * those types, so any other value type under these keys fails with ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  private SelectVideoFragmentArgs() {
  }

  /**
   * Used only by Builder.build(); copies the entries so later Builder changes do not reach the
   * built args.
   */
  private SelectVideoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectVideoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectVideoFragmentArgs __result = new SelectVideoFragmentArgs();
    // Set before reading so the Bundle unparcels its contents with this app's class loader.
    bundle.setClassLoader(SelectVideoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("query")) {
      String query;
      query = bundle.getString("query");
      // A key that is present but holds null is an error, while a missing key falls back to the
      // default below.
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("query", query);
    } else {
      __result.arguments.put("query", "\"\"");
    }
    if (bundle.containsKey("isSearchMode")) {
      boolean isSearchMode;
      isSearchMode = bundle.getBoolean("isSearchMode");
      __result.arguments.put("isSearchMode", isSearchMode);
    } else {
      __result.arguments.put("isSearchMode", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectVideoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectVideoFragmentArgs __result = new SelectVideoFragmentArgs();
    if (savedStateHandle.contains("query")) {
      String query;
      query = savedStateHandle.get("query");
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("query", query);
    } else {
      __result.arguments.put("query", "\"\"");
    }
    if (savedStateHandle.contains("isSearchMode")) {
      Boolean isSearchMode;
      isSearchMode = savedStateHandle.get("isSearchMode");
      // Same rule for the flag: a stored null throws NullPointerException instead of falling back
      // to false.
      if (isSearchMode == null) {
        throw new NullPointerException();
      }
      __result.arguments.put("isSearchMode", isSearchMode);
    } else {
      __result.arguments.put("isSearchMode", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSearchMode() {
    // A key never set, which only args from an empty Builder allow, reads as false.
    return Boolean.TRUE.equals(arguments.get("isSearchMode"));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQuery() {
    return (String) arguments.get("query");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Missing keys, which only args from an empty Builder can have, are written as defaults, so a
    // later fromBundle on this Bundle finds both keys.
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
    return __result;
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
    SelectVideoFragmentArgs that = (SelectVideoFragmentArgs) object;
    if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
      return false;
    }
    // Reached only when both sides agree on key presence, so two args that both lack "query"
    // compare equal here through their null values.
    if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
      return false;
    }
    if (arguments.containsKey("isSearchMode") != that.arguments.containsKey("isSearchMode")) {
      return false;
    }
    if (getIsSearchMode() != that.getIsSearchMode()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the 31-based combination. For example, query "a" (hash 97) gives 31 * 1 + 97 = 128, and
    // search mode on then gives 31 * 128 + 1 = 3969. Key presence is ignored, so args that
    // equals() separates only by presence still share a hash.
    result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
    result = 31 * result + (getIsSearchMode() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectVideoFragmentArgs{"
        + "query=" + getQuery()
        + ", isSearchMode=" + getIsSearchMode()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setters on this Builder leave the original args unchanged.
     */
    public Builder(@NonNull SelectVideoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no keys; args built without both setters rely on the defaults that toBundle and
     * toSavedStateHandle apply.
     */
    public Builder() {
    }

    @NonNull
    public SelectVideoFragmentArgs build() {
      SelectVideoFragmentArgs result = new SelectVideoFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsSearchMode(boolean isSearchMode) {
      arguments.put("isSearchMode", isSearchMode);
      return this;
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

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsSearchMode() {
      // Unboxes directly, so calling this on a Builder that lacks the key throws
      // NullPointerException.
      return (boolean) arguments.get("isSearchMode");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getQuery() {
      return (String) arguments.get("query");
    }
  }
}
