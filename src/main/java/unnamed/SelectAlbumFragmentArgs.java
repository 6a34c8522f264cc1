/*
 * Holds the three arguments of the album selection screen (query, isSearchMode and artistId) in
 * one untyped map keyed by argument name. Instances come from a Bundle, a SavedStateHandle or the
 * Builder, and can be written back to either container. Reading fills any absent key with its
 * default, so parsed instances always carry all three keys. Equality, hashing and the string form
 * all go through the typed getters.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;
import androidx.annotation.NonNull;

public class SelectAlbumFragmentArgs implements ItemMarker {
  /**
   * Values are stored boxed, as String for query and artistId and as Boolean for isSearchMode, and
   * the getters cast them back.
   */
  public final HashMap arguments = new HashMap();

  public SelectAlbumFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the passed map do not reach this instance.
   */
  public SelectAlbumFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SelectAlbumFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SelectAlbumFragmentArgs __result = new SelectAlbumFragmentArgs();
    // A present key with a null value is rejected. An absent key falls back to the literal
    // two-quote string "\"\"" as its default.
    if (savedStateHandle.contains("query")) {
      String query;
      query = (String)savedStateHandle.get("query");
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("query", query);
    } else {
      __result.arguments.put("query", "\"\"");
    }
    if (savedStateHandle.contains("isSearchMode")) {
      boolean isSearchMode;
      isSearchMode = (boolean)savedStateHandle.get("isSearchMode");
      __result.arguments.put("isSearchMode", isSearchMode);
    } else {
      __result.arguments.put("isSearchMode", false);
    }
    if (savedStateHandle.contains("artistId")) {
      String artistId;
      artistId = (String)savedStateHandle.get("artistId");
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("artistId", artistId);
    } else {
      __result.arguments.put("artistId", "\"\"");
    }
    return __result;
  }

  @NonNull
  public static SelectAlbumFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectAlbumFragmentArgs __result = new SelectAlbumFragmentArgs();
    // Sets the class loader before any read, so the bundle unparcels its values with this class's
    // loader.
    bundle.setClassLoader(SelectAlbumFragmentArgs.class.getClassLoader());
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
      // getBoolean returns false when the stored value is not a boolean, so only a missing key
      // selects the else branch below.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public String getArtistId() {
    return (String)arguments.get("artistId");
  }

  @SuppressWarnings("unchecked")
  public boolean isSearchMode() {
    return (boolean)arguments.get("isSearchMode");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getQuery() {
    return (String)arguments.get("query");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectAlbumFragmentArgs that = (SelectAlbumFragmentArgs) object;
    // Key presence is compared before the values, so an instance lacking a key differs from one
    // that holds the default value for it.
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
    // A standard fold with multiplier 31 over the three getters, matching the values equals
    // compares. For example, a null query and artistId with isSearchMode true give
    // 31*(31*(31*1+0)+1)+0 = 29822.
    int result = 1;
    result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
    result = 31 * result + (isSearchMode() ? 1 : 0);
    result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints through the getters, so an absent query or artistId appears as null.
    return "SelectAlbumFragmentArgs{"
        + "query=" + getQuery()
        + ", isSearchMode=" + isSearchMode()
        + ", artistId=" + getArtistId()
        + "}";
  }

  @NonNull
  public Bundle toBundle() {
    // Writes every argument, using the same defaults as the readers for absent keys, so calling
    // fromBundle on the result gives an instance with all three keys.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("query")) {
      String query = (String)arguments.get("query");
      __outBundle.putString("query", query);
    } else {
      __outBundle.putString("query", "\"\"");
    }
    if (arguments.containsKey("isSearchMode")) {
      boolean isSearchMode = (boolean)arguments.get("isSearchMode");
      __outBundle.putBoolean("isSearchMode", isSearchMode);
    } else {
      __outBundle.putBoolean("isSearchMode", false);
    }
    if (arguments.containsKey("artistId")) {
      String artistId = (String)arguments.get("artistId");
      __outBundle.putString("artistId", artistId);
    } else {
      __outBundle.putString("artistId", "\"\"");
    }
    return __outBundle;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing all three keys into a new SavedStateHandle with the same defaults.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("query")) {
      String query = (String)arguments.get("query");
          __outSavedStateHandle.set("query", query);
    } else  {
      __outSavedStateHandle.set("query", "\"\"");
    }
    if (arguments.containsKey("isSearchMode")) {
      boolean isSearchMode = (boolean)arguments.get("isSearchMode");
          __outSavedStateHandle.set("isSearchMode", isSearchMode);
    } else  {
      __outSavedStateHandle.set("isSearchMode", false);
    }
    if (arguments.containsKey("artistId")) {
      String artistId = (String)arguments.get("artistId");
          __outSavedStateHandle.set("artistId", artistId);
    } else  {
      __outSavedStateHandle.set("artistId", "\"\"");
    }
    return __outSavedStateHandle;
  }

  /**
   * A mutable builder over the same map layout. The no-argument form starts empty, so only the
   * keys that are set reach the built instance.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull SelectAlbumFragmentArgs original) {
      // Copies the original's entries, so building does not change the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SelectAlbumFragmentArgs build() {
      // The constructor copies the map, so changing this builder afterwards does not alter
      // instances already built.
      SelectAlbumFragmentArgs result = new SelectAlbumFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getArtistId() {
      return (String)arguments.get("artistId");
    }

    @SuppressWarnings("unchecked")
    public boolean isSearchMode() {
      return (boolean)arguments.get("isSearchMode");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getQuery() {
      return (String)arguments.get("query");
    }

    @NonNull
    public Builder setArtistId(@NonNull String artistId) {
      // Checks for null again at runtime, because the annotation alone does not stop Java callers
      // from passing null.
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      return this;
    }

    @NonNull
    public Builder setSearchMode(boolean isSearchMode) {
      this.arguments.put("isSearchMode", isSearchMode);
      return this;
    }

    @NonNull
    public Builder setQuery(@NonNull String query) {
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      // The setters return this, so calls can be chained before build.
      this.arguments.put("query", query);
      return this;
    }
  }
}
