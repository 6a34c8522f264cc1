/*
 * Fluent builder over the TrackInfoMessage held in the inherited instance field. Every setter and
 * clearer calls ensureMutable first, then passes instance to the matching static mutator on
 * TrackInfoMessage and returns this, so calls chain. Getters read the current instance without
 * that step. The marker constructor seeds instance with TrackInfoMessage's default instance, so a
 * new mutator should keep the same ensureMutable-then-mutate order.
 */
package unnamed;

public final class TrackInfoBuilder extends BaseTask3 implements MessageOrBuilder {
    public TrackInfoBuilder() {
        super(null);
        throw null;
    }

    public final long getDuration() {
        // Reads straight from instance, so it reflects every setDuration or clearDuration made so
        // far on this builder.
        return ((TrackInfoMessage) instance).getDuration();
    }

    public final TrackInfoBuilder clearUrl() {
        // Must come before the static mutator; a new setter that skipped it would write into
        // whatever instance currently refers to, which starts out as the default instance.
        ensureMutable();
        TrackInfoMessage.clearUrl((TrackInfoMessage) instance);
        return this;
    }

    public final TrackInfoBuilder setUri(String value) {
        ensureMutable();
        TrackInfoMessage.setUri((TrackInfoMessage) instance, value);
        return this;
    }

    public final TrackInfoBuilder setDuration(long value) {
        ensureMutable();
        TrackInfoMessage.setDuration((TrackInfoMessage) instance, value);
        return this;
    }

    public final TrackInfoBuilder setSize(long value) {
        ensureMutable();
        TrackInfoMessage.setSize((TrackInfoMessage) instance, value);
        return this;
    }

    public final long getSize() {
        return ((TrackInfoMessage) instance).getSize();
    }

    public final TrackInfoBuilder clearAlbum() {
        ensureMutable();
        TrackInfoMessage.clearAlbum((TrackInfoMessage) instance);
        return this;
    }

    public final TrackInfoBuilder setAlbum(String value) {
        ensureMutable();
        TrackInfoMessage.setAlbum((TrackInfoMessage) instance, value);
        return this;
    }

    public final TrackInfoBuilder setTitle(String value) {
        ensureMutable();
        TrackInfoMessage.setTitle((TrackInfoMessage) instance, value);
        return this;
    }

    public final TrackInfoBuilder clearDuration() {
        ensureMutable();
        TrackInfoMessage.clearDuration((TrackInfoMessage) instance);
        return this;
    }

    public final TrackInfoBuilder clearTitle() {
        ensureMutable();
        TrackInfoMessage.clearTitle((TrackInfoMessage) instance);
        return this;
    }

    public final TrackInfoBuilder setArtist(String value) {
        ensureMutable();
        TrackInfoMessage.setArtist((TrackInfoMessage) instance, value);
        return this;
    }

    public final TrackInfoBuilder clearSize() {
        ensureMutable();
        TrackInfoMessage.clearSize((TrackInfoMessage) instance);
        return this;
    }

    public final TrackInfoBuilder setImage(String value) {
        ensureMutable();
        TrackInfoMessage.setImage((TrackInfoMessage) instance, value);
        return this;
    }

    public final TrackInfoBuilder clearArtist() {
        ensureMutable();
        TrackInfoMessage.clearArtist((TrackInfoMessage) instance);
        return this;
    }

    public final TrackInfoBuilder setGenre(String value) {
        ensureMutable();
        TrackInfoMessage.setGenre((TrackInfoMessage) instance, value);
        return this;
    }

    public TrackInfoBuilder(BuilderMarker marker) {
        // Hands the default message to BaseTask3 as the starting instance; the marker only selects
        // this constructor.
        super(TrackInfoMessage.getDefaultInstance());
    }
}
