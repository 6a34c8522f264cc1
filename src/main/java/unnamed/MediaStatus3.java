/*
 * Status values for playback: playing and ready flags, a long duration and an int position.
 */
package unnamed;

public interface MediaStatus3 extends ReadableMessage {
    boolean isPlaying();

    boolean isReady();

    long getDuration();

    int getPosition();
}
