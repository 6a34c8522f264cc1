/*
 * Gson mapping for a response whose "data" object holds daily and weekly lists of PlaylistBean; a
 * list stays null when its JSON key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;

public class DataWrapper {
    @SerializedName("data")
    public Schedules data;

    public static class Schedules {
        @SerializedName("daily")
        public List<PlaylistBean> daily;
        @SerializedName("weekly")
        public List<PlaylistBean> weekly;
    }
}
