package unnamed;

public class PlaylistResponse {

    /**
     * The JSON path is data.playlist, so renaming the Java fields keeps parsing intact.
     */
    @SerializedName("data")
    public PlaylistData data;

    public static class PlaylistData{
        @SerializedName("playlist")
        public PlaylistBean playlist;

    }
}
