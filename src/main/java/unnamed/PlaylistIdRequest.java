/*
 * Adds a Gson-serialized playlist_id field to the inherited SongInfo type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlaylistIdRequest extends PlayMusicRequest.PlayMusicInfo.PlaylistInfo.SongInfo {
    @SerializedName("playlist_id")
    public String playlistId;
}
