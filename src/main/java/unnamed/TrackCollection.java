/*
 * Read access to Track entries by index, by count or as a whole list, plus a loaded flag.
 */
package unnamed;

import java.util.List;

public interface TrackCollection extends MessageLiteOrBuilder2 {
    Track getTrack(int index);

    int getTrackCount();

    List<Track> getTracks();

    boolean isLoaded();
}
