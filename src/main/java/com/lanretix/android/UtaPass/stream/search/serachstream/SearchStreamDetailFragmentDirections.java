/*
 * Builds the navigation actions that leave the search stream detail screen. One action goes back
 * to the same screen with the three detail arguments. The other opens the create-playlist screen
 * and carries no arguments. The self action collects arguments through chained setters into a map.
 * getArguments turns them into a Bundle, filling unset keys with the same defaults the args class
 * applies (1 and the two-character double-quote string). equals and hashCode also take in the
 * action id.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import android.os.Bundle;

import com.lanretix.android.UtaPass.R;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import javax.annotation.Nonnull;
import androidx.navigation.NavDirections;

@SuppressWarnings("unused")
public class SearchStreamDetailFragmentDirections {

    @Nonnull
    public static ActionSelectStreamDetailFragmentToSelf actionToSelf() {
        // Each call returns a new action with an empty argument map, so arguments set on one
        // action never leak into another.
        return new ActionSelectStreamDetailFragmentToSelf();
    }

    @Nonnull
    public static NavDirections actionToCreatePlaylistFragment() {
        // Carries only the action id; the destination gets no arguments from this direction.
        return new ActionOnlyNavDirections(R.id.action_selectStreamDetailFragment_to_createPlaylistFragment);
    }

    public static class ActionSelectStreamDetailFragmentToSelf implements NavDirections {

        /**
         * Holds only the values passed to setters; defaults appear in the Bundle from
         * getArguments, never in this map.
         */
        private final HashMap arguments = new HashMap();

        private ActionSelectStreamDetailFragmentToSelf() {
        }

        @Nonnull
        public ActionSelectStreamDetailFragmentToSelf setSeeAllType(int seeAllType) {
            arguments.put("seeAllType", seeAllType);
            return this;
        }

        @Nonnull
        public ActionSelectStreamDetailFragmentToSelf setQueryFrom(@Nonnull String queryFrom) {
            // The parameter annotation does not stop a caller passing null, so the setter checks
            // at run time and refuses it.
            if (queryFrom == null) {
                throw new IllegalArgumentException("Argument \"queryFrom\" is marked as non-null but was passed a null value.");
            }
            arguments.put("queryFrom", queryFrom);
            return this;
        }

        @Nonnull
        public ActionSelectStreamDetailFragmentToSelf setQuery(@Nonnull String query) {
            if (query == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
            arguments.put("query", query);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @Nonnull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Every unset key is written with its default, so the destination always gets all
            // three arguments.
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

        @Override
        public int getActionId() {
            return R.id.action_selectStreamDetailFragment_to_self;
        }

        public int getSeeAllType() {
            // Throws NullPointerException if setSeeAllType was never called, because the missing
            // map entry cannot be unboxed; the string getters return null in the same case.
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

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSelectStreamDetailFragmentToSelf that = (ActionSelectStreamDetailFragmentToSelf) object;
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
            // Two self actions with the same arguments compare equal, since both always have this
            // same action id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getSeeAllType();
            result = 31 * result + (getQueryFrom() != null ? getQueryFrom().hashCode() : 0);
            result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
            // Adding the action id keeps the hash in step with equals, which also compares it.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSelectStreamDetailFragmentToSelf(actionId=" + getActionId() + "){"
                    + "seeAllType=" + getSeeAllType()
                    + ", queryFrom=" + getQueryFrom()
                    + ", query=" + getQuery()
                    + "}";
        }
    }
}
