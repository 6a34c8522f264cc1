package unnamed;

/**
 * Adds only a playlist id to the inherited song fields.
 */
public class PlaylistIdRequest extends PlayMusicRequest.PlayMusicInfo.PlaylistInfo.SongInfo {
    @Lk3("playlist_id")
    public String playlistId;
}
