/*
 * Gson fills this two-level wrapper from JSON, reading the "data" object into DataBean and its
 * "song" object into a StreamSongInfoAudioBean; a missing key leaves that level null, so callers
 * must null-check getData() and then getSong().
 */
package com.lanretix.android.UtaPass.data.api.entity.songinfo;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class StreamSongInfoEntity {

	@SerializedName("data")
	@Nullable
	private DataBean data;

	@Nullable
	public final DataBean getData() {
		return data;
	}

	public final void setData(@Nullable DataBean data) {
		this.data = data;
	}

	public static final class DataBean {

		@SerializedName("song")
		@Nullable
		private StreamSongInfoAudioBean song;

		@Nullable
		public final StreamSongInfoAudioBean getSong() {
			return song;
		}

		public final void setSong(@Nullable StreamSongInfoAudioBean song) {
			this.song = song;
		}
	}
}
