/*
 * Sorts a list of podcast episode sync entities in place by played time, largest first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class EpisodeSorter {
    public static void sortEpisodesDescending(ArrayList<PodcastEpisodeSyncEntity> podcastEpisodeSyncEntityArrayList) {
        Collections.sort(podcastEpisodeSyncEntityArrayList, new Comparator<PodcastEpisodeSyncEntity>() {
            @Override
            public int compare(PodcastEpisodeSyncEntity o1, PodcastEpisodeSyncEntity o2) {
                // Comparing with > and < instead of subtracting avoids a sign flip on overflow;
                // equal times keep their order because Collections.sort is stable.
                if (o1.getPlayedTime() > o2.getPlayedTime()) {
                    return -1;
                } else if (o1.getPlayedTime() < o2.getPlayedTime()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
    }
}
