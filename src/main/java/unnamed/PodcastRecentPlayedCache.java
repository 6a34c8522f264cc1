/*
 * Stateless singleton that fills in each episode's time left. The value comes from the episode's
 * duration and position through PodcastFactory2.calculateTimeLeft and is written back onto the
 * episode object in place.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PodcastRecentPlayedCache {
    @NotNull
    public static final PodcastRecentPlayedCache INSTANCE = new PodcastRecentPlayedCache();


    public final void updateEpisodes(@NotNull PodcastFactory2 podcastFactory, @NotNull List<PodcastEpisodeInfo> episode) {
        Intrinsics.checkNotNullParameter(podcastFactory, "podcastFactory");
        Intrinsics.checkNotNullParameter(episode, "episode");
        // An empty list changes nothing; a null list or factory is rejected before the loop, and
        // each episode is updated through the singleton.
        for (PodcastEpisodeInfo podcastEpisodeInfo:episode){
            INSTANCE.updateEpisode(podcastFactory,podcastEpisodeInfo);
        }
    }

    public final void updateEpisode(@NotNull PodcastFactory2 podcastFactory, @NotNull PodcastEpisodeInfo episode) {
        Intrinsics.checkNotNullParameter(podcastFactory, "podcastFactory");
        Intrinsics.checkNotNullParameter(episode, "episode");
        episode.setTimeLeft(podcastFactory.calculateTimeLeft(episode.getDuration(), episode.getPosition()));
    }
}
