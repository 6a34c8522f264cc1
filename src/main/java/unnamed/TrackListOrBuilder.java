/*
 * Read accessors for a message holding an optional name and source, a list of tracks and a list of
 * time infos.
 */
package unnamed;

import java.util.List;

public interface TrackListOrBuilder extends k72 {
    boolean hasName();
    String getName();
    com.google.protobuf.k getNameBytes();

    List<Track>
    getTrackList();
    Track getTrackAt(int index);
    int getSize();

    java.util.List<TimeInfo>
    getTimeInfoList();
    TimeInfo getTimeInfoAt(int index);
    int getCount();

    boolean hasSource();
    Source getSource();
}
