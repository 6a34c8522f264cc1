/*
 * Builds a "play_music" request whose info body, laid out for Gson by the SerializedName keys,
 * describes a playlist, the track to play, a start position, and auto-start and shuffle flags.
 * buildRequest turns each track of a Playlist into a SongInfo with album and artist data. It then
 * hands the array to fillRequest, which writes it and the scalar fields into the single info
 * object made in the constructor. Nested info objects are created by their constructors, so the
 * builder writes into them without null checks.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.common.util.ImageUtil;

public class PlayMusicRequest extends BaseRequest {

    public static class PlayMusicInfo {

        @SerializedName("playlist")
        public PlaylistInfo playlist;

        @SerializedName("playing_track")
        public String playingTrack;

        @SerializedName("playback_position")
        public long playbackPosition;

        @SerializedName("auto_start")
        public boolean autoStart;

        @SerializedName("isShuffle")
        public boolean shuffle;

        public static class PlaylistInfo {

            @SerializedName("id")
            public String id;

            @SerializedName("title")
            public String title;

            @SerializedName("songs")
            public SongInfo[] songs;

            public static class SongInfo {

                @SerializedName("id")
                public String id;

                @SerializedName("content_id")
                public String contentId;

                @SerializedName("name")
                public String name;

                @SerializedName("duration")
                public long duration;

                @SerializedName("album")
                public AlbumInfo album;

                @SerializedName("artist")
                public ArtistInfo artist;

                public static class AlbumInfo {

                    @SerializedName("name")
                    public String name;

                    @SerializedName("cover_info")
                    public CoverInfo coverInfo;

                    public static class CoverInfo {
                        @SerializedName("url")
                        public String url;
                    }

                    /**
                     * Creating CoverInfo up front lets buildRequest set coverInfo.url directly.
                     */
                    public AlbumInfo() {
                        this.coverInfo = new CoverInfo();
                    }
                }

                public static class ArtistInfo {
                    @SerializedName("name")
                    public String name;
                }

                /**
                 * Artist and album exist from the start because buildRequest assigns their fields
                 * in place.
                 */
                public SongInfo() {
                    this.artist = new ArtistInfo();
                    this.album = new AlbumInfo();
                }
            }

            public PlaylistInfo() {
            }
        }

        /**
         * PlaylistInfo is created here so fillRequest can set id, title and songs on it; songs
         * stays null until fillRequest runs.
         */
        public PlayMusicInfo() {
            this.playlist = new PlaylistInfo();
        }
    }

    @SerializedName("info")
    public PlayMusicInfo info;

    public PlayMusicRequest(DeviceInfo deviceManager, LoginRepository loginRepository, AppManager appManager) {
        super("play_music", deviceManager, loginRepository, appManager);
        // One info object lives for the whole request, so later buildRequest calls overwrite its
        // fields instead of making a new one.
        this.info = new PlayMusicInfo();
    }

    public void buildRequest(Playlist playlist, String playingTrackId, long playbackPosition, boolean autoStart, boolean shuffle) {
        // The array has exactly one slot per track, and slot i holds track i, so a three-track
        // playlist yields songs[0] to songs[2] in playlist order.
        PlayMusicInfo.PlaylistInfo.SongInfo[] songs = new PlayMusicInfo.PlaylistInfo.SongInfo[playlist.tracks.size()];

        for (int i = 0; i < playlist.tracks.size(); i++) {
            // Each track is cast to StreamAudio, so a playlist holding any other track type fails
            // here with ClassCastException.
            TrackInfo track = (StreamAudio) playlist.tracks.get(i).getTrack();
            PlayMusicInfo.PlaylistInfo.SongInfo songInfo = new PlayMusicInfo.PlaylistInfo.SongInfo();

            songInfo.id = track.song.encryptedSongId;
            songInfo.name = track.key;
            songInfo.duration = track.skipCount;
            songInfo.contentId = track.song.contentId;

            PlayMusicInfo.PlaylistInfo.SongInfo.AlbumInfo albumInfo = songInfo.album;
            Album2 album2 = track.secondaryMeta;
            albumInfo.name = album2.name;
            // The cover URL is derived from the album's cover address at the LARGE stream size.
            albumInfo.coverInfo.url = ImageUtil.getStreamAlbumCoverURL(album2.coverUrl, ((ImageUtil.StreamCoverSize) null).LARGE);

            songInfo.artist.name = track.primaryMeta.name;

            songs[i] = songInfo;
        }

        // fillRequest runs only after every SongInfo is built, so the stored songs array is
        // complete.
        fillRequest(playlist, songs, playingTrackId, playbackPosition, autoStart, shuffle);
    }

    public void fillRequest(Playlist playlist, PlayMusicInfo.PlaylistInfo.SongInfo[] songs, String playingTrackId, long playbackPosition, boolean autoStart, boolean shuffle) {
        this.info.playingTrack = playingTrackId;

        PlayMusicInfo.PlaylistInfo playlistInfo = this.info.playlist;
        playlistInfo.id = playlist.id;
        playlistInfo.title = playlist.title;

        this.info.playbackPosition = playbackPosition;
        this.info.autoStart = autoStart;
        this.info.shuffle = shuffle;

        playlistInfo.songs = songs;
    }
}
