package unnamed;

/**
 * Mutable holder for one TrackRecord; the record is not checked for null and can be reassigned.
 */
public class TrackInfoHolder {

    public TrackRecord trackInfo;

    public TrackInfoHolder(TrackRecord trackInfo) {
        this.trackInfo = trackInfo;
    }
}
