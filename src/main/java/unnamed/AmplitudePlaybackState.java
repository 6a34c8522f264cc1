package unnamed;

/**
 * Starts as USER trigger and EMPTY source until set.
 */
public final class AmplitudePlaybackState implements PodcastSourceRepository {
    @NotNullable
    public AmplitudePlaybackTrigger playbackTrigger = AmplitudePlaybackTrigger.USER;
    @NotNullable
    public AmplitudePodcastSourceType sourceType = AmplitudePodcastSourceType.EMPTY;

    @Override
    @NotNullable
    public AmplitudePlaybackTrigger getPlaybackTrigger() {
        return this.playbackTrigger;
    }

   @Override
   public void setPlaybackTrigger(@NotNullable AmplitudePlaybackTrigger amplitudePlaybackTrigger) {
        // Setters reject null, so the non-null getters hold for values set this way; the public
        // fields can still be assigned directly.
        Checks.checkNotNullParameter(amplitudePlaybackTrigger, "amplitudePlaybackTrigger");
        this.playbackTrigger = amplitudePlaybackTrigger;
    }

    @Override
    public void setSourceType( @NotNullable AmplitudePodcastSourceType amplitudePodcastSourceType) {
        Checks.checkNotNullParameter(amplitudePodcastSourceType, "amplitudePodcastSourceType");
        this.sourceType = amplitudePodcastSourceType;
    }

    @Override
    @NotNullable
    public AmplitudePodcastSourceType getSource() {
        return this.sourceType;
    }
}
