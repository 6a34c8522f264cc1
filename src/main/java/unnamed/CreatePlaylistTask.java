package unnamed;

import java.util.Date;

public class CreatePlaylistTask extends BaseUseCase {

    public String playlistName;
    public PlaylistTrack tracks;
    public PlaylistRepository3 playlistRepository;
    public TrackCacheDao localPlaylists;

    @Injected
    public CreatePlaylistTask(PlaylistRepository3 playlistRepository, TrackCacheDao localPlaylists) {
        super();
        this.playlistRepository = playlistRepository;
        this.localPlaylists = localPlaylists;
    }

    @Override
    public void execute() {
        playlistRepository.saveTracks(playlistName, tracks);
        playlistRepository.setUpdatedAt(playlistName, new Date());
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
