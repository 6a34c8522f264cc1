/*
 * Builds navigation directions out of the add-stream-music screen. One action goes to the
 * create-playlist screen and carries no arguments. The other is a builder for the
 * select-stream-detail screen: callers get it from the static factory, chain setSeeAllType,
 * setQueryFrom and setQuery, and hand it to navigation, which reads getActionId and getArguments.
 * The builder stores only the arguments that were actually set, and getArguments fills in defaults
 * for the rest. Because equals compares which keys are present, a value that was set and the same
 * value taken as a default count as different.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanretix.android.UtaPass.R;

import java.util.HashMap;

public class AddStreamMusicFragmentDirections {

	private AddStreamMusicFragmentDirections() {
	}

	@NonNull
	public static NavDirections actionAddStreamMusicFragmentToCreatePlaylistFragment() {
		// The plain action has only an id, so the destination receives no arguments.
		return new ActionOnlyNavDirections(R.id.action_addStreamMusicFragment_to_createPlaylistFragment);
	}

	@NonNull
	public static ActionAddStreamMusicFragmentToSelectStreamDetailFragment actionAddStreamMusicFragmentToSelectStreamDetailFragment() {
		return new ActionAddStreamMusicFragmentToSelectStreamDetailFragment();
	}

	public static class ActionAddStreamMusicFragmentToSelectStreamDetailFragment implements NavDirections {
		/**
		 * Holds only arguments that were set, keyed by their bundle names. Whether a key is
		 * present, not just its value, drives the defaults in getArguments and the checks in
		 * equals.
		 */
		private final HashMap arguments = new HashMap();

		private ActionAddStreamMusicFragmentToSelectStreamDetailFragment() {
		}

		@NonNull
		public ActionAddStreamMusicFragmentToSelectStreamDetailFragment setSeeAllType(
				int seeAllType) {
			this.arguments.put("seeAllType", seeAllType);
			return this;
		}

		@NonNull
		public ActionAddStreamMusicFragmentToSelectStreamDetailFragment setQueryFrom(
				@NonNull String queryFrom) {
			// Null is rejected here, so the map never holds a null queryFrom and an absent key is
			// the only way to reach the default.
			if (queryFrom == null) {
				throw new IllegalArgumentException("Argument \"queryFrom\" is marked as non-null but was passed a null value.");
			} else {
				this.arguments.put("queryFrom", queryFrom);
				return this;
			}
		}

		@NonNull
		public ActionAddStreamMusicFragmentToSelectStreamDetailFragment setQuery(
				@NonNull String query) {
			if (query == null) {
				throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
			} else {
				this.arguments.put("query", query);
				return this;
			}
		}

		@Override
		@NonNull
		public Bundle getArguments() {
			Bundle bundle = new Bundle();
			if (this.arguments.containsKey("seeAllType")) {
				int seeAllType = (Integer) this.arguments.get("seeAllType");
				bundle.putInt("seeAllType", seeAllType);
			} else {
				// This default applies when setSeeAllType was never called, and getSeeAllType
				// falls back to the same 1.
				bundle.putInt("seeAllType", 1);
			}

			if (this.arguments.containsKey("queryFrom")) {
				String queryFrom = (String) this.arguments.get("queryFrom");
				bundle.putString("queryFrom", queryFrom);
			} else {
				// An unset queryFrom is written as a literal string of two double-quote
				// characters, not as an empty string.
				bundle.putString("queryFrom", "\"\"");
			}

			if (this.arguments.containsKey("query")) {
				String query = (String) this.arguments.get("query");
				bundle.putString("query", query);
			} else {
				bundle.putString("query", "\"\"");
			}

			return bundle;
		}

		@Override
		public int getActionId() {
			return R.id.action_addStreamMusicFragment_to_selectStreamDetailFragment;
		}

		public int getSeeAllType() {
			if (!this.arguments.containsKey("seeAllType")) {
				// Same default that getArguments() writes when setSeeAllType was never called.
				return 1;
			}
			return (Integer) this.arguments.get("seeAllType");
		}

		@NonNull
		public String getQueryFrom() {
			// Reads the map with no default, so it returns null when setQueryFrom was never
			// called, unlike the value that getArguments writes.
			return (String) this.arguments.get("queryFrom");
		}

		@NonNull
		public String getQuery() {
			return (String) this.arguments.get("query");
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			} else if (object != null && this.getClass() == object.getClass()) {
				AddStreamMusicFragmentDirections.ActionAddStreamMusicFragmentToSelectStreamDetailFragment that = (AddStreamMusicFragmentDirections.ActionAddStreamMusicFragmentToSelectStreamDetailFragment) object;
				// Presence is checked before value, so a builder with seeAllType set to 1 does not
				// equal one where it was never set, although getSeeAllType gives 1 for both.
				if (this.arguments.containsKey("seeAllType") != that.arguments.containsKey("seeAllType")) {
					return false;
				} else if (this.getSeeAllType() != that.getSeeAllType()) {
					return false;
				} else if (this.arguments.containsKey("queryFrom") != that.arguments.containsKey("queryFrom")) {
					return false;
				} else if (this.getQueryFrom() != null ? !this.getQueryFrom().equals(that.getQueryFrom()) : that.getQueryFrom() != null) {
					return false;
				} else if (this.arguments.containsKey("query") != that.arguments.containsKey("query")) {
					return false;
				} else if (this.getQuery() != null ? !this.getQuery().equals(that.getQuery()) : that.getQuery() != null) {
					return false;
				} else {
					return this.getActionId() == that.getActionId();
				}
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			// Each step adds a field hash and multiplies by 31. With seeAllType 1 and neither
			// string set: (1+1)*31=62, (62+0)*31=1922, then 1922*31 plus the action id gives 59582
			// plus the id. Key presence is not hashed, so builders that equals separates can share
			// a hash, which the hashCode contract allows.
			int result = (1 + this.getSeeAllType()) * 31;
			int fieldHash;
			if (this.getQueryFrom() != null) {
				fieldHash = this.getQueryFrom().hashCode();
			} else {
				fieldHash = 0;
			}

			result = (result + fieldHash) * 31;
			if (this.getQuery() != null) {
				fieldHash = this.getQuery().hashCode();
			} else {
				fieldHash = 0;
			}

			return (result + fieldHash) * 31 + this.getActionId();
		}

		@Override
		public String toString() {
			return "ActionAddStreamMusicFragmentToSelectStreamDetailFragment(actionId=" + this.getActionId() + "){seeAllType=" + this.getSeeAllType() + ", queryFrom=" + this.getQueryFrom() + ", query=" + this.getQuery() + "}";
		}
	}
}
