/*
 * Builds a PlaylistRequest on top of BaseTask3. The public constructor starts from
 * PlaylistRequest's default instance, and each mutator calls ensureMutable before changing
 * instance and returns this, so calls can be chained.
 */
package unnamed;

public final class PlaylistRequestBuilder extends BaseTask3
        implements MessageAccessor {
    public PlaylistRequestBuilder()
    {
        super(null);
        throw null;
    }

    public final PlaylistRequestBuilder addAllValues(Iterable values)
    {
        ensureMutable();
        PlaylistRequest.addAllTimestamps((PlaylistRequest) instance, values);
        return this;
    }

    public final PlaylistRequestBuilder addValue(int value)
    {
        ensureMutable();
        PlaylistRequest.setValue((PlaylistRequest) instance, value);
        return this;
    }

    public PlaylistRequestBuilder(AccessMarker marker)
    {
        super(PlaylistRequest.getDefaultInstance());
    }
};
