package unnamed;

/**
 * Receivers get start, stop, state changes with a TrackRecord, and numeric error codes.
 */
public interface PlayerEventSink extends BaseModel {

    void onStart2();

    void onStop2();

    void onStateChanged(TrackRecord record);

    void onError(int errorCode);

}
