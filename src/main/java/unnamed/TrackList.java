/*
 * Holds a public, mutable list of track entries and no behavior.
 */
package unnamed;

import java.util.List;

public class TrackList {
   public List<TrackEntry> tracks;
}
