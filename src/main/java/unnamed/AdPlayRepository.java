/*
 * Adapts two collaborators to the PlaybackController interface. Duration, playing state, position
 * and seeking go to the local PlaybackTimer, while openSource fetches an AdSong by id from the
 * server-side fetch task. setPlaying only stores a flag in this object, whereas isPlaying reports
 * the timer's own state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AdPlayRepository implements PlaybackController {

    @NotNull
    public final AdSongFetchTask serverDataStore;

    @NotNull
    public final PlaybackTimer localDataStore;
    /**
     * Set by setPlaying; isPlaying reads the timer rather than this field.
     */
    public boolean playing;

    public AdPlayRepository(@NotNull PlaybackTimer adPlayLocalDataStore, @NotNull AdSongFetchTask adPlayServerDataStore) {
        Intrinsics.checkNotNullParameter(adPlayLocalDataStore, "adPlayLocalDataStore");
        Intrinsics.checkNotNullParameter(adPlayServerDataStore, "adPlayServerDataStore");
        this.localDataStore = adPlayLocalDataStore;
        this.serverDataStore = adPlayServerDataStore;
    }

    @Override
    public long getDuration() {
        return this.localDataStore.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return this.localDataStore.isPlaying();
    }

    @Override
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * seekTo moves the timer's current position, whereas setPosition below sets its start
     * position, so the two calls are not interchangeable.
     */
    @Override
    public void seekTo(long value) {
        this.localDataStore.setPosition(value);
    }

    @Override
    public void setPosition(long value) {
        this.localDataStore.setStartPosition(value);
    }

    @Override
    public long getPosition() {
        return this.localDataStore.getPosition();
    }

    @Override
    @NotNull
    public AdSong openSource(@NotNull String sid) {
        // Any Throwable raised here propagates unchanged, checked or not: a null sid, a null
        // result, or a result that is not an AdSong (ClassCastException).
        try {
            Intrinsics.checkNotNullParameter(sid, "sid");
            Object data = this.serverDataStore.getData(sid);
            Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
            return (AdSong) data;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions from the data store pass through without a throws clause.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is and this method never
        // actually returns a value.
        throw (T) thrown;
    }
}
