/*
 * Holds two navigation arguments, a query string and a search-mode flag, in one untyped map keyed
 * by argument name. Instances come from a Bundle, a SavedStateHandle or the Builder, and can be
 * written back to either container. Every conversion fills an absent key with the same defaults: a
 * two-character string of double quotes for query, and false for the flag.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;
import androidx.annotation.NonNull;

public class SelectPlaylistFragmentArgs implements NavArgs {

    public SelectPlaylistFragmentArgs() {
    }

    public SelectPlaylistFragmentArgs(@NonNull HashMap<String, Object> argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static SelectPlaylistFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SelectPlaylistFragmentArgs __result = new SelectPlaylistFragmentArgs();
        // A present key holding null is rejected, while an absent key gets the default, so only
        // the first case throws.
        if (savedStateHandle.contains("query")) {
            String query = savedStateHandle.get("query");
            if (query == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("query", query);
        } else {
            __result.arguments.put("query", "\"\"");
        }
        if (savedStateHandle.contains("isSearchMode")) {
            boolean isSearchMode = savedStateHandle.get("isSearchMode");
            __result.arguments.put("isSearchMode", isSearchMode);
        } else {
            __result.arguments.put("isSearchMode", false);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static SelectPlaylistFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectPlaylistFragmentArgs __result = new SelectPlaylistFragmentArgs();
        // Sets this class's loader on the bundle before any values are read from it.
        bundle.setClassLoader(SelectPlaylistFragmentArgs.class.getClassLoader());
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
            isSearchMode = bundle.getBoolean("isSearchMode");
            __result.arguments.put("isSearchMode", isSearchMode);
        } else {
            __result.arguments.put("isSearchMode", false);
        }
        return __result;
    }

    /**
     * Shared with getArguments and the Builder constructor, which read this map directly rather
     * than a copy.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Unboxes the stored Boolean, so the key must be present; fromBundle and fromSavedStateHandle
     * always put it, but the no-argument constructor leaves the map empty.
     */
    public boolean isSearchMode() {
        return (Boolean) arguments.get("isSearchMode");
    }

    @NonNull
    public String getQuery() {
        return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Missing keys are written with the defaults, so a later fromBundle on the result reads
        // the same values it would have defaulted to anyway.
        if (arguments.containsKey("query")) {
            String query = (String) arguments.get("query");
            __result.putString("query", query);
        } else {
            __result.putString("query", "\"\"");
        }
        if (arguments.containsKey("isSearchMode")) {
            boolean isSearchMode = (Boolean) arguments.get("isSearchMode");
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
            boolean isSearchMode = (Boolean) arguments.get("isSearchMode");
            __result.set("isSearchMode", isSearchMode);
        } else {
            __result.set("isSearchMode", false);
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
        SelectPlaylistFragmentArgs that = (SelectPlaylistFragmentArgs) object;
        // Key presence is compared first, so two instances whose getters return equal values can
        // still differ if one stored the key and the other did not.
        if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
            return false;
        }
        if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
            return false;
        }
        if (arguments.containsKey("isSearchMode") != that.arguments.containsKey("isSearchMode")) {
            return false;
        }
        return isSearchMode() == that.isSearchMode();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a query hash h and the flag true, this gives 31 * (31 + h) + 1; the flag adds
        // nothing when false.
        result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
        result = 31 * result + (isSearchMode() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelectPlaylistFragmentArgs{"
                + "query=" + getQuery()
                + ", isSearchMode=" + isSearchMode()
                + "}";
    }

    public static final class Builder {

        /**
         * Copies the original's entries into the builder's own map, so later setter calls leave
         * the original untouched.
         */
        public Builder(@NonNull SelectPlaylistFragmentArgs original) {
            this.arguments.putAll(SelectPlaylistFragmentArgs.getArguments(original));
        }

        @SuppressWarnings("ConstantConditions")
        public Builder() {
        }

        @NonNull
        public SelectPlaylistFragmentArgs build() {
            // The constructor copies this map with putAll, so editing the builder after build does
            // not change the returned instance.
            SelectPlaylistFragmentArgs result = new SelectPlaylistFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setIsSearchMode(boolean isSearchMode) {
            this.arguments.put("isSearchMode", isSearchMode);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setQuery(@NonNull String query) {
            // Checked at runtime as well, since the annotation alone does not stop a caller
            // passing null.
            if (query == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("query", query);
            return this;
        }

        /**
         * Throws on unboxing if setIsSearchMode was never called and the builder did not start
         * from an original.
         */
        public boolean getSearchMode() {
            return (Boolean) arguments.get("isSearchMode");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getQuery() {
            return (String) arguments.get("query");
        }

        public final HashMap arguments = new HashMap();
    }

    /**
     * Returns the live map, not a copy; changes made through it alter the given instance.
     */
    public static HashMap getArguments(SelectPlaylistFragmentArgs original) {
        return original.arguments;
    }
}
