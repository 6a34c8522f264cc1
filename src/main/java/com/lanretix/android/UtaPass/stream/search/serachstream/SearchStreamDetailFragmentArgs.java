/*
 * Holds the three navigation arguments of the search stream detail screen (seeAllType, queryFrom,
 * query) in one untyped map and converts them to and from a Bundle or a SavedStateHandle. Reading
 * fills any missing key with its default (1 for seeAllType, the two-character string of double
 * quotes for both strings) and rejects a string key that is present but null. Writing also falls
 * back to those defaults, so every output holds all three keys. The nested Builder fills the same
 * map key by key and copies it into a new instance on build().
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import unnamed.ItemMarker;
import javax.annotation.Nonnull;

@SuppressWarnings("unused")
public class SearchStreamDetailFragmentArgs implements ItemMarker {

    /**
     * Keys are the argument names; values are a boxed Integer for seeAllType and a String for the
     * other two, and the getters cast by those types.
     */
    private final HashMap arguments = new HashMap();

    private SearchStreamDetailFragmentArgs() {
    }

    /**
     * putAll copies the entries, so later changes to the Builder's map do not reach this instance.
     */
    private SearchStreamDetailFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @Nonnull
    public static SearchStreamDetailFragmentArgs fromBundle(@Nonnull Bundle bundle) {
        SearchStreamDetailFragmentArgs __result = new SearchStreamDetailFragmentArgs();
        // The class loader is set before any value is read, so the bundle unpacks with this
        // class's loader.
        bundle.setClassLoader(SearchStreamDetailFragmentArgs.class.getClassLoader());
        // An absent key takes the default and a present one is copied, so after this method all
        // three keys are always in the map.
        if (bundle.containsKey("seeAllType")) {
            int seeAllType;
            seeAllType = bundle.getInt("seeAllType");
            __result.arguments.put("seeAllType", seeAllType);
        } else {
            __result.arguments.put("seeAllType", 1);
        }
        if (bundle.containsKey("queryFrom")) {
            String queryFrom;
            queryFrom = bundle.getString("queryFrom");
            // A key stored with a null value counts as present, so it fails here instead of
            // falling back to the default.
            if (queryFrom == null) {
                throw new IllegalArgumentException("Argument \"queryFrom\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("queryFrom", queryFrom);
        } else {
            __result.arguments.put("queryFrom", "\"\"");
        }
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
        return __result;
    }

    @Nonnull
    public static SearchStreamDetailFragmentArgs fromSavedStateHandle(@Nonnull SavedStateHandle savedStateHandle) {
        SearchStreamDetailFragmentArgs __result = new SearchStreamDetailFragmentArgs();
        if (savedStateHandle.contains("seeAllType")) {
            int seeAllType;
            // The stored value is cast to Integer and unboxed; a key that is present with a null
            // value would throw NullPointerException here.
            seeAllType = ((Integer) savedStateHandle.get("seeAllType")).intValue();
            __result.arguments.put("seeAllType", seeAllType);
        } else {
            __result.arguments.put("seeAllType", 1);
        }
        if (savedStateHandle.contains("queryFrom")) {
            String queryFrom;
            queryFrom = (String) savedStateHandle.get("queryFrom");
            if (queryFrom == null) {
                throw new IllegalArgumentException("Argument \"queryFrom\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("queryFrom", queryFrom);
        } else {
            __result.arguments.put("queryFrom", "\"\"");
        }
        if (savedStateHandle.contains("query")) {
            String query;
            query = (String) savedStateHandle.get("query");
            if (query == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("query", query);
        } else {
            __result.arguments.put("query", "\"\"");
        }
        return __result;
    }

    public int getSeeAllType() {
        // Unboxing needs the key to be present; an instance built from an empty Builder with no
        // setSeeAllType call has no entry, and this throws NullPointerException.
        return (int) arguments.get("seeAllType");
    }

    @Nonnull
    public String getQueryFrom() {
        // Returns null if the key was never set, as with an empty Builder, despite the annotation.
        return (String) arguments.get("queryFrom");
    }

    @Nonnull
    public String getQuery() {
        return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    @Nonnull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Absent keys are written with the same defaults that fromBundle uses, so reading the
        // bundle back gives a full set of arguments.
        if (arguments.containsKey("seeAllType")) {
            int seeAllType = (int) arguments.get("seeAllType");
            __result.putInt("seeAllType", seeAllType);
        } else {
            __result.putInt("seeAllType", 1);
        }
        if (arguments.containsKey("queryFrom")) {
            String queryFrom = (String) arguments.get("queryFrom");
            __result.putString("queryFrom", queryFrom);
        } else {
            __result.putString("queryFrom", "\"\"");
        }
        if (arguments.containsKey("query")) {
            String query = (String) arguments.get("query");
            __result.putString("query", query);
        } else {
            __result.putString("query", "\"\"");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nonnull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, writing into a new SavedStateHandle, with the same defaults for absent
        // keys.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("seeAllType")) {
            int seeAllType = (int) arguments.get("seeAllType");
            __result.set("seeAllType", seeAllType);
        } else {
            __result.set("seeAllType", 1);
        }
        if (arguments.containsKey("queryFrom")) {
            String queryFrom = (String) arguments.get("queryFrom");
            __result.set("queryFrom", queryFrom);
        } else {
            __result.set("queryFrom", "\"\"");
        }
        if (arguments.containsKey("query")) {
            String query = (String) arguments.get("query");
            __result.set("query", query);
        } else {
            __result.set("query", "\"\"");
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
        SearchStreamDetailFragmentArgs that = (SearchStreamDetailFragmentArgs) object;
        // Two instances are equal only if each key is present in both or absent in both and the
        // values then match; getSeeAllType still unboxes, so an absent seeAllType throws before
        // this comparison can pass.
        if (arguments.containsKey("seeAllType") != that.arguments.containsKey("seeAllType")) {
            return false;
        }
        if (getSeeAllType() != that.getSeeAllType()) {
            return false;
        }
        if (arguments.containsKey("queryFrom") != that.arguments.containsKey("queryFrom")) {
            return false;
        }
        if (getQueryFrom() != null ? !getQueryFrom().equals(that.getQueryFrom()) : that.getQueryFrom() != null) {
            return false;
        }
        if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
            return false;
        }
        if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the fields in order with multiplier 31; for seeAllType 1 the first step gives 31 *
        // 1 + 1 = 32, and each string hash (0 when null) is then added to 31 times the running
        // total.
        result = 31 * result + getSeeAllType();
        result = 31 * result + (getQueryFrom() != null ? getQueryFrom().hashCode() : 0);
        result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchStreamDetailFragmentArgs{"
                + "seeAllType=" + getSeeAllType()
                + ", queryFrom=" + getQueryFrom()
                + ", query=" + getQuery()
                + "}";
    }

    /**
     * Starts empty or from a copy of an existing instance; setters overwrite single keys and
     * build() snapshots the map.
     */
    @SuppressWarnings("unused")
    public static final class Builder {

        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@Nonnull SearchStreamDetailFragmentArgs original) {
            // Copies the entries of the original, so setters on this Builder leave the original
            // unchanged.
            arguments.putAll(original.arguments);
        }

        /**
         * No defaults are filled here; keys that are never set stay absent until toBundle or
         * toSavedStateHandle supplies defaults.
         */
        public Builder() {
        }

        @Nonnull
        public SearchStreamDetailFragmentArgs build() {
            SearchStreamDetailFragmentArgs result = new SearchStreamDetailFragmentArgs(arguments);
            return result;
        }

        @Nonnull
        public Builder setSeeAllType(int seeAllType) {
            arguments.put("seeAllType", seeAllType);
            return this;
        }

        @Nonnull
        public Builder setQueryFrom(@Nonnull String queryFrom) {
            if (queryFrom == null) {
                throw new IllegalArgumentException("Argument \"queryFrom\" is marked as non-null but was passed a null value.");
            }
            arguments.put("queryFrom", queryFrom);
            return this;
        }

        @Nonnull
        public Builder setQuery(@Nonnull String query) {
            if (query == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
            arguments.put("query", query);
            return this;
        }

        public int getSeeAllType() {
            // Throws NullPointerException when seeAllType has not been set, because the missing
            // entry cannot be unboxed.
            return (int) arguments.get("seeAllType");
        }

        @Nonnull
        public String getQueryFrom() {
            return (String) arguments.get("queryFrom");
        }

        @Nonnull
        public String getQuery() {
            return (String) arguments.get("query");
        }
    }
}
