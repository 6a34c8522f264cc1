/*
 * Holds two navigation arguments, an int playlistType and a non-null String playlistId, in one
 * map, and converts them to and from a Bundle and a SavedStateHandle. Each conversion fills a
 * missing type with 1 and a missing id with a fixed quoted-string literal, so an instance read
 * back from either source has both keys. The Builder copies an existing instance's map and lets
 * callers overwrite either value. Its build method copies the map again into a new instance, so
 * later builder edits do not touch objects already built. Equality, hashing and the string form
 * all go through the two getters.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;
import androidx.annotation.NonNull;

public class CreatePlaylistFragmentArgs implements ItemMarker {
    /**
     * Keyed by "playlistType" and "playlistId", with Integer and String values respectively; each
     * constructor gives the instance its own map.
     */
    public final HashMap arguments;

    /**
     * Static accessor that Builder uses to copy another instance's entries.
     */
    public static HashMap getArguments(CreatePlaylistFragmentArgs createPlaylistFragmentArgs) {
        return createPlaylistFragmentArgs.arguments;
    }

    public CreatePlaylistFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries instead of keeping the passed map, so a Builder reused after build cannot
     * alter args it already built.
     */
    public CreatePlaylistFragmentArgs(HashMap map) {
        HashMap map2 = new HashMap();
        this.arguments = map2;
        map2.putAll(map);
    }

    @NonNull
    public static CreatePlaylistFragmentArgs fromBundle(@NonNull Bundle bundle) {
        int i;
        CreatePlaylistFragmentArgs createPlaylistFragmentArgs = new CreatePlaylistFragmentArgs();
        // Points the bundle at this class's loader before any value is read from it.
        bundle.setClassLoader(CreatePlaylistFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("playlistType")) {
            i = bundle.getInt("playlistType");
            createPlaylistFragmentArgs.arguments.put("playlistType", Integer.valueOf(i));
        } else {
            // An absent type defaults to 1; for example, an empty bundle yields playlistType 1 and
            // the quoted default id.
            createPlaylistFragmentArgs.arguments.put("playlistType", 1);
        }
        if (bundle.containsKey("playlistId")) {
            String string = bundle.getString("playlistId");
            // A key that is present but holds null is rejected, whereas an absent key just gets
            // the default.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value.");
            }
            createPlaylistFragmentArgs.arguments.put("playlistId", string);
        } else {
            createPlaylistFragmentArgs.arguments.put("playlistId", "\"\"");
        }
        return createPlaylistFragmentArgs;
    }

    @NonNull
    public static CreatePlaylistFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CreatePlaylistFragmentArgs createPlaylistFragmentArgs = new CreatePlaylistFragmentArgs();
        if (savedStateHandle.contains("playlistType")) {
            // The stored value is cast to Integer and unboxed, so it must be a non-null Integer.
            createPlaylistFragmentArgs.arguments.put("playlistType", Integer.valueOf(((Integer) savedStateHandle.h("playlistType")).intValue()));
        } else {
            createPlaylistFragmentArgs.arguments.put("playlistType", 1);
        }
        if (savedStateHandle.contains("playlistId")) {
            String str = (String) savedStateHandle.h("playlistId");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value.");
            }
            createPlaylistFragmentArgs.arguments.put("playlistId", str);
        } else {
            createPlaylistFragmentArgs.arguments.put("playlistId", "\"\"");
        }
        return createPlaylistFragmentArgs;
    }

    @NonNull
    public String getPlaylistId() {
        // Returns null only when the key was never stored, as with an instance built from the
        // no-argument Builder without setting an id.
        return (String) this.arguments.get("playlistId");
    }

    public int getPlaylistType() {
        Integer type = (Integer) this.arguments.get("playlistType");
        // Falls back to 1 when the key is absent, matching the defaults written by fromBundle and
        // fromSavedStateHandle.
        return type != null ? type.intValue() : 1;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("playlistType")) {
            // Unboxing relies on the stored value being an Integer; setPlaylistType and both from
            // methods store only Integers under this key.
            bundle.putInt("playlistType", ((Integer) this.arguments.get("playlistType")).intValue());
        } else {
            bundle.putInt("playlistType", 1);
        }
        if (this.arguments.containsKey("playlistId")) {
            bundle.putString("playlistId", (String) this.arguments.get("playlistId"));
        } else {
            bundle.putString("playlistId", "\"\"");
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Mirrors toBundle and writes the same defaults for missing keys, so a round trip keeps
        // both keys present.
        if (this.arguments.containsKey("playlistType")) {
            savedStateHandle.q("playlistType", Integer.valueOf(((Integer) this.arguments.get("playlistType")).intValue()));
        } else {
            savedStateHandle.q("playlistType", 1);
        }
        if (this.arguments.containsKey("playlistId")) {
            savedStateHandle.q("playlistId", (String) this.arguments.get("playlistId"));
        } else {
            savedStateHandle.q("playlistId", "\"\"");
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CreatePlaylistFragmentArgs createPlaylistFragmentArgs = (CreatePlaylistFragmentArgs) obj;
        // Instances also differ when only one of them has a key stored. For example, a
        // Builder-built instance without playlistType and one holding playlistType 1 report the
        // same type but are not equal.
        if (this.arguments.containsKey("playlistType") != createPlaylistFragmentArgs.arguments.containsKey("playlistType") || getPlaylistType() != createPlaylistFragmentArgs.getPlaylistType() || this.arguments.containsKey("playlistId") != createPlaylistFragmentArgs.arguments.containsKey("playlistId")) {
            return false;
        }
        return getPlaylistId() == null ? createPlaylistFragmentArgs.getPlaylistId() == null : getPlaylistId().equals(createPlaylistFragmentArgs.getPlaylistId());
    }

    public int hashCode() {
        // For type 1 and id "a": (1 + 31) * 31 = 992, plus "a".hashCode() of 97, gives 1089. Key
        // presence is ignored here, so equal instances still hash alike.
        return ((getPlaylistType() + 31) * 31) + (getPlaylistId() != null ? getPlaylistId().hashCode() : 0);
    }

    public String toString() {
        return "CreatePlaylistFragmentArgs{playlistType=" + getPlaylistType() + ", playlistId=" + getPlaylistId() + "}";
    }

    /**
     * Mutable staging map for a new args instance; both setters return this so calls can be
     * chained.
     */
    public static final class Builder {
        public final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's arguments, so edits here never reach that
         * instance.
         */
        public Builder(@NonNull CreatePlaylistFragmentArgs createPlaylistFragmentArgs) {
            HashMap map = new HashMap();
            this.arguments = map;
            map.putAll(CreatePlaylistFragmentArgs.getArguments(createPlaylistFragmentArgs));
        }

        @NonNull
        public CreatePlaylistFragmentArgs build() {
            return new CreatePlaylistFragmentArgs(this.arguments);
        }

        @NonNull
        public String getPlaylistId() {
            return (String) this.arguments.get("playlistId");
        }

        public int getPlaylistType() {
            Integer type = (Integer) this.arguments.get("playlistType");
            return type != null ? type.intValue() : 1;
        }

        @NonNull
        public Builder setPlaylistId(@NonNull String str) {
            // The annotation is not enforced at run time, so null is checked explicitly, matching
            // the from methods.
            if (str == null) {
                throw new IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("playlistId", str);
            return this;
        }

        @NonNull
        public Builder setPlaylistType(int i) {
            this.arguments.put("playlistType", Integer.valueOf(i));
            return this;
        }

        /**
         * Starts with no keys. Building at once gives type 1 through the getter default but a null
         * id, while toBundle on that result writes the defaults for both keys.
         */
        public Builder() {
            this.arguments = new HashMap();
        }
    }
}
