/*
 * Holds a non-null title and a list of Channel playlists, checks both for null on construction and
 * gives a readable toString.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.Channel;

public final class DailyMixPlaylistInfo {
	@NonNull
	public final String title;
	@NonNull
	public final List<Channel> playlists;

	public DailyMixPlaylistInfo(@NonNull String title, @NonNull List<? extends Channel> playlists) {
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(playlists, "playlists");
		this.title = title;
		// The list is kept as passed rather than copied, so later changes by the caller show
		// through here; the cast only narrows the wildcard type.
		this.playlists = (List<Channel>)playlists;
	}

	@NonNull
	public final List<Channel> getPlaylists() {
		return this.playlists;
	}

	@NonNull
	public final String getTitle() {
		return this.title;
	}

	@Override
	@NonNull
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DailyMixPlayListInfo{title=");
		builder.append(this.title);
		// Nothing is appended between the title and this label, so a title "Top" yields
		// "DailyMixPlayListInfo{title=Topplaylists=[...]}".
		builder.append("playlists=");
		builder.append(this.playlists);
		builder.append("}");
		return builder.toString();
	}
}
