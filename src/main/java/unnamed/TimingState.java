/*
 * Declares getters for the buffered and current positions, the duration, and the ended, loading
 * and playing flags.
 */
package unnamed;

public interface TimingState extends MessageLiteOrBuilder2 {
    long getBufferedPositionMs();

    long getCurrentPositionMs();

    long getDurationUs();

    boolean isEnded();

    boolean isLoading();

    boolean isPlaying();
}
