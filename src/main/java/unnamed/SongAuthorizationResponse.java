/*
 * Gson model of a response whose data object splits song ids into authorized and unauthorized
 * lists; keys absent from the JSON leave the matching fields null.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class SongAuthorizationResponse {
    public static class SongAuthorizationData {
        @SerializedName("authorized_song_ids")
        public List<String> authorizedSongIds;

        @SerializedName("unauthorized_song_ids")
        public List<String> unauthorizedSongIds;
    }

    @SerializedName("data")
    public SongAuthorizationData data;
}
