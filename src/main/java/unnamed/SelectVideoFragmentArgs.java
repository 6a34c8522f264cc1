/*
 * Navigation arguments for a video selection screen: a query string and a search mode flag, kept
 * in an untyped map keyed by argument name. fromBundle and fromSavedStateHandle fill the map,
 * using defaults for absent keys; toBundle and toSavedStateHandle write it back with the same
 * defaults. The Builder edits its own map, and build copies it into a new instance. The query
 * default is a two-character string of two double quotes, used the same way on every read and
 * write path.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;
import androidx.annotation.NonNull;

public class SelectVideoFragmentArgs implements ItemMarker {

    /**
     * Keys are "query" mapped to a String and "isSearchMode" mapped to a Boolean; the accessors,
     * equals, hashCode and toString all read from this map.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public SelectVideoFragmentArgs() {
    }

    @SuppressWarnings({"unchecked", "SameParameterValue"})
    public SelectVideoFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SelectVideoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectVideoFragmentArgs __result = new SelectVideoFragmentArgs();
        // The class loader is set before any key is read so the bundle unparcels its contents with
        // this class's loader.
        bundle.setClassLoader(SelectVideoFragmentArgs.class.getClassLoader());
        // A key that is present but holds a null string is rejected, not defaulted; only an absent
        // key gets the default.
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
            // A present flag is read as a boolean; an absent one falls to false below.
            isSearchMode = bundle.getBoolean("isSearchMode");
            __result.arguments.put("isSearchMode", isSearchMode);
        } else {
            __result.arguments.put("isSearchMode", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static SelectVideoFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SelectVideoFragmentArgs __result = new SelectVideoFragmentArgs();
        // Same structure, null rule and defaults as fromBundle, but the values come from the saved
        // state handle.
        if (savedStateHandle.f("query")) {
            String query;
            query = (String) savedStateHandle.h("query");
            if (query == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("query", query);
        } else {
            __result.arguments.put("query", "\"\"");
        }
        if (savedStateHandle.f("isSearchMode")) {
            boolean isSearchMode;
            // The unboxing cast throws if the stored value is null or is not a Boolean.
            isSearchMode = (boolean) savedStateHandle.h("isSearchMode");
            __result.arguments.put("isSearchMode", isSearchMode);
        } else {
            __result.arguments.put("isSearchMode", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isSearchMode() {
        // Comparing with Boolean.TRUE returns false when the key is absent or null instead of
        // failing on unboxing.
        return Boolean.TRUE.equals(arguments.get("isSearchMode"));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuery() {
        // Yields null when the map has no query entry, as after a Builder built without setQuery.
        return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Absent entries are written with the same defaults fromBundle uses, so the resulting
        // bundle always holds both keys.
        if (arguments.containsKey("query")) {
            String query = (String) arguments.get("query");
            __result.putString("query", query);
        } else {
            __result.putString("query", "\"\"");
        }
        if (arguments.containsKey("isSearchMode")) {
            // Unboxing throws if the entry is present but null.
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
        // Mirrors toBundle, putting each key's stored value or its default into a new handle.
        if (arguments.containsKey("query")) {
            String query = (String) arguments.get("query");
            __result.q("query", query);
        } else {
            __result.q("query", "\"\"");
        }
        if (arguments.containsKey("isSearchMode")) {
            boolean isSearchMode = (boolean) arguments.get("isSearchMode");
            __result.q("isSearchMode", isSearchMode);
        } else {
            __result.q("isSearchMode", false);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SelectVideoFragmentArgs that = (SelectVideoFragmentArgs) object;
        // Key presence is compared as well as the value. An instance with no isSearchMode entry is
        // therefore unequal to one that explicitly holds false, even though both report false.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses only the values, not key presence, which equals allows. Query "a" (hash 97) with
        // search mode on gives 31*(31+97)+1 = 3969.
        result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
        result = 31 * result + (isSearchMode() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the accessor results, so a missing query shows as null and a missing flag as
        // false.
        return "SelectVideoFragmentArgs{"
                + "query=" + getQuery()
                + ", isSearchMode=" + isSearchMode()
                + "}";
    }

    /**
     * Mutable builder over its own argument map. build copies the map into a new instance, so
     * later setter calls do not change objects already built.
     */
    public static final class Builder {

        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull SelectVideoFragmentArgs original) {
            // Copies the original's entries so edits made through the builder leave the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings({"unchecked", "WeakerAccess"})
        public Builder() {
        }

        @NonNull
        public SelectVideoFragmentArgs build() {
            SelectVideoFragmentArgs result = new SelectVideoFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setQuery(@NonNull String query) {
            // The null check runs at call time, since the @NonNull annotation alone does not stop
            // a caller passing null.
            if (query == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("query", query);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsSearchMode(boolean isSearchMode) {
            // The flag is autoboxed to a Boolean before it goes into the map.
            this.arguments.put("isSearchMode", isSearchMode);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getQuery() {
            return (String) arguments.get("query");
        }

        @SuppressWarnings("unchecked")
        public boolean isSearchMode() {
            // Unlike the outer isSearchMode, this unboxes directly, so it throws
            // NullPointerException while no flag has been set.
            return (boolean) arguments.get("isSearchMode");
        }
    }
}
