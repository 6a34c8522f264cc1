package unnamed;

import java.util.List;

/**
 * The "data" key holds DataBody, and the playlist list sits one level deeper, under "playlists".
 */
public class PlaylistsResponse {

    @Lk3("data")
    public DataBody data;

    public static class DataBody {

        @Lk3("playlists")
        public List<PlaylistBean> playlists;
    }
}
