package unnamed;

public interface TrackStore {
    /**
     * Mutations answer with a boolean at once, while queries return a Flow.
     */
    boolean addTrack(@Nullable Playlist playlist, @Nullable TrackRecord track);

    boolean removeTrack(@Nullable Playlist playlist, @Nullable TrackRecord track);

    boolean setRating(@Nullable TrackRecord track, int newRating);

    boolean delete(@Nullable TrackRecord track);

    @NonNull
    Flow<KotlinUnit> fetchSummary();

    @NonNull
    Flow<TrackRecord> fetchDetail(@Nullable TrackRecord track);

    @NonNull
    Flow<Boolean> containsTrack(@Nullable Playlist playlist, @Nullable TrackRecord track);

    @NonNull
    Flow<Long> getPosition(@Nullable TrackRecord track, long select);
}
