/*
 * Gson model that unwraps a playlist nested under "data" then "playlist".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;

public class PlaylistResponse {

    @SerializedName("data")
    public PlaylistData data;

    public static class PlaylistData{
        @SerializedName("playlist")
        public PlaylistBean playlist;

    }
}
