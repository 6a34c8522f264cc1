/*
 * Gson model for a songs payload: available and used counts, the song list, and a next_cursor page
 * value.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class SongsResponse {

    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("available_count")
        public int availableCount;

        @SerializedName("used_count")
        public int usedCount;

        @SerializedName("page")
        public Page page;

        @SerializedName("songs")
        public List<StreamAudio2> songs;

        public static class Page {
            @SerializedName("next_cursor")
            public String nextCursor;
        }
    }
}
