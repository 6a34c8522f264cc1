/*
 * Writes a track list into a named local playlist and stamps its update date. If the stored
 * playlist then has no tracks, it calls updateLimit on the track cache with the local-playlist
 * cache key, and it finally signals completion. setPlaylistName and setTracks must be called
 * before execute.
 */
package unnamed;

import java.util.Date;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

public class CreatePlaylistTask extends BaseUseCase {

    public String playlistName;
    public PlaylistTrack tracks;
    public MyLocalPlaylistRepository playlistRepository;
    public TrackCacheDao localPlaylists;

    @Injected
    public CreatePlaylistTask(MyLocalPlaylistRepository playlistRepository, TrackCacheDao localPlaylists) {
        super();
        this.playlistRepository = playlistRepository;
        this.localPlaylists = localPlaylists;
    }

    @Override
    public void execute() {
        playlistRepository.updatePlaylistTracks(playlistName, tracks);
        playlistRepository.updataPlaylistUpdateDate(playlistName, new Date());
        // The playlist is read back after the update, so the check sees the stored track list;
        // getPlaylist must return a non-null playlist.
        if (playlistRepository.getPlaylist(playlistName).trackList.size() == 0)
            localPlaylists.updateLimit(playlistName, CacheKey.MyLocalPlaylist.getKey());
        complete();
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public void setTracks(PlaylistTrack tracks) {
        this.tracks = tracks;
    }
}
