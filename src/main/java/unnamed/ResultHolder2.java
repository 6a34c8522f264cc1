/*
 * Mutable holder pairing a TrackInfo result with an extras map and a cancelled flag, which starts
 * false since no constructor sets it.
 */
package unnamed;

import java.util.Map;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public class ResultHolder2 {
    public TrackInfo result;
    public Map<String, Object> extras;
    public boolean cancelled;

    public ResultHolder2(TrackInfo result, Map<String, Object> extras) {
        this.result = result;
        this.extras = extras;
    }
}
