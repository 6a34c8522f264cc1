package unnamed;

/**
 * The parameter is marked nullable, while the returned Flow is declared non-null.
 */
public interface ParamRequester {
    @NonNull
    Flow<TrackRecord> request(@Nullable4 TrackRecord requestParam);
}
