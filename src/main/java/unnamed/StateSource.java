package unnamed;

/**
 * Supplies playlist state as a Flow declared non-null.
 */
public interface StateSource {
    @NonNull
    Flow<Playlist> observeState();
}
