/*
 * Read-only contract for a playlist channel that exposes its id, title and description, its track
 * and like counts, and a liked flag.
 */
package com.lanretix.android.UtaPass.data.model.uidata.adapter;

public interface ChannelDescriptionUIData
{
	String getPlaylistId();

	String getTitle();

	String getDescription();

	int getTrackCount();

	int getLikeCount();

	boolean isLiked();
}
