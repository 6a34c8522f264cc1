/*
 * Immutable value holding playback position, duration, playing flag and state at one moment.
 */
package unnamed;

@GuardedBy
public final class PlaybackSnapshot {

    public final long positionMs;
    public final long durationMs;
    public final boolean playing;
    public final PlaybackState state;

    public PlaybackSnapshot(long positionMs, long durationMs, boolean playing, PlaybackState state) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.playing = playing;
        this.state = state;
    }

}
