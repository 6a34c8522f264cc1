/*
 * Extends the cast song payload with a playlist id, serialized by Gson as playlist_id.
 */
package com.lanretix.android.UtaPass.data.cast;

import com.google.gson.annotations.SerializedName;

public class MediaInfoCustomData extends MessagePlay.InfoBean.PlaylistBean.SongBean {

	@SerializedName("playlist_id")
	public String playlistId;
}
