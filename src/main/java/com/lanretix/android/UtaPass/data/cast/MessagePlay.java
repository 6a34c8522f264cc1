/*
 * Builds the play_music cast payload: a nested info tree with the playlist and its songs, the
 * track to play, a start position, and auto-start and shuffle flags, which Gson writes under the
 * annotated keys. Callers construct the message, then call one of the setInfo overloads. The first
 * converts each playlist track into a SongBean and passes the array to the second, which copies
 * the remaining fields into info.
 */
package com.lanretix.android.UtaPass.data.cast;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.common.util.ImageUtil;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

public class MessagePlay extends UtaPassCastMessage {

	@SerializedName("info")
	public InfoBean info = new InfoBean();

	public static class InfoBean {
		@SerializedName("playlist")
		public PlaylistBean playlist = new PlaylistBean();

		@SerializedName("playing_track")
		public String songId;

		@SerializedName("playback_position")
		public long playbackPosition;

		@SerializedName("auto_start")
		public boolean isAutoStart;

		@SerializedName("isShuffle")
		public boolean isShuffle;

		public static class PlaylistBean {
			@SerializedName("id")
			public String id;

			@SerializedName("title")
			public String title;

			@SerializedName("songs")
			public SongBean[] songs;

			public static class SongBean {
				@SerializedName("id")
				public String id;

				@SerializedName("name")
				public String name;

				@SerializedName("duration")
				public long duration;

				@SerializedName("content_id")
				public String contentId;

				@SerializedName("artist")
				public ArtistBean artistBean = new ArtistBean();

				@SerializedName("album")
				public AlbumBean albumBean = new AlbumBean();

				public static class ArtistBean {
					@SerializedName("name")
					public String name;
				}

				public static class AlbumBean {
					@SerializedName("name")
					public String name;

					@SerializedName("cover_info")
					public CoverInfoBean coverInfoBean = new CoverInfoBean();

					public static class CoverInfoBean {
						@SerializedName("url")
						public String url;
					}
				}
			}
		}
	}

	public MessagePlay(DeviceManager deviceManager, LoginRepository loginRepository, AppManager appManager) {
		super("play_music", deviceManager, loginRepository, appManager);
	}

	/**
	 * Builds one SongBean per playlist track, in the same order, so songs[i] matches
	 * playlist.tracks.get(i), and an empty track list gives an empty array. Every track must be a
	 * StreamAudio, because the cast on each item is unchecked and any other type throws
	 * ClassCastException.
	 */
	public void setInfo(Playlist playlist, String songId, long playbackPosition, boolean isAutoStart, boolean isShuffle) {
		InfoBean.PlaylistBean.SongBean[] songs = new InfoBean.PlaylistBean.SongBean[playlist.tracks.size()];
		for (int i = 0; i < playlist.tracks.size(); i++) {
			StreamAudio track = (StreamAudio) playlist.tracks.get(i).getTrack();

			InfoBean.PlaylistBean.SongBean song = new InfoBean.PlaylistBean.SongBean();
			song.id = track.property.encryptedSongId;
			song.name = track.trackName;
			song.duration = track.duration;
			song.contentId = track.property.contentId;
			song.albumBean.name = track.album.name;
			// The cover is turned into a URL at the large stream cover size before sending, so the
			// receiver gets a ready URL.
			song.albumBean.coverInfoBean.url = ImageUtil.getStreamAlbumCoverURL(track.album.cover, ImageUtil.StreamCoverSize.LARGE);
			song.artistBean.name = track.artist.name;

			songs[i] = song;
		}

		setInfo(playlist, songs, songId, playbackPosition, isAutoStart, isShuffle);
	}

	/**
	 * Takes only id and title from the playlist. The songs array is stored by reference, so later
	 * changes to its elements show up when the message is serialized.
	 */
	public void setInfo(Playlist playlist, InfoBean.PlaylistBean.SongBean[] songs, String songId, long playbackPosition, boolean isAutoStart, boolean isShuffle) {
		info.songId = songId;
		info.playlist.id = playlist.id;
		info.playlist.title = playlist.title;
		info.playbackPosition = playbackPosition;
		info.isAutoStart = isAutoStart;
		info.isShuffle = isShuffle;

		info.playlist.songs = songs;
	}
}
