/*
 * Navigation arguments for a song-selection screen, held in one HashMap with entries for query,
 * isSearchMode, trackType and an id. fromBundle and fromSavedStateHandle fill the map from saved
 * state, substituting defaults for absent keys. toBundle and toSavedStateHandle write it back the
 * same way. The typed getters unbox straight from the map. An instance built from a Builder that
 * never set the flag or track type therefore throws NullPointerException on isSearchMode,
 * getTrackType, equals, hashCode or toString.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;
import androidx.annotation.NonNull;

public class SelectSongFragmentArgs implements NavArgs {
    /**
     * Keys are query, isSearchMode, trackType and the id key, holding a String, Boolean, Integer
     * and String respectively.
     */
    public final HashMap arguments;

    /**
     * The second parameter is ignored; Builder.build passes null here to reach the copying
     * constructor.
     */
    public SelectSongFragmentArgs(HashMap hashMap, Placeholder5 placeholder5) {
        this(hashMap);
    }

    public static HashMap getArgumentsMap(SelectSongFragmentArgs selectSongFragmentArgs) {
        return selectSongFragmentArgs.arguments;
    }

    @NonNull
    public static SelectSongFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Each key is checked separately: a present String key must be non-null, and an absent key
        // gets its default. The defaults are a string of two quote characters for query and id,
        // false for isSearchMode and 1 for trackType.
        SelectSongFragmentArgs selectSongFragmentArgs = new SelectSongFragmentArgs();
        if (savedStateHandle.contains("query")) {
            String query = (String) savedStateHandle.get("query");
            if (query == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
            selectSongFragmentArgs.arguments.put("query", query);
        } else {
            selectSongFragmentArgs.arguments.put("query", "\"\"");
        }
        if (savedStateHandle.contains("isSearchMode")) {
            Boolean isSearchMode = (Boolean) savedStateHandle.get("isSearchMode");
            // Unboxing here makes a stored null flag fail with NullPointerException before it is
            // put in the map; trackType below is handled the same way.
            isSearchMode.booleanValue();
            selectSongFragmentArgs.arguments.put("isSearchMode", isSearchMode);
        } else {
            selectSongFragmentArgs.arguments.put("isSearchMode", Boolean.FALSE);
        }
        if (savedStateHandle.contains("trackType")) {
            Integer trackType = (Integer) savedStateHandle.get("trackType");
            trackType.intValue();
            selectSongFragmentArgs.arguments.put("trackType", trackType);
        } else {
            selectSongFragmentArgs.arguments.put("trackType", 1);
        }
        if (!savedStateHandle.contains("")) {
            selectSongFragmentArgs.arguments.put("", "\"\"");
        } else {
            String id = (String) savedStateHandle.get("");
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            selectSongFragmentArgs.arguments.put("", id);
        }
        return selectSongFragmentArgs;
    }

    @NonNull
    public static SelectSongFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectSongFragmentArgs selectSongFragmentArgs = new SelectSongFragmentArgs();
        // Setting the class loader lets the bundle unparcel its contents with this app's classes
        // before any key is read.
        bundle.setClassLoader(SelectSongFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("query")) {
            String string = bundle.getString("query");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
            selectSongFragmentArgs.arguments.put("query", string);
        } else {
            selectSongFragmentArgs.arguments.put("query", "\"\"");
        }
        if (bundle.containsKey("isSearchMode")) {
            // getBoolean and getInt return primitives, so unlike the SavedStateHandle path a
            // present key never yields null here.
            selectSongFragmentArgs.arguments.put("isSearchMode", Boolean.valueOf(bundle.getBoolean("isSearchMode")));
        } else {
            selectSongFragmentArgs.arguments.put("isSearchMode", Boolean.FALSE);
        }
        if (bundle.containsKey("trackType")) {
            selectSongFragmentArgs.arguments.put("trackType", Integer.valueOf(bundle.getInt("trackType")));
        } else {
            selectSongFragmentArgs.arguments.put("trackType", 1);
        }
        if (!bundle.containsKey("")) {
            selectSongFragmentArgs.arguments.put("", "\"\"");
        } else {
            String string2 = bundle.getString("");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            selectSongFragmentArgs.arguments.put("", string2);
        }
        return selectSongFragmentArgs;
    }

    @NonNull
    public String getId() {
        return (String) this.arguments.get("");
    }

    public boolean isSearchMode() {
        // Unboxes directly, so a map lacking isSearchMode, such as one from an empty Builder,
        // throws NullPointerException; getTrackType behaves the same.
        return (Boolean) this.arguments.get("isSearchMode");
    }

    @NonNull
    public String getQuery() {
        return (String) this.arguments.get("query");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SelectSongFragmentArgs selectSongFragmentArgs = (SelectSongFragmentArgs) object;
        // Each field is compared as presence first and value second, in a fixed order; both
        // instances must agree on whether each key is present.
        if (this.arguments.containsKey("query") != selectSongFragmentArgs.arguments.containsKey("query")) {
            return false;
        }
        // The null branch covers a String key missing from the map, since get then returns null.
        if (getQuery() == null ? selectSongFragmentArgs.getQuery() != null : !getQuery().equals(selectSongFragmentArgs.getQuery())) {
            return false;
        }
        if (this.arguments.containsKey("isSearchMode") != selectSongFragmentArgs.arguments.containsKey("isSearchMode")) {
            return false;
        }
        if (isSearchMode() != selectSongFragmentArgs.isSearchMode()) {
            return false;
        }
        if (this.arguments.containsKey("trackType") != selectSongFragmentArgs.arguments.containsKey("trackType")) {
            return false;
        }
        if (getTrackType() != selectSongFragmentArgs.getTrackType()) {
            return false;
        }
        if (this.arguments.containsKey("") != selectSongFragmentArgs.arguments.containsKey("")) {
            return false;
        }
        return getId() == null ? selectSongFragmentArgs.getId() == null : getId().equals(selectSongFragmentArgs.getId());
    }

    public int getTrackType() {
        return (Integer) this.arguments.get("trackType");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("query")) {
            bundle.putString("query", (String) this.arguments.get("query"));
        } else {
            bundle.putString("query", "\"\"");
        }
        if (this.arguments.containsKey("isSearchMode")) {
            bundle.putBoolean("isSearchMode", (Boolean) this.arguments.get("isSearchMode"));
        } else {
            bundle.putBoolean("isSearchMode", false);
        }
        if (this.arguments.containsKey("trackType")) {
            bundle.putInt("trackType", (Integer) this.arguments.get("trackType"));
        } else {
            bundle.putInt("trackType", 1);
        }
        if (!this.arguments.containsKey("")) {
            bundle.putString("", "\"\"");
        } else {
            bundle.putString("", (String) this.arguments.get(""));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("query")) {
            savedStateHandle.set("query", (String) this.arguments.get("query"));
        } else {
            savedStateHandle.set("query", "\"\"");
        }
        if (this.arguments.containsKey("isSearchMode")) {
            Boolean isSearchMode = (Boolean) this.arguments.get("isSearchMode");
            // As in fromSavedStateHandle, unboxing rejects a stored null value with
            // NullPointerException before it is written.
            isSearchMode.booleanValue();
            savedStateHandle.set("isSearchMode", isSearchMode);
        } else {
            savedStateHandle.set("isSearchMode", Boolean.FALSE);
        }
        if (this.arguments.containsKey("trackType")) {
            Integer trackType = (Integer) this.arguments.get("trackType");
            trackType.intValue();
            savedStateHandle.set("trackType", trackType);
        } else {
            savedStateHandle.set("trackType", 1);
        }
        if (!this.arguments.containsKey("")) {
            savedStateHandle.set("", "\"\"");
        } else {
            savedStateHandle.set("", (String) this.arguments.get(""));
        }
        return savedStateHandle;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over query, flag, track type and id. For query "a" (hash 97),
        // isSearchMode true and trackType 1, the part before the id is ((128 * 31 + 1) * 31 + 1) *
        // 31 = 3814240, and the id's hash is added to that.
        return (((((((getQuery() != null ? getQuery().hashCode() : 0) + 31) * 31) + (isSearchMode() ? 1 : 0)) * 31) + getTrackType()) * 31) + (getId() != null ? getId().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Built from the getters, so it unboxes the flag and track type and throws for an instance
        // missing either.
        return "SelectSongFragmentArgs{query=" + getQuery() + ", isSearchMode=" + isSearchMode() + ", trackType=" + getTrackType() + "" + getId() + "}";
    }

    public SelectSongFragmentArgs() {
        this.arguments = new HashMap();
    }

    public SelectSongFragmentArgs(HashMap hashMap) {
        // Copies the entries into a fresh map so later changes to the caller's map do not affect
        // this instance; the values themselves are shared.
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    /**
     * Mutable builder over its own copy of the argument map. build hands that map to the copying
     * constructor, so later setter calls do not change an already built instance. Builder() starts
     * empty and supplies no defaults.
     */
    public static final class Builder {
        public final HashMap arguments;

        public Builder(@NonNull SelectSongFragmentArgs selectSongFragmentArgs) {
            this.arguments = new HashMap();
            // getArgumentsMap exposes the source map so its entries can be copied here.
            this.arguments.putAll(SelectSongFragmentArgs.getArgumentsMap(selectSongFragmentArgs));
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        @NonNull
        public SelectSongFragmentArgs build() {
            return new SelectSongFragmentArgs(this.arguments, null);
        }

        @NonNull
        public String getId() {
            return (String) this.arguments.get("");
        }

        public boolean isSearchMode() {
            return (Boolean) this.arguments.get("isSearchMode");
        }

        @NonNull
        public String getQuery() {
            return (String) this.arguments.get("query");
        }

        public int getTrackType() {
            return (Integer) this.arguments.get("trackType");
        }

        @NonNull
        public Builder setId(@NonNull String id) {
            // Explicit null checks keep the non-null contract for the String arguments; the
            // boolean and int setters need none.
            if (id != null) {
                this.arguments.put("", id);
                return this;
            }
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setSearchMode(boolean isSearchMode) {
            this.arguments.put("isSearchMode", Boolean.valueOf(isSearchMode));
            return this;
        }

        @NonNull
        public Builder setQuery(@NonNull String query) {
            if (query != null) {
                this.arguments.put("query", query);
                return this;
            }
            throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setTrackType(int trackType) {
            this.arguments.put("trackType", Integer.valueOf(trackType));
            return this;
        }
    }
}
