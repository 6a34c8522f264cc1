/*
 * Holds the two navigation arguments for the create-playlist screen, an int playlist type and a
 * non-null playlist id, in one map, and converts them to and from a Bundle or a SavedStateHandle.
 * Reading from either source fills a missing key with its default (type 1 and a fixed id string)
 * and rejects an id that is present but null. Writing fills any key absent from the map with the
 * same defaults. The nested Builder starts empty or copies an existing instance's map and produces
 * new instances from it.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreatePlaylistFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name and raw-typed, so values are read back by cast. Instances from
     * fromBundle or fromSavedStateHandle always hold both keys; instances from the Builder hold
     * only the keys that were set.
     */
    private final HashMap arguments = new HashMap();

    private CreatePlaylistFragmentArgs() {
    }

    private CreatePlaylistFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's map, so later changes to the builder do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CreatePlaylistFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CreatePlaylistFragmentArgs __result = new CreatePlaylistFragmentArgs();
        // The class loader is set before any read so the bundle can unparcel its contents using
        // this app's classes.
        bundle.setClassLoader(CreatePlaylistFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("playlistType")) {
            int playlistType;
            playlistType = bundle.getInt("playlistType");
            __result.arguments.put("playlistType", playlistType);
        } else {
            // An absent key falls back to type 1; a present key is taken as an int with no range
            // check.
            __result.arguments.put("playlistType", 1);
        }
        if (bundle.containsKey("playlistId")) {
            String playlistId;
            playlistId = bundle.getString("playlistId");
            // A key that is present but maps to null is an error, not a case for the default.
            if (playlistId == null) {
                throw new IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("playlistId", playlistId);
        } else {
            __result.arguments.put("playlistId", "\"\"");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CreatePlaylistFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        CreatePlaylistFragmentArgs __result = new CreatePlaylistFragmentArgs();
        // Same defaults and null rule as fromBundle, but reads boxed values from the handle with
        // no class loader step.
        if (savedStateHandle.contains("playlistType")) {
            int playlistType;
            playlistType = savedStateHandle.get("playlistType");
            __result.arguments.put("playlistType", playlistType);
        } else {
            __result.arguments.put("playlistType", 1);
        }
        if (savedStateHandle.contains("playlistId")) {
            String playlistId;
            playlistId = savedStateHandle.get("playlistId");
            if (playlistId == null) {
                throw new IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("playlistId", playlistId);
        } else {
            __result.arguments.put("playlistId", "\"\"");
        }
        return __result;
    }

    public int getPlaylistType() {
        // Unboxes whatever Integer fromBundle, fromSavedStateHandle or the Builder stored under
        // this key.
        return (int) arguments.get("playlistType");
    }

    @NonNull
    public String getPlaylistId() {
        return (String) arguments.get("playlistId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Missing keys can only occur on Builder-made instances; they are written with the same
        // defaults fromBundle uses, so a round trip through fromBundle yields both keys.
        if (arguments.containsKey("playlistType")) {
            int playlistType = (int) arguments.get("playlistType");
            __result.putInt("playlistType", playlistType);
        } else {
            __result.putInt("playlistType", 1);
        }
        if (arguments.containsKey("playlistId")) {
            String playlistId = (String) arguments.get("playlistId");
            __result.putString("playlistId", playlistId);
        } else {
            __result.putString("playlistId", "\"\"");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Mirrors toBundle with the same defaults, for arguments passed through a
        // SavedStateHandle.
        if (arguments.containsKey("playlistType")) {
            int playlistType = (int) arguments.get("playlistType");
            __result.set("playlistType", playlistType);
        } else {
            __result.set("playlistType", 1);
        }
        if (arguments.containsKey("playlistId")) {
            String playlistId = (String) arguments.get("playlistId");
            __result.set("playlistId", playlistId);
        } else {
            __result.set("playlistId", "\"\"");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CreatePlaylistFragmentArgs that = (CreatePlaylistFragmentArgs) object;
        // Two instances are equal only when each key is present in both or in neither and the
        // values match; playlistId is compared by content.
        if (arguments.containsKey("playlistType") != that.arguments.containsKey("playlistType")) {
            return false;
        }
        if (getPlaylistType() != that.getPlaylistType()) {
            return false;
        }
        if (arguments.containsKey("playlistId") != that.arguments.containsKey("playlistId")) {
            return false;
        }
        if (getPlaylistId() != null ? !getPlaylistId().equals(that.getPlaylistId()) : that.getPlaylistId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Example: type 1 and an id whose hash is h give 31 * (31 * 1 + 1) + h = 992 + h.
        __result = 31 * __result + getPlaylistType();
        __result = 31 * __result + (getPlaylistId() != null ? getPlaylistId().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "CreatePlaylistFragmentArgs{"
                + "playlistType=" + getPlaylistType()
                + ", playlistId=" + getPlaylistId()
                + "}";
    }

    public static final class Builder {
        /**
         * Same key layout as the outer class; empty by default or a copy of an existing instance's
         * map.
         */
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull CreatePlaylistFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder() {
        }

        @NonNull
        public CreatePlaylistFragmentArgs build() {
            // Each call makes a new instance with its own copy of the current map, so one builder
            // can produce several independent results.
            CreatePlaylistFragmentArgs result = new CreatePlaylistFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setPlaylistType(int playlistType) {
            this.arguments.put("playlistType", playlistType);
            return this;
        }

        @NonNull
        public Builder setPlaylistId(@NonNull String playlistId) {
            // Null is rejected here too, so no path stores a null id.
            if (playlistId == null) {
                throw new IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("playlistId", playlistId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getPlaylistType() {
            return (int) arguments.get("playlistType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPlaylistId() {
            return (String) arguments.get("playlistId");
        }
    }
}
