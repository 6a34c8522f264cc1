/*
 * Holds two mutable podcast playback values behind PodcastSourceRepository: a playback trigger
 * that starts as USER and a source type that starts as EMPTY. Each setter checks its argument
 * against null and then overwrites the field. The getters return whatever was set last, with no
 * synchronization, so the last writer wins.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePlaybackTrigger;
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePodcastSourceType;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;

public final class AmplitudePlaybackState implements PodcastSourceRepository {
    @NotNull
    public AmplitudePlaybackTrigger playbackTrigger = AmplitudePlaybackTrigger.USER;
    @NotNull
    public AmplitudePodcastSourceType sourceType = AmplitudePodcastSourceType.EMPTY;

    @Override
    @NotNull
    public AmplitudePlaybackTrigger getPlaybackTrigger() {
        return this.playbackTrigger;
    }

   @Override
   public void setPlaybackTrigger(@NotNull AmplitudePlaybackTrigger amplitudePlaybackTrigger) {
        Checks.checkNotNullParameter(amplitudePlaybackTrigger, "amplitudePlaybackTrigger");
        this.playbackTrigger = amplitudePlaybackTrigger;
    }

    @Override
    public void setSourceType( @NotNull AmplitudePodcastSourceType amplitudePodcastSourceType) {
        Checks.checkNotNullParameter(amplitudePodcastSourceType, "amplitudePodcastSourceType");
        this.sourceType = amplitudePodcastSourceType;
    }

    @Override
    @NotNull
    public AmplitudePodcastSourceType getSource() {
        return this.sourceType;
    }
}
