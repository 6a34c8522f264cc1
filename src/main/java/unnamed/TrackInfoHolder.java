/*
 * Mutable holder for one TrackInfo; the public field may be reassigned or null.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.TrackInfo;

public class TrackInfoHolder {

    public TrackInfo trackInfo;

    public TrackInfoHolder(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }
}
