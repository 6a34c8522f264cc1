package unnamed;

import java.util.List;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;

/**
 * JSON envelope whose "data" object carries the daily and weekly playlist lists.
 */
public class DataWrapper {
    @JsonField("data")
    public Schedules data;

    public static class Schedules {
        @JsonField("daily")
        public List<PlaylistBean> daily;
        @JsonField("weekly")
        public List<PlaylistBean> weekly;
    }
}
