/*
 * Gson mapping of a response whose "data" object holds a "playlists" array, read into a list of
 * PlaylistBean.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;

public class PlaylistsResponse {

    @SerializedName("data")
    public DataBody data;

    public static class DataBody {

        @SerializedName("playlists")
        public List<PlaylistBean> playlists;
    }
}
